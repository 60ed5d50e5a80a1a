package unnamed;

/**
 * Process-wide state of the app; here the purchase state that the billing query sets
 * (BillingManager: a pro product among the purchases) and that the pro checks read.
 */
public final class AppState {

    public static final AppState INSTANCE = new AppState();
    public static final AppState instance = INSTANCE;

    /** True once the purchase query found a pro purchase. */
    public static volatile boolean purchased;

    /** Set when a preview page is opened with its request flag. */
    public static volatile boolean previewRequested;

    /** When set, the purchase query leaves the pro flags as they are. */
    public static volatile Object presetState;

    private AppState() {
    }

    public static boolean checkPurchaseState() {
        return BillingPreferences.checkPurchaseState();
    }

    public static boolean isPremium() {
        return BillingPreferences.checkPurchaseState();
    }

    // The settings screen's debug rows: unlocked by quick taps on the version row, then each a switch.
    public static volatile boolean debugUnlocked;
    public static volatile Boolean testServerEnabled;
    public static volatile Boolean testPurchaseEnabled;
    public static volatile Boolean adsEnabled;
    public static volatile boolean logEnabled;
    public static volatile boolean primarySwitchOn;
    public static volatile boolean secondarySwitchOn;
    /** Set as a portrait result save starts (SaveStatusFetcher); nothing clears it. */
    public static volatile boolean saveInProgress;
    /** False while a feature page opens its editor on a result not yet shown there. */
    public static volatile boolean resultReady;
    /** Ads turned off for this user (the ad switch of the app's settings). */
    public static volatile boolean adsDisabled;

    /** Set before the app starts an outside screen (picker, store): its return shows no app-open ad. */
    public static volatile boolean skipNextStart;

    /** What the start-up subscription check of the billing store answered. */
    public static volatile Object subscriptionState;

    // How the main screen was entered and what it shows first (the launch flags the main screen sets and reads).
    public static volatile int mode;
    /** Why the main screen's start mode was reset. */
    public static volatile String reason;
    /** Which home entry opened a feature, and its source flags and label. */
    public static volatile int entryPoint;
    public static volatile int entrySource;
    public static volatile String entryLabel;
    /** Whether an edit saved in this session left transparent pixels, and what the last save found. */
    public static volatile boolean hasTransparency;
    public static volatile boolean transparencyResult;

    /** AI video requests: a forced mock, whether the server answers, and whether the mock is allowed. */
    public static volatile boolean forceMock;
    public static volatile boolean serverAvailable = true;
    public static volatile boolean mockEnabled;

    /** The watermark is drawn on results of free users (editor views, saved images). */
    public static volatile boolean watermarkEnabled = true;
    /** The watermark is left off for now (a page that shows the image without it). */
    public static volatile boolean watermarkSuppressed;

    /** The code of the last image load/save error (7xx), for the error report. */
    public static final java.util.concurrent.atomic.AtomicInteger appErrorCode = new java.util.concurrent.atomic.AtomicInteger();

    /** A share sheet was opened from the app (set when a share intent starts). */
    public static volatile boolean shareInProgress;

    /** A result the app waits to hand to a screen (and its callback) while an ad or outside screen is open; screens clear them as they come back. */
    public static volatile Object pendingItem;
    public static volatile Object callback;
    public static volatile boolean isPending;
    /** The remote settings turned the limited-time offer off: the screens hide its button. */
    public static volatile boolean offerDisabled;

    /** The user is in a subscription's free trial: false until the purchase query finds one. */
    public static volatile boolean isTrial;
    /** A result picture was saved in this session (the result screens set it as the save starts writing). */
    public static volatile boolean saved;

    /**
     * The other watermark switches, under the names the editor views read: showWatermark (the
     * background and neon views) is watermarkEnabled's; whether the stamp was taken off for the
     * current result: watermarkRemoved (result save, compare view; the reward unlock page sets it once the ad is
     * watched or its retries are used up), watermarkUnlocked (cartoon view), skipWatermark (neon view). The template
     * result page resets watermarkRemoved.
     */
    public static volatile boolean showWatermark = true;
    public static volatile boolean watermarkRemoved;
    public static volatile boolean watermarkUnlocked;
    public static volatile boolean skipWatermark;

    /** The page that opened the share sheet (set with shareInProgress). */
    public static volatile android.app.Activity currentActivity;

    /** The effect the user opened last (its key) and the editor mode it was opened in. */
    public static volatile String currentKey;
    public static volatile int currentMode;

    /** A face swap of the swap screens is running; the result screen clears it when it is left. */
    public static volatile boolean swapFaceRunning;

    /** Kotlin-style access for callers that write AppState.Companion. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    /** Label of the feature whose result screen logs its close event (empty: none). */
    public static volatile String eventLabel = "";
    /** A close event the result screen still has to log (0: none). */
    public static volatile int pendingEventFlag;

    /** The A/B groups the analytics events carry (null: the user is in no such test). */
    public static volatile Boolean variantFlag;
    public static volatile Boolean conditionalFlag;
    public static volatile Boolean conditionalUserFlag;

    /** Whether a purchase is active now (what the restore page tells after its purchase query). */
    public static boolean isActive() {
        return BillingPreferences.checkPurchaseState();
    }

    /** The result pages' pro banner: shown unless the remote settings turn it off, or the user closed it this session. */
    public static volatile boolean proBannerEnabled = true;
    public static volatile boolean proBannerDismissed;
    /** The remote settings hide the pro entries of the pages (the result page's pro tools). */
    public static volatile boolean hideProEntry;

    /** Whether the AI video entry is shown (its remote test setting), read once; null until read. */
    public static Boolean cachedVisible;
    /** The upgrade entry of the preview pages is offered (the remote setting may turn it off). */
    public static volatile boolean enabled = true;
    /** A result page is open (its finish clears it). */
    public static volatile boolean isActive;
    /** The edit flag in force, and the one saved when a result page opened (restored on its finish). */
    public static volatile int currentFlag;
    public static volatile int savedFlag;
    /** Set when the gallery hands the pick over to the system's photo picker. */
    public static volatile boolean externalPickerOpened;
    /** The large-image page's video is prepared and may play. */
    public static volatile boolean playbackReady;
    /** The style a "what's new" banner opened (its route) and the view mode the opened screen starts in. */
    public static volatile String pendingResetFrame = "";
    public static volatile int pendingViewMode;

    /** Where the current effect (currentKey) was opened from (16: the home's template header). */
    public static volatile int currentSource;
}
