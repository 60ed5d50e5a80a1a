/*
 * Starts a Firebase Remote Config fetch from its constructor when more than 12 hours have passed
 * since lastFetchTime, and serves string lookups with a fallback. Before fetching it applies
 * settings of a 60-second fetch timeout and a 3600-second minimum interval on the client's
 * executor, then attaches success and failure callbacks that both receive this fetcher and the
 * CallbackHub. Every path in the constructor that does not start a fetch reports
 * onConsentChanged(false) to the hub, if one is given. getInstance builds an instance only while
 * none exists, and getString works whether or not a fetch has finished.
 */
package unnamed;

import android.text.TextUtils;

public final class RemoteConfigFetcher {
    public static RemoteConfigFetcher instance = null;
    public boolean fetchInProgress = false;
    /**
     * Static, so shared by all instances; -1 means no recorded time, and now minus -1 is far above
     * 12 hours, so that value always passes the check.
     */
    public static long lastFetchTime = -1L;
    public BillingState config;

    public RemoteConfigFetcher(CallbackHub CallBack) {
        RemoteConfigFetcher remoteConfigFetcher = this;
        synchronized (remoteConfigFetcher) {
            try {
                // Only refetch when the last fetch is older than 12 hours
                if (System.currentTimeMillis() - lastFetchTime > 43200000L) {
                    lastFetchTime = -1L;
                    if (this.fetchInProgress) {
                        if (CallBack != null) {
                            CallBack.onConsentChanged(false);
                        }
                    } else {
                        this.fetchInProgress = true;
                        TimestampUpdateCallback onSuccess = new TimestampUpdateCallback(this, CallBack);
                        ConfigFetchFailureCallback onFailure = new ConfigFetchFailureCallback(this, CallBack);

                        // The builder starts with a 60-second timeout and the library's default
                        // minimum interval; both are then overwritten below with 3600 and 60
                        // seconds.
                        LongPair.LongPairBuilder settingsBuilder = new LongPair.LongPairBuilder();
                        settingsBuilder.fetchTimeoutInSeconds = 60L;
                        settingsBuilder.minimumFetchIntervalInSeconds = com.google.firebase.remoteconfig.internal.c.i;
                        if (3600L < 0L) {
                            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. "
                                    + 3600L + " is an invalid argument");
                        }
                        settingsBuilder.minimumFetchIntervalInSeconds = 3600L;
                        if (60L < 0L) {
                            throw new IllegalArgumentException(String.format(
                                    "Fetch connection timeout has to be a non-negative number. %d is an invalid argument", 60L));
                        }
                        settingsBuilder.fetchTimeoutInSeconds = 60L;
                        LongPair remoteConfigSettings = new LongPair(settingsBuilder);

                        this.config = BillingState.getInstance();
                        BillingState mConfigClient;
                        mConfigClient = this.config;
                        // The settings are applied as a task on the client's executor; its result
                        // is not awaited before the fetch below is started.
                        StorageTaskWaits.c(new ConfigSettingsCallable(mConfigClient, remoteConfigSettings), mConfigClient.executor);
                        // Success and failure handlers are chained onto the fetch task; both get
                        // this fetcher and the hub, so the outcome is reported from there, not
                        // here.
                        mConfigClient.fetch().g(onSuccess).e(onFailure);
                    }
                } else if (CallBack != null) {
                    CallBack.onConsentChanged(false);
                }
            }
            catch (Throwable e) {
                e.printStackTrace();
                if (CallBack != null) {
                    CallBack.onConsentChanged(false);
                }
                this.fetchInProgress = false;
            }
            return;
        }
    }

    /**
     * Synchronized on the class, so concurrent first calls build one instance; once it exists, the
     * CallbackHub passed by later calls is ignored and no new fetch is started.
     */
    public static synchronized RemoteConfigFetcher getInstance(CallbackHub CallBack) {
        if (instance == null) {
            instance = new RemoteConfigFetcher(CallBack);
        }
        return instance;
    }

    /**
     * Returns defaultValue when the key is empty, the value's source is 0, the stored string is
     * empty, or anything throws; e.g. getString("k", "d") gives "d" when source is 0, since that
     * case yields "".
     */
    public final String getString(String key, String defaultValue) {
        try {
            // Fetches the client lazily, so lookups work even if the constructor threw before
            // setting config.
            if (this.config == null) {
                this.config = BillingState.getInstance();
            }
            if (!TextUtils.isEmpty(key)) {
                BillingState.Value result = this.config.getValue(key);
                String str = result.source == 0 ? "" : (String) result.value;
                if (!str.isEmpty()) {
                    defaultValue = str;
                }
            }
        }
        catch (Throwable e) {
            e.printStackTrace();
        }
        return defaultValue;
    }
}
