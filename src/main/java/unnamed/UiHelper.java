package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

/** Small screen helpers: toasts, links, dialogs and the network state. */
public final class UiHelper {
    private UiHelper() {
    }

    public static void showToast(String message) {
        ToastManager.show(message);
    }

    /** Opens {@code url} in the app that views it (a browser); the title goes with it as the subject. */
    public static void openLink(Context context, String url, String title, Object extras) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (title != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** Shows {@code dialog} under {@code tag} unless it is showing already. */
    public static void showDialog(String title, String tag, FragmentManager manager, Object dialog, FragmentManager fallback) {
        FragmentManager fm = manager != null ? manager : fallback;
        if (fm == null || fm.isStateSaved()) {
            return;
        }
        if (dialog instanceof DialogFragment) {
            DialogFragment shown = (DialogFragment) dialog;
            if (!shown.isAdded()) {
                shown.show(fm, tag);
            }
        } else if (dialog instanceof Fragment && !((Fragment) dialog).isAdded()) {
            fm.beginTransaction().add((Fragment) dialog, tag).commitAllowingStateLoss();
        }
    }

    public static String joinKey(int first, int second, String separator) {
        return first + separator + second;
    }

    /** Whether the device has a network that reaches the internet. */
    public static boolean isOnline() {
        Context context = MelvoRioApplication.ContextHolder.getContext();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null || cm.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** A cache key of a number and a text joined by the separator. */
    public static String joinKey(int first, String second, String separator) {
        return first + separator + second;
    }
}
