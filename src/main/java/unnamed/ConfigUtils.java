package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public final class ConfigUtils {
    public static final String defaultConfigJson;
    public static final String secondaryConfigValue;
    public static final ConfigUtils INSTANCE = new ConfigUtils();
    public static final List<String> urls;
    public static final String configKey = StringDecoder.decode("", "");
    public static final String preferenceConfigKey = StringDecoder.decode("", "");

    static {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        defaultConfigJson = StringDecoder.decode("", "");
        secondaryConfigValue = StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        urls = ArrayUtils.asList(new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")});
    }

    public static String readConfigValue(Context context, String key) {
        String configJson = PreferenceReader.getConfigJson(context);
        if (TextUtils.isEmpty(configJson) || TextUtils.isEmpty(key)) {
            return "";
        }
        try {
            JSONObject jSONObject = new JSONObject(configJson);
            if (jSONObject.has(key)) {
                String string = jSONObject.getString(key);
                Intrinsics.d(string, StringDecoder.decode("", ""));
                return string;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String downloadFile(File outFile, String urlString) {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            URLConnection connection = new URL(urlString).openConnection();
            Intrinsics.c(connection, StringDecoder.decode("", ""));
            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) connection;
            httpsURLConnection.setConnectTimeout(30000);
            httpsURLConnection.setReadTimeout(30000);
            httpsURLConnection.setRequestMethod(StringDecoder.decode("", ""));
            int responseCode = httpsURLConnection.getResponseCode();
            String tag = StringDecoder.decode("", "");
            Log.e(tag, responseCode + "/" + urlString);
            if (responseCode == 200) {
                if (!outFile.exists() || outFile.length() == 0) {
                    outFile.createNewFile();
                }
                inputStream = httpsURLConnection.getInputStream();
                fileOutputStream = new FileOutputStream(outFile);
                byte[] buffer = new byte[8192];
                IntRef intRef = new IntRef();
                while (true) {
                    int read = inputStream.read(buffer);
                    intRef.element = read;
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
                return outFile.getAbsolutePath();
            }
            return null;
        } catch (Error | Exception e) {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
            // Drop the partially written file.
            if (outFile.exists()) {
                outFile.delete();
            }
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /** The user bought pro (the billing store's purchase state). */
    public static boolean isPro() {
        return BillingPreferences.checkPurchaseState();
    }

    public static boolean checkPurchaseState() {
        return BillingPreferences.checkPurchaseState();
    }

    /** A purchase was started and the store has not confirmed it yet. */
    public static boolean hasPendingPurchase() {
        return BillingPreferences.isPurchasePending();
    }

    /** The store offers a free trial to this (not yet pro) user. */
    public static boolean isTrialAvailable() {
        return BillingPreferences.isTrialAvailable();
    }

    /** A template that needs unlocking stays locked until an unlock of it was stored. */
    public static boolean isLockedTemplate(String name) {
        return !BillingPreferences.getFlag("template_unlocked_" + name);
    }

    /** The user earned the rewarded-ad unlock (stored by the reward flow). */
    public static boolean isRewardUnlocked() {
        return BillingPreferences.getFlag("reward_unlocked");
    }

    /** Whether the subscription has lapsed (see BillingPreferences.clearSubscription). */
    public static boolean clearSubscription() {
        return BillingPreferences.clearSubscription();
    }

    /** A face swap waits for a rewarded ad: the user is not pro and has not earned the rewarded unlock. */
    public static boolean isSwapAdRequired() {
        return !isPro() && !isRewardUnlocked();
    }

    /** Set while the pro page's purchase/celebration dialog is open; a save waits until it closes. */
    public static volatile boolean proDialogShowing;

    /**
     * Styles that are neither free nor pro-only can be unlocked by a rewarded ad: offered to a user
     * who is not pro while ads may be shown.
     */
    public static boolean isRewardUnlockEnabled() {
        return !isPro() && BillingPreferences.canShowAds();
    }

    public static boolean isProDialogShowing() {
        return proDialogShowing;
    }

    /** The store offers a free trial to this user (the pro texts then name the trial). */
    public static boolean hasFreeTrial() {
        return BillingPreferences.isTrialAvailable();
    }

    private static final java.util.HashMap<String, Long> lastPassed = new java.util.HashMap<>();

    /** True when at least intervalMs passed since the last call with this key that passed (a double-tap guard). */
    public static synchronized boolean checkInterval(long intervalMs, String key) {
        long now = android.os.SystemClock.elapsedRealtime();
        Long last = lastPassed.get(key);
        if (last != null && now - last < intervalMs) {
            return false;
        }
        lastPassed.put(key, now);
        return true;
    }

    /** Whether the pro celebration (its badge and page) is still to come for this user. */
    public static boolean isProCelebrateEnabled() {
        return BillingPreferences.isProCelebrateEnabled();
    }

    /** The pro subscription is offered (its entries are not hidden by the stored config). */
    public static boolean isSubscriptionEnabled() {
        return BillingPreferences.isProEntryEnabled();
    }

    /** Ads may show: the user has no pro purchase (the billing preferences decide). */
    public static boolean canShowAds() {
        return BillingPreferences.shouldShowAds();
    }

    /** The user is pro (the result pages then offer no removal of ads). */
    public static boolean isPremiumUser() {
        return BillingPreferences.checkPurchaseState();
    }

    /** A free trial is open to the user: the result pages title their offer with the trial text. */
    public static boolean hasRemovedAds() {
        return BillingPreferences.isTrialAvailable();
    }

    /** The user holds the subscription (the billing store's purchase state). */
    public static boolean isSubscribed() {
        return BillingPreferences.isSubscribed();
    }

    /** The ads-free purchase is recorded. */
    public static boolean hasPurchaseFlag() {
        return BillingPreferences.hasPurchaseFlag();
    }

    /** isRewardUnlockEnabled under the name the age page calls it by. */
    public static boolean isRewardEnabled() {
        return isRewardUnlockEnabled();
    }

    /** isProDialogShowing under the name the age page calls it by: the pro page's dialog is still open. */
    public static boolean isProPending() {
        return isProDialogShowing();
    }
}
