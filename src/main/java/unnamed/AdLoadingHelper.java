/*
 * Lets concrete ad loaders report readiness and show an ad, and builds the blocking loading dialog
 * used before an ad. isLoaded and show are final entry points that forward to the abstract isReady
 * and requestAd, so subclasses supply only those two. createLoadingDialog reads a JSON timing map
 * from preferences and returns a dialog only when the timing stored for the given type is
 * positive.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/**
 * Assistant class for loading ad
 */
public abstract class AdLoadingHelper extends AdDismissListener {

    /** Hears whether the ad started showing (the display layer's callback). */
    public interface LoadCallback extends AdDisplay.LoadCallback {
    }
    
    public abstract boolean isReady();

    public abstract void requestAd(Activity activity, AdDisplay.LoadCallback callback);

    /**
     * Example: with the stored string {"inter":3000} and type "inter", timeKey becomes 3000 and so
     * does the dialog's timeout. A missing key, an empty type, an empty preference or malformed
     * JSON all give 0 and a null result, so callers must handle null.
     */
    public static LoadingDialog createLoadingDialog(Activity activity, String type, String pos) {
        int timeKey = 0;
        try {
            if (!TextUtils.isEmpty(type)) {
                String stringValue = "";
                // A non-empty pos selects that position's preference; otherwise null is passed in
                // its place.
                if (!TextUtils.isEmpty(pos)) {
                    stringValue = PreferenceReader.getString(activity, pos, "admob_i_loading_time", stringValue);
                } else {
                    stringValue = PreferenceReader.getString(activity, null, "admob_i_loading_time", stringValue);
                }
                if (!TextUtils.isEmpty(stringValue)) {
                    JSONObject jsonObject = new JSONObject(stringValue);
                    timeKey = jsonObject.optInt(type, 0);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            timeKey = 0;
        }

        if (timeKey > 0) {
            LoadingDialog loadingDialog = new LoadingDialog(activity, R.style.c);
            // This 1000 is replaced by timeKey before the dialog is returned, so only timeKey
            // takes effect.
            loadingDialog.timeout = 1000;
            // Neither the back key nor a touch outside dismisses the dialog.
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.timeout = timeKey;
            return loadingDialog;
        } else {
            return null;
        }
    }

    /** Whether a filled ad waits to be shown. */
    public final boolean isLoaded() {
        return isReady();
    }

    /** Shows the filled ad over activity; callback hears whether it started. */
    public final void show(Activity activity, AdDisplay.LoadCallback callback) {
        requestAd(activity, callback);
    }
}
