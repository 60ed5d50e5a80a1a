/*
 * Orders TemplateItem objects by their sortOrder fields, compared through ValueComparisons.j.
 */
package unnamed;

import java.util.Comparator;

public final class IndexComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ValueComparisons.j(((TemplateItem) obj).sortOrder, ((TemplateItem) obj2).sortOrder);
    }
}
