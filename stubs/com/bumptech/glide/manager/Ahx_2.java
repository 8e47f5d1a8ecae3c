// Stand-in for Glide's ConnectivityMonitor.ConnectivityListener (no job reaches it).
package com.bumptech.glide.manager;

public interface Ahx_2 {
    void aux(boolean isConnected);
}
