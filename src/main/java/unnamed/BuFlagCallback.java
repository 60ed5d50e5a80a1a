package unnamed;

import android.content.Context;

/** Stores the install-source flag of {@link ConfigFetcher} ("bu_flag") in the app's preferences. */
public final class BuFlagCallback implements ConfigFetcher.Callback {
    public final ConfigFetcher fetcher;
    public final Context context;

    public BuFlagCallback(ConfigFetcher fetcher, Context context) {
        this.fetcher = fetcher;
        this.context = context;
    }

    @Override
    public void onFetched(int flag) {
        PrefsHolder.buFlag = flag;
        if (PrefsHolder.preferences != null) {
            PrefsHolder.preferences.edit().putInt("bu_flag", flag).apply();
        }
    }
}
