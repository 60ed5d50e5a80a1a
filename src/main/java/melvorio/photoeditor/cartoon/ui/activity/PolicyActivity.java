/*
 * Shows a policy or terms page in a WebView with a progress bar. onCreate picks a base policy URL
 * from the device language. It then builds the final URL from the int extra and sets the title to
 * match: 1 selects the terms page with the policy URL appended, any other value the policy page
 * alone. initView enables JavaScript, registers the JsBridge callback object and installs two
 * clients that show the bar while loading and call updateStatus when loading ends. The lifecycle
 * methods forward pause and resume to the WebView, and onDestroy tears it down and clears the
 * field so those methods then skip it.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.json.JSONObject;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

import unnamed.AppConstants;
import unnamed.Analytics;
import unnamed.AssetUrls;
import unnamed.DensityUtil;
import unnamed.NotchHelper;
import unnamed.PathUtils;
import unnamed.Preconditions;
import unnamed.StringDecoder;
import unnamed.ViewOffsetUtils;
import unnamed.ViewUtils;

public final class PolicyActivity extends BaseActivity {

    /**
     * Read from the intent, and 0 when there is no intent; 1 selects the terms page.
     */
    private int webType;

    /**
     * The final address that initView loads, built in onCreate.
     */
    private String url;

    public static final PolicyActivity.CompanionHolder Companion = new PolicyActivity.CompanionHolder();

    private WebView webView;

    private ProgressBar progressBar;

    private TextView mTabTitle;

    private View mLayoutTop;

    /**
     * The policy address chosen by device language; it is either loaded itself or appended to the
     * terms URL.
     */
    private String policyUrl;

    private static final String TAG = StringDecoder.decode("", "");

    @Override
    public String getTAG() {
        return TAG;
    }

    /**
     * Must run after setContentView because it looks views up; if R.id.bh is absent, webView stays
     * null and every block below is skipped, while a missing progress bar makes the client
     * callbacks throw through throwUninitialized.
     */
    private final void initView(String url) {
        progressBar = (ProgressBar) findViewById(R.id.a53);
        webView = (WebView) findViewById(R.id.bh);

        WebSettings settings;
        WebView webView = this.webView;
        if (webView != null) {
            settings = webView.getSettings();
        } else {
            settings = null;
        }
        if (settings != null) {
            // JavaScript must be on for the bridge and for the setStyle call that updateStatus
            // makes.
            settings.setJavaScriptEnabled(true);
        }

        WebView webView2 = this.webView;
        if (webView2 != null) {
            String tag = StringDecoder.decode("", "");
            JsBridge jsBridge = new JsBridge();
            // Page script reaches JsBridge.getStatus through the object registered under this
            // name.
            webView2.addJavascriptInterface(jsBridge, tag);
        }

        WebView webView3 = this.webView;
        if (webView3 != null) {
            final class PageLoadClient extends WebViewClient {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Preconditions.checkNotNullParameter(view, StringDecoder.decode("", ""));
                    String key = StringDecoder.decode("", "");
                    Preconditions.checkNotNullParameter(url, key);
                    view.loadUrl(url);
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    String key = StringDecoder.decode("", "");
                    Preconditions.checkNotNullParameter(view, key);
                    String str = StringDecoder.decode("", "");
                    Preconditions.checkNotNullParameter(url, str);
                    ProgressBar bar = PolicyActivity.this.progressBar;
                    if (bar == null) {
                        Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                        throw null;
                    }
                    // 0 is View.VISIBLE, so the bar shows while the page loads.
                    bar.setVisibility(0);
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    String key = StringDecoder.decode("", "");
                    Preconditions.checkNotNullParameter(view, key);
                    String str = StringDecoder.decode("", "");
                    Preconditions.checkNotNullParameter(url, str);
                    ProgressBar bar = PolicyActivity.this.progressBar;
                    if (bar == null) {
                        Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                        throw null;
                    }
                    // 8 is View.GONE; updateStatus runs after the page has finished, so the page's
                    // own script has been loaded.
                    bar.setVisibility(8);
                    super.onPageFinished(view, url);
                    updateStatus();
                }
            }
            webView3.setWebViewClient(new PageLoadClient());
        }

        WebView webView4 = this.webView;
        if (webView4 != null) {
            final class ProgressClient extends WebChromeClient {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    String key = StringDecoder.decode("", "");
                    Preconditions.checkNotNullParameter(view, key);
                    // Reaching 100 also calls updateStatus, so one load can push the style twice,
                    // here and from onPageFinished.
                    if (newProgress == 100) {
                        ProgressBar bar = PolicyActivity.this.progressBar;
                        if (bar == null) {
                            Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                            throw null;
                        }
                        bar.setVisibility(8);
                        updateStatus();
                    } else {
                        ProgressBar bar = PolicyActivity.this.progressBar;
                        if (bar == null) {
                            Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                            throw null;
                        }
                        bar.setVisibility(0);
                        ProgressBar bar2 = PolicyActivity.this.progressBar;
                        if (bar2 == null) {
                            Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                            throw null;
                        }
                        // Below 100 the bar stays visible and shows the percentage, e.g. 40 sets
                        // it to 40.
                        bar2.setProgress(newProgress);
                    }
                }
            }
            ProgressClient webChromeClient = new ProgressClient();
            webView4.setWebChromeClient(webChromeClient);
        }

        WebView webView5 = this.webView;
        if (webView5 != null) {
            Preconditions.checkNotNull(url);
            // The url argument is the one onCreate built, after its null checks.
            webView5.loadUrl(url);
        }

    }


    // Passes a style object to the loaded page's setStyle script function
    private void updateStatus() {
        // Builds a script URL around a one-entry JSON object; with key k and value v the URL is
        // javascript:setStyle({"k":"v"}), which runs setStyle in the current page.
        WebView innerWebView = this.webView;
        if (innerWebView != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                String key = StringDecoder.decode("", "");
                String value = StringDecoder.decode("", "");
                jsonObject.put(key, value);
                WebView webViewNonnull = this.webView;
                Preconditions.checkNotNull(webViewNonnull);
                StringBuilder stringBuilder = new StringBuilder();
                String ext1 = "javascript:setStyle(";
                stringBuilder.append(ext1);
                stringBuilder.append(jsonObject);
                String ext2 = ")";
                stringBuilder.append(ext2);
                String finalUrl = stringBuilder.toString();
                webViewNonnull.loadUrl(finalUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2);

        ViewUtils viewUtils = ViewUtils.INSTANCE;

        Window window = getWindow();
        Preconditions.checkNotNullExpressionValue(window, StringDecoder.decode("", ""));
        // The navigation bar takes the color resource R.color.fa.
        int color = getResources().getColor(R.color.fa);
        viewUtils.getClass();
        window.setNavigationBarColor(color);

        mTabTitle = (TextView) findViewById(R.id.a4s);
        mLayoutTop = findViewById(R.id.yu);

        // Without the extra, webType keeps 0 and the policy page is shown.
        if (getIntent() != null) {
            webType = getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
        }
        // AppConstants.policyUrl is the default; a match on the first language code switches to
        // primaryLocalePolicyUrl, else a match on the second switches to secondaryLocalePolicyUrl,
        // and any other language keeps the default.
        String str = AppConstants.policyUrl;
        policyUrl = str;
        String firstLanguage = StringDecoder.decode("", "");
        String language = DensityUtil.getLanguage(this);
        boolean equals = firstLanguage.equals(language);

        if (equals) {
            policyUrl = AppConstants.primaryLocalePolicyUrl;
        } else {
            String secondLanguage = StringDecoder.decode("", "");
            String lang = DensityUtil.getLanguage(this);
            boolean eqLang = secondLanguage.equals(lang);
            if (eqLang) {
                policyUrl = AppConstants.secondaryLocalePolicyUrl;
            }
        }

        if (webType == 1) {
            if (mTabTitle != null) {
                String text = getString(2131886804);
                mTabTitle.setText(text);
            }
            String str2 = AppConstants.termsUrl;
            url = str2;
            if (str2 == null) {
                Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
            // Joins three pieces: the terms URL, a fixed query prefix ending in policy=, and the
            // chosen policy URL, so the policy address becomes the value of that parameter.
            String appendedUrl = PathUtils.concat(str2, "?email=support@mail.example&policy=", policyUrl);
            url = appendedUrl;
        } else {
            if (mTabTitle != null) {
                String text = getString(2131886754);
                mTabTitle.setText(text);
            }
            // AssetUrls.concat gets the policy URL and an empty string.
            url = AssetUrls.concat(policyUrl, "");
        }

        if (url == null) {
            Preconditions.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
        }
        boolean urlValid = Analytics.contains(url, StringDecoder.decode("", ""), false);
        if (!urlValid) {
            if (url == null) {
                Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
            Analytics.replace(url, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }


        // If the close button is not in the layout, findViewById returns null and
        // setOnClickListener throws; catching it lets the page still load.
        try {
            View closeButton = findViewById(R.id.ec);
            DismissClickListener dismissClickListener = new DismissClickListener(this, 3);
            closeButton.setOnClickListener(dismissClickListener);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        if (url == null) {
            Preconditions.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
        }
        // Runs last, once url is fully built and checked for null.
        initView(url);
    }

    @Override
    public void onResume() {
        super.onResume();
        // webView is null if R.id.bh was absent or after onDestroy, and then resume is skipped.
        WebView nullableWebView = this.webView;
        if (nullableWebView != null) {
            Preconditions.checkNotNull(nullableWebView);
            nullableWebView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        WebView nullableWebView = this.webView;
        if (nullableWebView != null) {
            Preconditions.checkNotNull(nullableWebView);
            nullableWebView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // Order matters: child views and the tag are dropped, cache and history are cleared, and
        // only then is the WebView destroyed, since it cannot be used afterwards.
        try {
            ViewGroup nullableWebViewParent = this.webView;
            if (nullableWebViewParent != null) {
                Preconditions.checkNotNull(nullableWebViewParent);
                nullableWebViewParent.removeAllViews();
                ViewGroup nullableWebViewTagHolder = this.webView;
                Preconditions.checkNotNull(nullableWebViewTagHolder);
                nullableWebViewTagHolder.setTag(null);
                WebView nullableWebViewClearCache = this.webView;
                Preconditions.checkNotNull(nullableWebViewClearCache);
                nullableWebViewClearCache.clearCache(true);
                WebView nullableWebViewClearHistory = this.webView;
                Preconditions.checkNotNull(nullableWebViewClearHistory);
                nullableWebViewClearHistory.clearHistory();
                WebView nullableWebViewDestroy = this.webView;
                Preconditions.checkNotNull(nullableWebViewDestroy);
                nullableWebViewDestroy.destroy();
                // Clearing the field makes onResume and onPause skip the destroyed WebView.
                this.webView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // super.onDestroy runs even if the teardown throws, because the exception is caught above.
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Preconditions.checkNotNullParameter(item, "item");
        // A matching item finishes the activity and returns true to consume the event; other items
        // go to super.
        if (item.getItemId() == 16908332) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResult(NotchHelper.NotchInfo notchInfo) {
        super.onResult(notchInfo);
        View topLayout = this.mLayoutTop;
        // notchInfo must be non-null; the top layout then gets a top margin from it.
        Preconditions.checkNotNull(notchInfo);
        ViewOffsetUtils.applyTopMargin(topLayout, notchInfo);
    }

    /**
     * The view argument is ignored; finishOnClick is the public static entry that forwards to this
     * helper.
     */
    private static final void finishActivity(PolicyActivity activity, View view) {
        activity.finish();
    }

    public static void finishOnClick(PolicyActivity activity, View view) {
        finishActivity(activity, view);
    }

    public final View getMLayoutTop() {
        return this.mLayoutTop;
    }

    public final void setMLayoutTop(View view) {
        this.mLayoutTop = view;
    }

    public static final class CompanionHolder {

    }

    // Receives status callbacks from the page's script
    public final class JsBridge {
        /**
         * Called from page script on a WebView background thread, not the UI thread; the raw
         * string is logged at error level before parsing.
         */
        @JavascriptInterface
        public final void getStatus(String str) {
            String tag = StringDecoder.decode("", "");
            Preconditions.checkNotNull(str);
            Log.e(tag, str);

            try {
                // Malformed JSON or a missing field throws JSONException, which is caught and
                // printed, so a bad message from the page cannot crash the activity.
                JSONObject jsonObject = new JSONObject(str);
                String status = jsonObject.getString(StringDecoder.decode("", ""));
                String key = StringDecoder.decode("", "");
                Preconditions.areEqual(status, key);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** The system bars' insets: the page's top bar is kept below the status bar. */
    public static androidx.core.view.WindowInsetsCompat applyWindowInsets(PolicyActivity activity, View view,
            androidx.core.view.WindowInsetsCompat insets) {
        // Only the top padding changes; e.g. a 24 px status bar sets the top padding to 24 and
        // keeps left, right and bottom, and the insets are returned unconsumed so other views
        // still receive them.
        androidx.core.graphics.Insets bars = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars());
        View top = activity.mLayoutTop;
        if (top != null) {
            top.setPadding(top.getPaddingLeft(), bars.top, top.getPaddingRight(), top.getPaddingBottom());
        }
        return insets;
    }
}
