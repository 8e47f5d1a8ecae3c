package com.bumptech.glide;

import com.bumptech.glide.manager.Ahx_2;
import com.bumptech.glide.manager.NJT;

public final class cOC_2 implements Ahx_2 {
   public final NJT aux;
   public final COX Ahx;

   public cOC_2(COX cox, NJT aux) {
      this.Ahx = cox;
      this.aux = aux;
   }

   @Override
   public final void aux(boolean isConnected) {
      if (isConnected) {
         synchronized (this.Ahx) {
            this.aux.ahx();
         }
      }
   }
}
