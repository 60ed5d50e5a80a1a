/*
 * Runs when a config step completes. It registers a billing listener on the current task, resolves
 * a string config value for the key and saves it into shared preferences. It then reads a JSON
 * array from the preferences, keeps the entries suited to the device's SDK level and passes them
 * to a background task.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigStoreCallback implements ResultCallback3 {
    public final String key;
    public final Context context;

    public ConfigStoreCallback(Context context, String str) {
        this.key = str;
        this.context = context;
    }

    @Override
    public final void onComplete(Object obj) {
        String key = this.key;
        Context context = this.context;
        Void result = (Void) obj;
        BillingState billingState = BillingState.getInstance();
        ConfigTask task = billingState.getTask();
        BillingListener observer = new BillingListener(billingState);
        // Attaches a BillingListener for the shared billing state to its task's listener set.
        task.addListener(billingState.listenerSet, observer);
        ConfigRepository repository = BillingState.getInstance().repository;
        ConfigStorage configStorage = repository.configStorage;
        // The value is looked up in stored config, then in defaults, then falls back to an empty
        // string after the missing key is logged.
        String value = ConfigRepository.readFromStorage(configStorage, key);
        if (value != null) {
            // A value found in stored config is also cached together with the storage's cached
            // config.
            repository.cacheValue(key, configStorage.getCachedConfig());
        } else {
            value = ConfigRepository.readFromStorage(repository.defaults, key);
            if (value == null) {
                ConfigRepository.logMissingKey(key, "String");
                value = "";
            }
        }
        StringDecoder.decode("", "");
        PreferenceReader.getPreferences(context).edit().putString(key, value).apply();
        ConfigUtils.instance.getClass();
        // Any failure from here on, including malformed JSON, is printed and swallowed; the
        // preference write above has already happened.
        try {
            String string = PreferenceReader.getPreferences(context).getString(StringDecoder.decode("", ""), null);
            if (!TextUtils.isEmpty(string)) {
                JSONArray jSONArray = new JSONArray(string);
                JSONArray jSONArray2 = new JSONArray();
                int sdkInt = Build.VERSION.SDK_INT;
                int length = jSONArray.length();
                for (int index = 0; index < length; index++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(index);
                    // Entries whose level field (default 0) does not exceed the device SDK are
                    // kept, so entries without the field are always kept.
                    if (jSONObject.optInt(StringDecoder.decode("", ""), 0) <= sdkInt) {
                        jSONArray2.put(jSONObject);
                    }
                }
                TaskRunnable3 runnable = new TaskRunnable3(1, jSONArray2, context);
                // The filtered entries are handed to the shared background executor, off the
                // calling thread.
                AppExecutors.background.execute(runnable);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
