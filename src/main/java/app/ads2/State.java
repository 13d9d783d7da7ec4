/*
 * Holds the shared success and in-progress instances; failures carry a cause, so each one is
 * created separately.
 */
package app.ads2;

public interface State {
   public static final Success SUCCESS = new Success();
   public static final InProgress IN_PROGRESS = new InProgress();
}
