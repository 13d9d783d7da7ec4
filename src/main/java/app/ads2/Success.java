/*
 * Marks finished work; the shared instance is State.SUCCESS.
 */
package app.ads2;

import state.BaseState;

public final class Success extends BaseState {
   public Success() {
      super(2);
   }

   @Override
   public final String toString() {
      return "SUCCESS";
   }
}
