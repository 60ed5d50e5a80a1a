package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** A category of avatar styles in the avatar editor: its name and the styles it holds. */
public final class CardRecord {
    public String name = "";
    public final List<AvatarStyle> styles = new ArrayList<>();

    public CardRecord() {
    }

    public CardRecord(String name, List<AvatarStyle> styles) {
        this.name = name != null ? name : "";
        if (styles != null) {
            this.styles.addAll(styles);
        }
    }

    /** The name the category list shows. */
    public String getName(Context context) {
        return name;
    }
}
