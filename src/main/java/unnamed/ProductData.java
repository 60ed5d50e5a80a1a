/*
 * Holds a nullable product id as a ValueHolder4 value, with equality, hashing and text based only
 * on that id.
 */
package unnamed;

public final class ProductData extends ValueHolder4 {
    public final Integer productId;

    public ProductData(Integer num) {
        this.productId = num;
    }

    @Override
    public final Integer getValue() {
        return this.productId;
    }

    /**
     * Accepts any ValueHolder4, not only ProductData, comparing getValue results; two null ids are
     * equal.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ValueHolder4)) {
            return false;
        }
        ValueHolder4 valueHolder4 = (ValueHolder4) obj;
        Integer num = this.productId;
        if (num == null) {
            if (valueHolder4.getValue() != null) {
                return false;
            }
        } else if (!num.equals(valueHolder4.getValue())) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Integer num = this.productId;
        // A null id hashes to 1000003; id 5 gives 5 ^ 1000003 = 1000006.
        return (num == null ? 0 : num.hashCode()) ^ 1000003;
    }

    public final String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
