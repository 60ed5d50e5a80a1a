package unnamed;

/** Request context naming the product a log event came from. */
public abstract class AssociatedProductData {
    public abstract Integer getOriginAssociatedProductId();
}
