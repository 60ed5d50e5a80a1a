package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

/** One row of the refine home tab: a titled category and the templates it lists. */
public final class ItemList2 {
    public String name = "";
    public final HashMap<String, StyleValue> localizedNames = new HashMap<>();
    public final ArrayList<MenuItem2> templates = new ArrayList<>();

    /** The title in the device's language, else the category's own name. */
    public String getTitle(Context context) {
        StyleValue title = localizedNames.get(DensityUtil.getLocaleKey(context));
        if (title != null && !TextUtils.isEmpty(title.text)) {
            return title.text;
        }
        return name;
    }
}
