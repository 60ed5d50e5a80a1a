package unnamed;

import java.util.ArrayList;

/** What the neon screen keeps between openings: its loaded tabs, the chosen effects, tab and position. */
public final class NeonDataCache {

    public static final ArrayList neonItems = new ArrayList();

    public static final ArrayList selectedEffects = new ArrayList();

    public static int currentTab;

    public static int selectedPosition = -1;

    private NeonDataCache() {
    }
}
