package unnamed;

/** One category tab of the portrait edit screen; the styles with this category id follow it in the style list. */
public final class CategoryItem {
    public final String categoryId;
    public final String name;

    public CategoryItem(String categoryId, String name) {
        this.categoryId = categoryId;
        this.name = name;
    }
}
