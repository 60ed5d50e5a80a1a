package unnamed;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A group (tab) of avatar styles in the store: its title, tag and group id, the kind of list it is,
 * and its styles ({@link #avatars}; {@link #items} is the list read with the group, which the tab's
 * new-mark looks at). Read from the store's JSON
 * (keys: the field names), with the app versions and countries it is offered to.
 */
public final class AvatarImage {
    public String title = "";
    public String tag = "";
    public String groupId;
    public int type;
    public ArrayList<AvatarItem> avatars = new ArrayList<>();
    public List<AvatarItem> items = avatars;
    public int minVersionCode;
    public boolean isFree = true;
    public List<String> allowedRegions = new ArrayList<>();
    public List<String> blockedRegions = new ArrayList<>();

    public AvatarImage() {
    }

    public AvatarImage(JSONObject json) {
        title = json.optString("title", "");
        tag = json.optString("tag", "");
        groupId = json.optString("groupId", tag);
        type = json.optInt("type", 0);
        minVersionCode = json.optInt("minVersionCode", 0);
        isFree = json.optBoolean("isFree", true);
        readStrings(json.optJSONArray("allowedRegions"), allowedRegions);
        readStrings(json.optJSONArray("blockedRegions"), blockedRegions);
        JSONArray styles = json.optJSONArray("avatars");
        if (styles != null) {
            for (int i = 0; i < styles.length(); i++) {
                JSONObject style = styles.optJSONObject(i);
                if (style != null) {
                    avatars.add(new AiAvatarItem(style));
                }
            }
        }
    }

    /** The title the tab shows. */
    public String getTitle(Context context) {
        return title;
    }

    public String getDisplayName() {
        return title;
    }

    private static void readStrings(JSONArray array, List<String> into) {
        if (array == null) {
            return;
        }
        for (int i = 0; i < array.length(); i++) {
            String value = array.optString(i, null);
            if (value != null && !value.isEmpty()) {
                into.add(value);
            }
        }
    }

    /** The name the category list shows. */
    public String getDisplayName(Context context) {
        return getTitle(context);
    }
}
