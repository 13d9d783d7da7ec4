/*
 * Marks work that is still running; the shared instance is State.IN_PROGRESS.
 */
package app.ads2;

import state.BaseState;

public final class InProgress extends BaseState {
   public InProgress() {
      super(2);
   }

   @Override
   public final String toString() {
      return "IN_PROGRESS";
   }
}
