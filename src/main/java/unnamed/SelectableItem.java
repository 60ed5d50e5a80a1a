/*
 * Value holder pairing a text content with a mutable selected flag; equality and hashing use both
 * fields.
 */
package unnamed;

public final class SelectableItem {
    public final String content;
    /**
     * Part of equals and hashCode, so flipping it changes the item's hash; avoid flipping it while
     * the item is a key in a hash-based set or map.
     */
    public boolean selected;

    public SelectableItem(String content) {
        this.content = content;
        this.selected = false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectableItem)) {
            return false;
        }
        SelectableItem other = (SelectableItem) o;
        String otherContent = other.content;
        if (!Preconditions.areEqual(this.content, otherContent)) {
            return false;
        }
        boolean otherSelected = other.selected;
        if (this.selected != otherSelected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // content must be non-null here. Example: content "a" (hash 97) unselected gives 97 * 31 +
        // 1237 = 4244, and selected gives 97 * 31 + 1231 = 4238.
        int result = this.content.hashCode() * 31;
        return Boolean.hashCode(this.selected) + result;
    }

    @Override
    public final String toString() {
        boolean selected = this.selected;
        return "ReasonType(content=" + content + ", selected=" + selected + ")";
    }
}
