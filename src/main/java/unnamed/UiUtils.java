package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/** Page helpers of the feature screens. */
public final class UiUtils {
    private UiUtils() {
    }

    /**
     * Tells that the item needs pro (title and message) and offers the pro page; source names the
     * place that asked, for the analytics.
     */
    public static void showPremiumDialog(FragmentActivity activity, Object item, String source, String title, String message) {
        FirebaseEventLogger.logActionEvent(activity, source);
        ImageMessageDialog dialog = new ImageMessageDialog();
        dialog.title = title;
        dialog.message = message;
        dialog.resultCallback = event -> FragmentNavigator.openProPage(activity, new Bundle());
        dialog.showSafely(activity.getSupportFragmentManager());
    }

    public static <T extends android.view.View> T findChildViewById(int id, android.view.View root) {
        return ViewFinder.findChildViewById(id, root);
    }

    public static kotlinx.coroutines.CoroutineDispatcher getDispatcher() {
        return ViewFinder.getDispatcher();
    }
}
