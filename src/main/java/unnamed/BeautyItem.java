/*
 * Holds an id and name pair whose equality and hash both use the id and the name together.
 */
package unnamed;

/** A beauty style: its id and name. */
public final class BeautyItem {
    public final int itemId;
    public final String itemName;

    public BeautyItem(int itemId, String itemName) {
        this.itemId = itemId;
        this.itemName = itemName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BeautyItem && ((BeautyItem) other).itemId == itemId
                && java.util.Objects.equals(((BeautyItem) other).itemName, itemName);
    }

    @Override
    public int hashCode() {
        // With id 2 and a null name the hash is 31 * 2 + 0 = 62.
        return 31 * itemId + (itemName == null ? 0 : itemName.hashCode());
    }
}
