/*
 * Restarts the tracker's requests when connectivity comes back, and a lost connection does
 * nothing.
 */
package com.bumptech.glide;

import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.manager.RequestTracker;

public final class cOC_2 implements ConnectivityMonitor.ConnectivityListener {
   public final RequestTracker requestTracker;
   public final RequestManager requestManager;

   public cOC_2(RequestManager requestManager, RequestTracker requestTracker) {
      this.requestManager = requestManager;
      this.requestTracker = requestTracker;
   }

   @Override
   public final void onConnectivityChanged(boolean isConnected) {
      if (isConnected) {
         // The request manager is the lock, so the restart cannot interleave with other code
         // synchronized on the same manager.
         synchronized (this.requestManager) {
            this.requestTracker.restartRequests();
         }
      }
   }
}
