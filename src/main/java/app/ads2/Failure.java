/*
 * Holds the throwable behind a failed state. toString() needs a non-null cause, and a cause with a
 * null message prints as "null".
 */
package app.ads2;

import state.BaseState;

public final class Failure extends BaseState {
   public final Throwable cause;

   public Failure(Throwable cause) {
      super(2);
      this.cause = cause;
   }

   @Override
   public final String toString() {
      return String.format("FAILURE (%s)", this.cause.getMessage());
   }
}
