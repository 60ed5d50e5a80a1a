package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * What the change-background panel keeps between openings: the loaded background tabs, the
 * backgrounds already fetched (name to local file), and the chosen tab and position with the
 * ones before them.
 */
public final class ChangeBgStore {
    public static final ArrayList storeBeans = new ArrayList();
    public static final LinkedHashMap<String, String> cachedBgs = new LinkedHashMap<>();
    public static int currentPage = 1;
    public static int lastPage = 1;
    public static int selectedPosition = -1;
    public static int lastSelectedPosition = -1;

    private ChangeBgStore() {
    }
}
