// Stand-in for Glide's RequestTracker: restarting its requests does nothing here (no job reaches it).
package com.bumptech.glide.manager;

public class NJT {
    public void ahx() {
    }
}
