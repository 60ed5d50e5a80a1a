/*
 * Returns a context element cast to ElementWrapper when it is one and null otherwise; one shared
 * instance of arity 1 is provided.
 */
package unnamed;

public final class ElementWrapperCaster extends ArityLambda implements Function1 {
   public static final ElementWrapperCaster INSTANCE = new ElementWrapperCaster(1);

   @Override
   public final Object cast(Object value) {
      ContextBuilder.Element element = (ContextBuilder.Element) value;
      return element instanceof ElementWrapper ? (ElementWrapper) element : null;
   }

   public ElementWrapperCaster(int arity) {
      super(arity);
   }
}
