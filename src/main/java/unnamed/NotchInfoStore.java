/*
 * Persists a NotchScreen.NotchInfo as text in the "notchScreen" shared preferences under the key
 * "NotchInfo". saveNotchInfo writes notchInfo.toString() and loadNotchInfo passes the stored text
 * to NotchInfo.JsonParser.parseFromJson, so the two agree only while toString produces what that
 * parser reads. Both methods catch every Throwable: load then returns null and save writes
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

public final class NotchInfoStore {
    public static NotchScreen.NotchInfo loadNotchInfo(Context context) {
        Preconditions.checkNotNullParameter(context, "context");
        try {
            String str = null;
            SharedPreferences sharedPreferences;
            try {
                sharedPreferences = context.getSharedPreferences("notchScreen", 0);
                // On a NullPointerException the lookup is tried once more; a second failure
                // reaches the outer catch and yields null.
                Preconditions.checkNotNull(sharedPreferences);
            } catch (NullPointerException e) {
                e.printStackTrace();
                sharedPreferences = context.getSharedPreferences("notchScreen", 0);
                Preconditions.checkNotNull(sharedPreferences);
            }
            String string = sharedPreferences.getString("NotchInfo", null);
            // Missing or empty stored text leaves str null, so null is returned without parsing.
            if (!TextUtils.isEmpty(string)) {
                Preconditions.checkNotNull(string);
                str = string;
            }
            if (str != null) {
                return NotchScreen.NotchInfo.JsonParser.parseFromJson(str);
            }
            return null;
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }

    public static void saveNotchInfo(Context context, NotchScreen.NotchInfo notchInfo) {
        try {
            String notchInfo2 = notchInfo.toString();
            // An empty string is not written, so any earlier stored value survives.
            if (TextUtils.isEmpty(notchInfo2)) {
                return;
            }
            SharedPreferences sharedPreferences;
            try {
                sharedPreferences = context.getSharedPreferences("notchScreen", 0);
                Preconditions.checkNotNull(sharedPreferences);
            } catch (NullPointerException e) {
                e.printStackTrace();
                sharedPreferences = context.getSharedPreferences("notchScreen", 0);
                Preconditions.checkNotNull(sharedPreferences);
            }
            // apply() updates the in-memory preferences at once and writes to disk asynchronously,
            // so a later loadNotchInfo in the same process sees the value.
            sharedPreferences.edit().putString("NotchInfo", notchInfo2).apply();
            Log.e("sNotch", "info=" + notchInfo2);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
