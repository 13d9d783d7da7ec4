/*
 * Passes the worker class to WorkRequestBuilder and adds no behaviour of its own.
 */
package app.ads2;

public final class SimpleWorkRequestBuilder extends WorkRequestBuilder {
   public SimpleWorkRequestBuilder(Class workerClass) {
      super(workerClass);
   }
}
