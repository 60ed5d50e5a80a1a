package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * What the change-background panel keeps between openings: the loaded background tabs, the
 * backgrounds used in this edit, and the chosen tab (page) and background (position) with the
 * ones before them.
 */
public final class ChangeBgStore {
    public static final ArrayList storeBeans = new ArrayList();
    public static final LinkedHashSet<String> cachedBgs = new LinkedHashSet<>();
    public static int currentPage = 1;
    public static int lastPage = 1;
    public static int selectedPosition = -1;
    public static int lastSelectedPosition = -1;

    private ChangeBgStore() {
    }

    /** Remembers a background used in this edit. */
    public static void add(String name) {
        if (name != null) {
            cachedBgs.add(name);
        }
    }
}
