/*
 * Position pseudo-class that renders as :first-of-type and passes step, offset and kind to its
 * base.
 */
package unnamed;

public final class FirstOfTypePseudoClass extends PositionPseudoClass {
   @Override
   public String toString() {
      return ":first-of-type";
   }

   public FirstOfTypePseudoClass(int step, int offset, int kind) {
      super(step, offset, kind);
   }
}
