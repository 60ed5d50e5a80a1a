package unnamed;

import java.util.Comparator;

/** Orders the portrait style groups by their place in the store file. */
public final class SortHolder implements Comparator<Object> {
    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((BaseConfig) first).sortOrder, ((BaseConfig) second).sortOrder);
    }
}
