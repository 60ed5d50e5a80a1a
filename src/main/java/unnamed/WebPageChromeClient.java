/*
 * Mirrors a WebPageActivity's page load in its progress bar and, when asked, in its title view;
 * the activity's fields are read on each callback, and null views are skipped.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import melvorio.photoeditor.cartoon.ui.activity.WebPageActivity;

/** The web page's loading line follows the page's progress; its title shows when asked and none was given. */
public final class WebPageChromeClient extends WebChromeClient {
    public final WebPageActivity activity;

    public WebPageChromeClient(WebPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (activity.progressBar != null) {
            activity.progressBar.setProgress(newProgress);
            // Reaching 100 hides the bar, while a value such as 40 keeps it shown at 40.
            activity.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // The page's title fills in only when showTitle is set and no title was supplied.
        if (activity.showTitle && TextUtils.isEmpty(activity.title) && activity.titleView != null) {
            activity.titleView.setText(title);
        }
    }
}
