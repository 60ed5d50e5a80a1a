/*
 * Two-argument function over TemplateConfig values whose result depends only on the two sortOrder
 * fields.
 */
package unnamed;

public final class SortByTimeComparator implements SuspendFunction2 {
    @Override
    public final Object o(Object obj, Object obj2) {
        TemplateConfig first = (TemplateConfig) obj;
        TemplateConfig second = (TemplateConfig) obj2;
        return Intrinsics3.g(first.sortOrder, second.sortOrder);
    }
}
