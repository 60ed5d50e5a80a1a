/*
 * An abstract source of an origin associated-product id, boxed so that it can be null.
 */
package unnamed;

public abstract class AssociatedProductData {
    public abstract Integer getOriginAssociatedProductId();
}
