/*
 * Holds one enabled flag; the nested builder keeps an item list and an application context.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;

public final class Config2 {
    public final boolean enabled;

    public Config2(boolean z, ConfigBuilder configBuilder) {
        this.enabled = z;
    }

    public static final class ConfigBuilder {
        public final ArrayList items;
        public final Context context;

        public ConfigBuilder(@RecentlyNonNull Context context) {
            this.items = new ArrayList();
            // Keeping the application context instead of the passed one avoids holding an activity
            // beyond its lifetime.
            this.context = context.getApplicationContext();
        }
    }
}
