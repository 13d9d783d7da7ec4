package state;

/**
 * What an operation came to.
 */
public abstract class BaseState {
   public BaseState(int kind) {
   }
}
