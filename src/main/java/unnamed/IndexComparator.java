package unnamed;

import java.util.Comparator;

public final class IndexComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Vv.j(((TemplateItem) obj).sortOrder, ((TemplateItem) obj2).sortOrder);
    }
}
