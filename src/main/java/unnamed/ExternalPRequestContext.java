/*
 * Immutable value type holding one nullable Integer id, returned through the overridden
 * getOriginAssociatedProductId of AssociatedProductData. equals accepts any AssociatedProductData
 * and compares only that id, read through the other object's getter, with two nulls counting as
 * equal. hashCode XORs the id's hash into 1000003, so a null id hashes to exactly 1000003.
 */
package unnamed;

public final class ExternalPRequestContext extends AssociatedProductData {
  public final Integer originAssociatedProductId;

 @Override
 public final String toString() {
    return "ExternalPRequestContext{" +
      "originAssociatedProductId=" + originAssociatedProductId +
      "}";
  }

 @Override
 public final boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof AssociatedProductData) {
      AssociatedProductData that = (AssociatedProductData) o;
        return (this.originAssociatedProductId == null ? that.getOriginAssociatedProductId() == null : this.originAssociatedProductId.equals(that.getOriginAssociatedProductId()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1000003;
    h ^= (this.originAssociatedProductId == null) ? 0 : this.originAssociatedProductId.hashCode();
    return h;
  }

  public ExternalPRequestContext(Integer originAssociatedProductId) {
      this.originAssociatedProductId = originAssociatedProductId;
  }
    @Override
    public final Integer getOriginAssociatedProductId() { return originAssociatedProductId; }

}
