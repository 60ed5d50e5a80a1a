package unnamed;

import java.util.ArrayList;

/**
 * What the outline panel keeps between openings: the outlines made so far, the border colour,
 * the chosen outline style and photo thumbnail.
 */
public final class OutlineState {
    public static final ArrayList cachedItems = new ArrayList();
    public static int borderColor;
    public static int selectedStyle = -1;
    public static int selectedIndex = -1;
    public static int selectedThumb = -1;

    private OutlineState() {
    }
}
