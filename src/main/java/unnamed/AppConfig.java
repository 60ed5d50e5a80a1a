package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

/**
 * The app's fixed request settings (result and image hosts, the identity values the AI requests
 * carry) and the signing-certificate spot check of the dialogs: {@link #load(Context)} gives the
 * installed package's certificate, the caller compares part of it and calls {@link #fail()} when
 * it differs. The hosts are the app's own; the api.host setting sends the requests elsewhere.
 */
public final class AppConfig {

    public static final AppConfig INSTANCE = new AppConfig();
    public static final AppConfig instance = INSTANCE;

    /** Where finished AI results are fetched: base + the key or path the server answered. */
    public static final String baseUrl = "https://storage.example/ml_service/";
    public static final String downloadBaseUrl = baseUrl;
    /** Where store items' thumbnails and demo images are served. */
    public static final String imageBaseUrl = "https://cdn.example/";

    /** The app's identity values sent with the AI requests (the channel and keys are hidden in the app: none is made up here). */
    public static final String appId = "melvorio.photoeditor.cartoon";
    public static final String clientId = appId;
    public static final String versionName = "1.0";
    public static final String clientVersion = versionName;
    public static final String appChannel = "";
    public static final String clientInfo = "android_" + Build.VERSION.SDK_INT + "_" + versionName;
    public static final String commonParam = clientInfo;
    public static final String clientKey = "";
    public static final String appKey = "";
    public static final String apiKey = "";

    /** Whether edited images get the watermark (non-pro users) and whether it was taken off this time. */
    public static boolean watermarkEnabled = true;
    public static boolean watermarkRemoved = false;

    /** Chooses the length of the certificate prefix a spot check compares. */
    public static final Checker checker = new Checker() { };

    private AppConfig() {
    }

    /**
     * The signing certificate of the installed package as its hex characters, or "" when the
     * package or its certificate can't be read (so any comparison with it fails).
     */
    @SuppressWarnings("deprecation")
    public static String load(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            Signature[] signatures;
            if (Build.VERSION.SDK_INT >= 28) {
                PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                signatures = info.signingInfo == null ? null : info.signingInfo.getApkContentsSigners();
            } else {
                PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                signatures = info.signatures;
            }
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            return signatures[0].toCharsString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** A failed signature check: the app's process ends. */
    public static void fail() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /** The enhance screen's paid results are open to this user (pro bought). */
    public static boolean isUnlocked() {
        return BillingPreferences.checkPurchaseState();
    }

    /** An image's address: a full url or an existing local file as it is, else under the image host. */
    public static String resolveImageUrl(String path) {
        if (path == null || path.isEmpty()) {
            return "";
        }
        if (path.startsWith("http://") || path.startsWith("https://") || new java.io.File(path).exists()) {
            return path;
        }
        return imageBaseUrl + (path.startsWith("/") ? path.substring(1) : path);
    }

    /**
     * Whether a promotion offer's settings were loaded (the pro pages then show the promotion
     * prices and log the promotion funnel); false until the promotion settings arrive.
     */
    public static boolean loaded = false;

    /** Kotlin-style access for callers that write AppConfig.Companion.getInstance(). */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public AppConfig getInstance() {
            return INSTANCE;
        }
    }
}
