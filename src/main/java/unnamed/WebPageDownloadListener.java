package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import melvorio.photoeditor.cartoon.ui.activity.WebPageActivity;

/** A download the web page starts goes to the app that views its address (the browser downloads it). */
public final class WebPageDownloadListener implements DownloadListener {
    public final WebPageActivity activity;

    public WebPageDownloadListener(WebPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
