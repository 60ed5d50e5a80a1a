/*
 * One Runnable class whose run switches on taskType, with argument and extra changing meaning per
 * case. Type 0 passes a MediaEvent to a player. Type 1 keeps only the JSON entries whose two
 * referenced files are cached or can be downloaded, and saves them to preferences. Type 2 applies
 * a thread priority and an optional StrictMode policy, then runs a wrapped task. Any other type
 * delivers a RolloutsState to a listener.
 */
package unnamed;

import android.content.Context;
import android.os.StrictMode;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TaskRunnable3 implements Runnable {
    public final int taskType;
    public final Object argument;
    public final Object extra;

    public TaskRunnable3(int i, Object obj, Object obj2) {
        this.taskType = i;
        this.argument = obj;
        this.extra = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i3 = this.taskType;
        Object obj = this.extra;
        Object obj2 = this.argument;
        switch (i3) {
            case 0:
                EventDispatcher eventDispatcher = (EventDispatcher) obj2;
                // getClass() acts as a null check: a null dispatcher, or later a null player,
                // throws NullPointerException before anything is delivered.
                eventDispatcher.getClass();
                int i4 = ObjectUtils2.sdkInt;
                androidx.media3.exoplayer.e player = eventDispatcher.eventListener.owner;
                player.getClass();
                // The MediaEvent passed as extra goes to b0 on the player's r field.
                player.r.b0((MediaEvent) obj);
                return;
            case 1:
                ConfigUtils configUtils = ConfigUtils.instance;
                JSONArray jSONArray = (JSONArray) obj2;
                try {
                    JSONArray jSONArray2 = new JSONArray();
                    int length = jSONArray.length();
                    for (int i5 = 0; i5 < length; i5++) {
                        Context context = (Context) obj;
                        JSONObject jSONObject = jSONArray.getJSONObject(i5);
                        // Each entry yields three strings that default to empty. The third must be
                        // non-empty before either file is fetched, and the first and second are
                        // the download sources of the two files.
                        String optString = jSONObject.optString(StringDecoder.decode("", ""), "");
                        String optString2 = jSONObject.optString(StringDecoder.decode("", ""), "");
                        String optString3 = jSONObject.optString(StringDecoder.decode("", ""), "");
                        // An entry is kept only when both of its files are cached locally
                        boolean z = false;
                        try {
                            if (!Preconditions.isEqual(optString3, "") && !Preconditions.isEqual(optString, "")) {
                                String fileName = ViewModelScopeKt.getFileName(optString);
                                // The local name comes from ViewModelScopeKt.getFileName and sits
                                // under the cache directory, so an existing file is reused without
                                // downloading.
                                File file = new File(PreferenceReader.getCacheDir(context) + '/' + fileName);
                                if (file.exists()) {
                                    z = true;
                                } else {
                                    Preconditions.checkNotNull(optString);
                                    configUtils.getClass();
                                    // A non-null result from downloadFile counts as success.
                                    z = ConfigUtils.downloadFile(file, optString) != null;
                                }
                                if (z) {
                                    // On success, the entry itself is updated with the local
                                    // absolute path, and that updated entry is what gets saved.
                                    jSONObject.put(StringDecoder.decode("", ""), file.getAbsolutePath());
                                }
                            }
                        } catch (Exception e) {
                            // A failure on the first file is logged and leaves z false, but the
                            // second file is still tried.
                            e.printStackTrace();
                        }
                        boolean z2 = false;
                        try {
                            if (!Preconditions.isEqual(optString3, "") && !Preconditions.isEqual(optString2, "")) {
                                String fileName2 = ViewModelScopeKt.getFileName(optString2);
                                File file2 = new File(PreferenceReader.getCacheDir(context) + '/' + fileName2);
                                if (file2.exists()) {
                                    z2 = true;
                                } else {
                                    Preconditions.checkNotNull(optString2);
                                    configUtils.getClass();
                                    z2 = ConfigUtils.downloadFile(file2, optString2) != null;
                                }
                                if (z2) {
                                    jSONObject.put(StringDecoder.decode("", ""), file2.getAbsolutePath());
                                }
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        if (z && z2) {
                            jSONArray2.put(jSONObject);
                        }
                    }
                    // Overwrites the stored value wholesale, so dropped entries are gone; an empty
                    // or fully rejected input stores [].
                    PreferenceReader.getPreferences((Context) obj).edit().putString("", jSONArray2.toString()).apply();
                    return;
                } catch (JSONException e3) {
                    // getJSONObject throws when an element is not an object; the whole loop stops
                    // and the preferences are left unchanged.
                    e3.printStackTrace();
                    return;
                }
            case 2:
                ThreadConfig threadConfig = (ThreadConfig) obj2;
                // The priority and policy are set on the calling thread before the task runs, and
                // they stay in effect after it. A null policy keeps the thread's current one.
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.policy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) obj).run();
                return;
            default:
                ((OnEventListener) obj2).onEvent((RolloutsState) obj);
                return;
        }
    }
}
