/*
 * Full-screen page that loads a URL from its launching intent into a WebView, with a back button
 * and a progress bar. onCreate inflates the views and reads the URL, title and flags from the
 * extras named by the constants below. It then turns on JavaScript and DOM storage, attaches the
 * page's view, chrome and download clients, and loads the URL, adding two request headers when
 * caching is requested. Back presses step back through the WebView history before closing, and a
 * method looked up by reflection is invoked on the WebView in onPause and later onResume calls.
 * The WebView is destroyed and dropped when the window detaches.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import java.lang.reflect.Method;
import java.util.HashMap;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

import unnamed.AppUtils;
import unnamed.ErrorDialogHelper;
import unnamed.Intrinsics3;
import unnamed.LogUtils;
import unnamed.NotchHelper;
import unnamed.StringDecoder;
import unnamed.ViewOffsetUtils;
import unnamed.ViewUtils;
import unnamed.WebPageChromeClient;
import unnamed.WebPageDownloadListener;
import unnamed.WebPageViewClient;

public final class WebPageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The tag and extra keys are built at class load by StringDecoder, and the intent is read
     * using these same constants.
     */
    public static final String TAG = StringDecoder.decode("", "");
    public static final String URL_EXTRA = StringDecoder.decode("", "");
    public static final String CHECKED_TEXT_EXTRA = StringDecoder.decode("", "");
    public static final String TITLE_EXTRA = StringDecoder.decode("", "");
    public static final String SHOW_TITLE_EXTRA = StringDecoder.decode("", "");
    public static final String OPTION_EXTRA = StringDecoder.decode("", "");
    public static final String CACHE_EXTRA = StringDecoder.decode("", "");
    public static final String FINISH_EXTRA = StringDecoder.decode("", "");

    /**
     * These are filled from the intent in onCreate; with no intent they keep their defaults of
     * null and false.
     */
    public String url;
    public String title;
    public boolean showTitle;
    public boolean optionEnabled;
    public boolean cacheEnabled;
    public boolean closeOnBack;

    public View rootView;
    public AppCompatImageView backButton;
    public TextView titleView;
    public ProgressBar progressBar;
    public WebView webView;

    /**
     * True until the first onResume ends, so the reflective call there is skipped on the initial
     * start.
     */
    public boolean firstResume = true;

    /**
     * Inflates the layout and binds the views; onCreate needs webView set here before it
     * configures it.
     */
    public final void setupViews() {
        setContentView(R.layout.bh);
        rootView = findViewById(R.id.acx);
        backButton = findViewById(R.id.eq);
        titleView = findViewById(R.id.aky);
        ViewUtils.setClickListener(backButton, this);
        progressBar = findViewById(R.id.akx);
        webView = findViewById(R.id.akz);
    }

    @Override
    public final String getTAG() {
        return TAG;
    }

    @Override
    public final void onBackPressed() {
        if (closeOnBack) {
            finish();
        }
        // The field is nulled in onDetachedFromWindow, so a null here closes the page directly.
        WebView webView2 = webView;
        if (webView2 != null) {
            if (webView2.canGoBack()) {
                webView2.goBack();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, in setupViews, and its click
        // closes the page.
        if (v.getId() == R.id.eq) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            setupViews();
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.reportException(e);
            LogUtils.log(TAG, StringDecoder.decode("", ""));
            // Returning here leaves the intent unread and the WebView unconfigured, because the
            // views may not exist.
            new ErrorDialogHelper(this).showDialog();
            return;
        }
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra(URL_EXTRA);
            TextUtils.isEmpty(intent.getStringExtra(CHECKED_TEXT_EXTRA));
            title = intent.getStringExtra(TITLE_EXTRA);
            showTitle = intent.getBooleanExtra(SHOW_TITLE_EXTRA, false);
            optionEnabled = intent.getBooleanExtra(OPTION_EXTRA, false);
            cacheEnabled = intent.getBooleanExtra(CACHE_EXTRA, false);
            closeOnBack = intent.getBooleanExtra(FINISH_EXTRA, false);
        }

        WebView webView2 = webView;
        Intrinsics3.b(webView2);
        // The layer type and settings are applied before any load, so the first page already uses
        // them.
        webView2.setLayerType(1, null);
        WebSettings settings = webView2.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The cache mode is changed only when the cache extra is true; otherwise the WebView
        // default stays.
        if (cacheEnabled) {
            settings.setCacheMode(2);
        }
        // The clients are attached before loadUrl so they are in place for the first navigation.
        webView2.setWebViewClient(new WebPageViewClient(this));
        webView2.setWebChromeClient(new WebPageChromeClient(this));
        webView2.setDownloadListener(new WebPageDownloadListener(this));
        // A null or empty URL leaves the WebView without a page.
        if (!TextUtils.isEmpty(url)) {
            String rawUrl = url;
            WebView webView3 = webView;
            if (webView3 != null) {
                // With caching requested, the URL is loaded with two extra request headers;
                // otherwise it is a plain load.
                if (cacheEnabled) {
                    HashMap<String, String> header = new HashMap<>();
                    header.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    header.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    Intrinsics3.b(rawUrl);
                    webView3.loadUrl(rawUrl, header);
                } else {
                    Intrinsics3.b(rawUrl);
                    webView3.loadUrl(rawUrl);
                }
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        WebView webView2 = webView;
        if (webView2 != null) {
            // Nulling the field after destroy makes onBackPressed and onResume skip the WebView
            // from then on.
            webView2.destroy();
            webView = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // The class and method names are built at run time and resolved by reflection; any
            // failure is printed and otherwise swallowed, so the pause carries on.
            Class<?> classObj = Class.forName(StringDecoder.decode("", ""));
            Method method = classObj.getMethod(StringDecoder.decode("", ""), new Class[0]);
            method.invoke(webView, new Object[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResult(NotchHelper.NotchInfo notch) {
        // Applies the notch info as a top margin on the root view.
        Intrinsics3.b(notch);
        ViewOffsetUtils.applyTopMargin(rootView, notch);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!firstResume) {
            WebView webView2 = webView;
            if (webView2 != null) {
                try {
                    // Same reflective lookup as in onPause, run only on a WebView that still
                    // exists.
                    Class<?> classObj = Class.forName(StringDecoder.decode("", ""));
                    Method method = classObj.getMethod(StringDecoder.decode("", ""), new Class[0]);
                    method.invoke(webView2, new Object[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Cleared after every resume, so from the second onResume on the reflective call runs.
        firstResume = false;
    }
}
