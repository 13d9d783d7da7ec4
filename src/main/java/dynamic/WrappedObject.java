/*
 * Boxes an object as a DynamiteObject so that unwrap can return it later.
 */
package dynamic;

public final class WrappedObject implements DynamiteObject {
   private final Object wrapped;

   public WrappedObject(Object wrapped) {
      this.wrapped = wrapped;
   }

   public static Object unwrap(DynamiteObject object) {
      // Other implementations throw ClassCastException.
      return ((WrappedObject) object).wrapped;
   }
}
