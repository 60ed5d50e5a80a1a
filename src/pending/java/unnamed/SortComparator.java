/*
 * Comparator whose ordering depends on the mode given at construction. Mode 0 compares lists of
 * track entries, and any other mode compares catalog items by the natural order of their keys.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class SortComparator implements Comparator {
    public final int sortMode;

    public SortComparator(int i) {
        this.sortMode = i;
    }

    @Override
    public final int compare(Object o, Object o2) {
        switch (this.sortMode) {
            case 0:
                List<Object> first = (List<Object>) o;
                List<Object> second = (List<Object>) o2;
                // The first nonzero step decides. The chain compares the largest entry of each
                // list under EntryOrderComparator, then the list sizes, then the largest entries
                // under ItemComparator. Both lists must be non-empty, since Collections.max throws
                // NoSuchElementException on an empty list.
                return CompareChain.start(((TrackRanking.Entry) null)
                                .compareEntries(
                                        (TrackRanking.Entry) Collections.max(first, new EntryOrderComparator()),
                                        (TrackRanking.Entry) Collections.max(second, new EntryOrderComparator())
                                ))
                        .compareInts(first.size(), second.size())
                        .compareWith(
                                (TrackRanking.Entry) Collections.max(first, new ItemComparator()),
                                (TrackRanking.Entry) Collections.max(second, new ItemComparator()),
                                new ItemComparator()
                        )
                        .result();
            default:
                Catalog.Item item = (Catalog.Item) o;
                Catalog.Item item2 = (Catalog.Item) o2;
                // A null key on the first item throws NullPointerException.
                return item.key().compareTo(item2.key());
        }

    }
}
