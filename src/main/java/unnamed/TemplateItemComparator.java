/*
 * Orders TemplateItem objects by orderInTab through CrashlyticsUtils.compareNullable, and casts
 * both arguments to TemplateItem.
 */
package unnamed;

import java.util.Comparator;

public final class TemplateItemComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return CrashlyticsUtils.compareNullable(((TemplateItem) first).orderInTab, ((TemplateItem) second).orderInTab);
    }
}
