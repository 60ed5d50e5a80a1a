/*
 * WebViewClient for WebPageActivity: after a page loads it calls the page's goTo script with the
 * activity's title, it logs load errors, it hands URLs that match neither checked prefix to an
 * external activity, and it leaves SSL errors to the default handling.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import melvorio.photoeditor.cartoon.ui.activity.WebPageActivity;

public final class WebPageViewClient extends WebViewClient
{
    public final WebPageActivity activity;

    public WebPageViewClient(WebPageActivity webPageActivity) {
        this.activity = webPageActivity;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        Preconditions.checkNotNull(webView, StringDecoder.decode("", ""));
        Preconditions.checkNotNull(str, StringDecoder.decode("", ""));
        super.onPageFinished(webView, str);
        WebPageActivity webPageActivity = this.activity;
        // XOR with true negates isEmpty, so the script runs only for a non-empty title; for the
        // title say "hi" the loaded URL is javascript:goTo("say \"hi\"").
        if (TextUtils.isEmpty(webPageActivity.title) ^ true) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("javascript:goTo(\"");
            // Escape backslashes and quotes so the value stays inside the JavaScript string literal
            stringBuilder.append(String.valueOf(webPageActivity.title).replace("\\", "\\\\").replace("\"", "\\\""));
            stringBuilder.append('\"');
            stringBuilder.append(')');
            webView.loadUrl(stringBuilder.toString());
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int n, String string, String string2) {
        Preconditions.checkNotNull(webView, StringDecoder.decode("", ""));
        Preconditions.checkNotNull(string, StringDecoder.decode("", ""));
        Preconditions.checkNotNull(string2, StringDecoder.decode("", ""));
        super.onReceivedError(webView, n, string, string2);
        // Builds one log line; for example, code 5, description x and URL u give onReceivedError
        // errorCode=5; description=x; failingUrl=u.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("onReceivedError errorCode=");
        stringBuilder.append(n);
        stringBuilder.append("; description=");
        stringBuilder.append(string);
        stringBuilder.append("; failingUrl=");
        stringBuilder.append(string2);
        Logger2.log(StringDecoder.decode("", ""), stringBuilder.toString());
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        Preconditions.checkNotNull(webView, StringDecoder.decode("", ""));
        Preconditions.checkNotNull(sslErrorHandler, StringDecoder.decode("", ""));
        Preconditions.checkNotNull(sslError, StringDecoder.decode("", ""));
        // Only argument checks come before the super call, and the platform's default handling of
        // an SSL error cancels the load.
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String s) {
        Preconditions.checkNotNull(webView, StringDecoder.decode("", ""));
        Preconditions.checkNotNull(s, StringDecoder.decode("", ""));
        boolean b;
        // A URL that matches either checked prefix goes to super, which by default lets the
        // WebView load it itself.
        if (!Analytics.startsWith(s, StringDecoder.decode("", ""), false) && !Analytics.startsWith(s, StringDecoder.decode("", ""), false)) {
            // Hand URLs with other schemes to an external activity
            try {
                Intent intent = new Intent(StringDecoder.decode("", ""), Uri.parse(s));
                this.activity.startActivity(intent);
            }
            catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
                Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
            b = true;
        }
        else {
            b = super.shouldOverrideUrlLoading(webView, s);
        }
        // True tells the WebView not to load the URL itself.
        return b;
    }
}
