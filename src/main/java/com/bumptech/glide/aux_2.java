/*
 * Gives every instance equal value and one shared hash taken from a static transition factory, so
 * all instances collapse to one entry in sets and map keys. The class holds no fields, so clone
 * returns an equal, independent copy.
 */
package com.bumptech.glide;

import common.EqualityUtil;
import transition.TransitionFactory;

public final class aux_2 implements Cloneable {
   public final int ahx() {
      int hash = retrofit2.Ahx_2.nJF.hashCode();
      return hash;
   }

   public final boolean Ahx(Object other) {
      boolean sameType = other instanceof aux_2;
      boolean result = false;
      if (sameType) {
         // every instance shares the same static transition factory
         TransitionFactory factory = retrofit2.Ahx_2.nJF;
         result = EqualityUtil.areEqual(factory, factory);
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof aux_2 && this.Ahx(other)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.ahx();
   }

   @Override
   public final aux_2 clone() {
      try {
         aux_2 copy = (aux_2)super.clone();
         return copy;
      } catch (CloneNotSupportedException e) {
         // The class implements Cloneable, so this branch only turns the checked exception into an
         // unchecked one.
         throw new RuntimeException(e);
      }
   }
}
