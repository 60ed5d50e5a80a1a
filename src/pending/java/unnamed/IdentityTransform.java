/*
 * Returns each DataFlow unchanged, as a no-op FlowTransformer.
 */
package unnamed;

public final class IdentityTransform implements FlowTransformer {
   public final DataFlow apply(DataFlow flow) {
      return flow;
   }
}
