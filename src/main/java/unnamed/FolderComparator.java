/*
 * Sorts folders alphabetically by name, without regard to case.
 */
package unnamed;

import java.util.Comparator;

/** Orders folders by name, ignoring case. */
public final class FolderComparator implements Comparator<FolderItem> {

    @Override
    public int compare(FolderItem first, FolderItem second) {
        // A null name is replaced so that compareToIgnoreCase never gets null; such folders sort
        // before every named folder.
        String a = first.name == null ? "" : first.name;
        String b = second.name == null ? "" : second.name;
        return a.compareToIgnoreCase(b);
    }
}
