/*
 * Holds a top category and its list of subcategories. The field references are final, but the list
 * itself can still change. Groups compare by value: equals checks both fields with null-tolerant
 * comparison.
 */
package unnamed;

import java.util.ArrayList;

public final class CategoryGroup {

    public final Category topCategory;

    public final ArrayList subCategories;

    public CategoryGroup(Category category, ArrayList subCategories) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        topCategory = category;
        this.subCategories = subCategories;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryGroup)) {
            return false;
        }
        CategoryGroup other = (CategoryGroup) obj;
        if (!Intrinsics.areEqual(topCategory, other.topCategory)) {
            return false;
        }
        // ArrayList equality compares elements in order, so the same subcategories listed in
        // another order make two groups unequal.
        if (!Intrinsics.areEqual(subCategories, other.subCategories)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences both fields directly, so topCategory and subCategories
        // must be non-null before hashing. Example: the result is topHash * 31 + listHash.
        int result = topCategory.hashCode();
        result = result * 31 + subCategories.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "StorePortraitCategoryGroupBean(topCategory=" + topCategory + ", subCategories=" + subCategories + ")";
    }
}
