package unnamed;

import java.util.ArrayList;

/**
 * What the background-style panel had chosen, kept across its screens: the tab and the style
 * position picked in it, the tabs, and the styles used so far.
 */
public final class StyleSelection {
    public static final ArrayList<TabItem> tabItems = new ArrayList<>();
    public static final ArrayList<String> usedStyles = new ArrayList<>();
    public static int savedIndex = -1;
    public static int savedPosition = -1;

    private StyleSelection() {
    }
}
