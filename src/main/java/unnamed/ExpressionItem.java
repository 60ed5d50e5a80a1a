package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** One expression style offered by the expression screens: its key, icon, the prompt it sends, and its names. */
public final class ExpressionItem {
    public String key;
    public String iconUrl;
    public String promptText;
    /** The default name. */
    public String name;
    /** Names by language code. */
    public final Map<String, String> names = new HashMap<>();

    /** The name in the context's language, else the default name. */
    public String getDisplayName(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        String localized = names.get(locale.getLanguage());
        if (localized != null && !localized.isEmpty()) {
            return localized;
        }
        return name != null ? name : "";
    }

    /** The template's key (the expression unlock page's name of key). */
    public String getTemplateKey() {
        return key;
    }
}
