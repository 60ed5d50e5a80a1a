package unnamed;

import java.util.HashMap;

/**
 * One template of the refine home tab: its name and names per language, its preview image, its
 * unlock type (3: a pro template) and the category/sub type that decide its checked flag.
 */
public final class MenuItem2 {
    public String name = "";
    public final HashMap<String, StyleValue> localizedNames = new HashMap<>();
    public String imageUrl = "";
    public int type;
    public String category = "";
    public String subType = "";
}
