/*
 * Forwards both value and derivative calls to the DoubleCurve in function, which must be set
 * before either method is called.
 */
package unnamed;

public final class DoubleFunctionWrapper extends DoubleMapper {
   public DoubleCurve function;

   @Override
   public final double value(double x) {
      return this.function.value(x);
   }

   @Override
   public final double derivative(double x) {
      return this.function.derivative(x);
   }
}
