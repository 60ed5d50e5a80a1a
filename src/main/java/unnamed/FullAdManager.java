/*
 * Keeps at most one full-screen ad per AdType and loads, expires and shows it. loadAd runs a chain
 * of guards, records an AdHolder in loadedAds before it builds the request list, then hands the
 * list to a new AdSlot. showAd shows a ready ad and removes its entry so the type can load again.
 * resumeAd reloads a type that has no entry, or whose entry loaded too slowly or sat unused too
 * long, by posting the type's ordinal to a main-thread Handler that calls loadAd. All state is
 * static, and AdManager2.context must be set before the class is first touched.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import melvorio.photoeditor.cartoon.ui.activity.DummyActivity;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

public final class FullAdManager {

    /**
     * Set by showAd once an OnlyH ad is shown; while onlyHShowOnce is true, later loadAd calls for
     * OnlyH are cancelled. onlyH2Shown does the same for OnlyH2.
     */
    public static boolean onlyHShown;
    public static boolean onlyH2Shown;
    /**
     * Told about cancellations by loadAd and about shown ads by onAdShown; destroy clears it, and
     * each notification checks it for null first.
     */
    public static AdEventListener listener;
    /**
     * Set by pause and destroy and cleared by resumeAd; the code here only writes it.
     */
    public static boolean adsPaused;

    /**
     * A type keeps its entry from the moment loading starts until the ad is shown, expires or
     * destroy runs. A key alone therefore means loaded or loading, and it blocks a second loadAd
     * for that type.
     */
    public static final HashMap<AdType, AdHolder> loadedAds = new HashMap<>();

    /**
     * Read once in the static block from the my_ad_config preferences; being static final, a later
     * preference change takes effect only the next time the class is loaded.
     */
    public static final int interstitialFailRefreshInterval;
    public static final int interstitialFailRefreshIntervalOnlyH;
    public static final boolean onlyHShowOnce;
    public static final boolean interstitialAutoRequestAfterFail;
    /**
     * interstitialAvailableTime is how long a loaded ad stays usable and interstitialTimeout is
     * how long loading may take, both in milliseconds; resumeAd compares them with the holder's
     * timestamps.
     */
    public static final long interstitialAvailableTime;
    public static final long interstitialTimeout;

    /**
     * Each message's what is an AdType ordinal, and handling it calls loadAd for that type, but
     * only while AdManager2.dummyActivity is set.
     */
    public static final Handler handler;

    /**
     * Only onAdLoaded must be implemented; the defaults route a cancellation to onAdLoadFailed and
     * a failed show to onAdDismissed.
     */
    public interface AdEventListener {
        void onAdLoaded(AdType type);
        default void onLoadCancelled(AdType type) {
            onAdLoadFailed(type);
        }
        default void onAdShown(AdType type) {
        }

        /** The load failed or was called off (the unlock page's name of onLoadCancelled). */
        default void onAdLoadFailed(AdType type) {
        }

        /** The shown ad was closed. */
        default void onAdDismissed(AdType type) {
        }

        /** The ad could not be shown: nothing covers the page, it goes on as after a closed ad. */
        default void onShowFailed(AdType type) {
            onAdDismissed(type);
        }
    }

    /**
     * Entry in loadedAds. loadTime is the wall-clock time loadAd started. resumeAd treats a
     * positive loadedTime as the time loading finished. ad stays null until AdSlot.init has
     * returned.
     */
    public static final class AdHolder {
        public AdType type;
        public AdSlot ad;
        public long loadedTime;
        public long loadTime;
    }

    /**
     * Queued reload messages are removed before the map is cleared, so no queued message later
     * calls loadAd and adds a fresh entry. Each held ad is destroyed with the dummy activity, and
     * the listener is dropped so no later notification reaches it.
     */
    public static void destroy() {
        adsPaused = true;
        listener = null;
        handler.removeCallbacksAndMessages(null);
        HashMap<AdType, AdHolder> ads = loadedAds;
        for (AdHolder holder : ads.values()) {
            Preconditions.checkExpression(holder, "next(...)");
            AdSlot ad = holder.ad;
            if (ad != null) {
                ad.destroy(AdManager2.dummyActivity);
            }
        }
        ads.clear();
    }


    /**
     * Returns the type's enum name, passed through MessageFormatter.orDefault for Unlock, or null
     * for a null holder; loadAd ignores the result.
     */
    public static String getAdTypeName(AdHolder holder) {
        String name;

        if (holder != null) {
            if (holder.type == AdType.Unlock) {
                name = MessageFormatter.orDefault("null", holder.type.name());
            } else {
                name = holder.type.name();
            }

        } else {
            name = null;
        }
        return name;
    }

    /**
     * Guards run in this order, and every one except the duplicate check notifies the listener
     * through onLoadCancelled: OnlyH or OnlyH2 already shown while onlyHShowOnce is on, requests
     * disabled by AdManager2.callbacks, too little space, no dummy activity. A type already in
     * loadedAds returns silently, because a load is running or an ad is waiting.
     */
    public static void loadAd(AdType adType) {
        Preconditions.checkParameter(adType, "adType");

        boolean showOnce = onlyHShowOnce;

        if (adType == AdType.OnlyH && onlyHShown && showOnce) {
            Logger5.log("FullAd", "\u53D6\u6D88\u52A0\u8F7D: \u5DF2\u7ECF\u5C55\u793A\u8FC7OnlyH, type = " + adType);
            AdEventListener l = listener;
            if (l != null) {
                l.onLoadCancelled(adType);
                return;
            }
            return;
        }


        if (adType == AdType.OnlyH2 && onlyH2Shown && showOnce) {
            Logger5.log("FullAd", "\u53D6\u6D88\u52A0\u8F7D: \u5DF2\u7ECF\u5C55\u793A\u8FC7OnlyH, type = " + adType);
            AdEventListener l = listener;
            if (l != null) {
                l.onLoadCancelled(adType);
                return;
            }
            return;
        }

        // callbacks, context and app are all required. A missing one goes to
        // Preconditions.throwUninitialized, and the throw null after it raises a
        // NullPointerException if that call returns.
        AdCallbacks callbacks = AdManager2.callbacks;
        if (callbacks == null) {
            Preconditions.throwUninitialized("callback");
            throw null;
        }
        if (!callbacks.isRequestEnabled(adType)) {
            Logger5.log("FullAd", "\u53D6\u6D88\u52A0\u8F7D: !enableRequest, type = " + adType);
            AdEventListener l = listener;
            if (l != null) {
                l.onLoadCancelled(adType);
                return;
            }
            return;
        }

        if (!AdAnalyticsUtils.hasAvailableSpace()) {
            Logger5.log("FullAd", "\u53D6\u6D88\u52A0\u8F7D: \u7A7A\u95F4\u4E0D\u8DB3, type = " + adType);
            AdEventListener l = listener;
            if (l != null) {
                l.onLoadCancelled(adType);
                return;
            }
            return;
        }
        if (AdManager2.dummyActivity == null) {
            Logger5.log("FullAd", "\u53D6\u6D88\u52A0\u8F7D: dummyActivity = null, type = " + adType);
            AdEventListener l = listener;
            if (l != null) {
                l.onLoadCancelled(adType);
                return;
            }
            return;
        }
        if (loadedAds.containsKey(adType)) {
            Logger5.log("FullAd", "\u53D6\u6D88\u52A0\u8F7D: \u5DF2\u52A0\u8F7D\u6216\u52A0\u8F7D\u4E2D, type = " + adType);
            return;
        }
        AdHolder adHolder = new AdHolder();
        adHolder.type = adType;
        // The entry goes in before any request is built, so any later loadAd for this type stops
        // at the duplicate check.
        loadedAds.put(adType, adHolder);
        // The request list reports back through an AdRequestListener that holds this holder.
        HeaderList list = new HeaderList(new AdRequestListener(adType, adHolder));
        adHolder.loadTime = System.currentTimeMillis();
        AdSlot ad = new AdSlot();

        DummyActivity activity = AdManager2.dummyActivity;
        AdManager mgr = AdManager.instance;
        Context context = AdManager2.context;
        if (context == null) {
            Preconditions.throwUninitialized("context");
            throw null;
        }
        AppInstance app = AdManager2.appInstance;
        if (app == null) {
            Preconditions.throwUninitialized("app");
            throw null;
        }
        SharedPreferences prefs = context.getSharedPreferences("collage_ad", Context.MODE_PRIVATE);
        Preconditions.checkExpression(prefs, "getSharedPreferences(...)");

        // With the EnableAdTypeAdmob preference off (it is on by default) no request is added, and
        // the AdSlot is initialised with an empty list.
        configure:
        if (prefs.getBoolean("EnableAdType".concat("Admob"), true)) {
            // Most cases add one request for each tier name h, m and r with a null id. Ordinal 2
            // passes the app's idH, idM and idR, and ordinal 3 passes the splash id. Ordinals 4
            // and 5 add only h and leave the labelled block, which skips the order configuration.
            switch (adType.ordinal()) {
                case 0: {
                    String idH = AdUnitIds.defaultId;
                    AdManager.addRequest(list, adType, null, "h");
                    AdManager.addRequest(list, adType, null, "m");
                    AdManager.addRequest(list, adType, null, "r");
                    break;
                }
                case 1: {
                    String idH2 = AdUnitIds.defaultId;
                    AdManager.addRequest(list, adType, null, "h");
                    AdManager.addRequest(list, adType, null, "m");
                    AdManager.addRequest(list, adType, null, "r");
                    break;
                }
                case 2: {
                    String idH3 = AdUnitIds.defaultId;
                    AdManager.addRequest(list, adType, app.idH, "h");
                    AdManager.addRequest(list, adType, app.idM, "m");
                    AdManager.addRequest(list, adType, app.idR, "r");
                    break;
                }
                case 3: {
                    // true only for the first splash load since start, and only when
                    // AD_SplashSkipInit is on (default true); splashInitialized is then set, so
                    // every later splash load passes false.
                    boolean first = PreferenceReader.getBoolean(context, "my_ad_config", "AD_SplashSkipInit", true) && !AdManager2.splashInitialized;
                    AdManager2.splashInitialized = true;
                    String idSplash = AdUnitIds.splashId;
                    AdManager.requestAd$default(mgr, list, adType, null, idSplash, "h", first, 0, 192);
                    AdManager.requestAd$default(mgr, list, adType, null, idSplash, "m", first, 0, 192);
                    AdManager.requestAd$default(mgr, list, adType, null, idSplash, "r", first, 0, 192);
                    break;
                }
                case 4: {
                    String idUnlock3 = AdUnitIds.defaultId;
                    AdManager.addRequest(list, adType, null, "h");
                    // single-request types skip the order configuration below
                    break configure;
                }
                case 5: {
                    String idUnlock4 = AdUnitIds.defaultId;
                    AdManager.addRequest(list, adType, null, "h");
                    break configure;
                }
                case 6: {
                    String idResult = AdUnitIds.defaultId;
                    AdManager.addRequest(list, adType, null, "h");
                    AdManager.addRequest(list, adType, null, "m");
                    AdManager.addRequest(list, adType, null, "r");
                    break;
                }
                case 7: {
                    String idPicker = AdUnitIds.defaultId;
                    AdManager.addRequest(list, adType, null, "h");
                    AdManager.addRequest(list, adType, null, "m");
                    AdManager.addRequest(list, adType, null, "r");
                    break;
                }
                default:
                    throw new NoWhenBranchException();
            }

            // Which order wins: a non-empty AdManager.getConfigOrder result first. Otherwise the
            // remote JSON from PreferenceReader.getString, filtered below. Failing that,
            // getRequestJson, or the built-in h, m, r array when that is empty.
            String fallbackOrder = AdManager.getRequestJson(adType);
            if (StringUtils.isEmpty(fallbackOrder)) {
                fallbackOrder = "[\"a-i-h\",\"a-i-m\",\"a-i-r\"]";
            }
            String orderKey;
            int ordinal = adType.ordinal();
            // Ordinals 1, 2, 3, 6 and 7 have their own key in the remote config; every other
            // ordinal that gets here, 0 included, uses the result key.
            switch (ordinal) {
                case 1:
                    orderKey = "order_interstitial_picker";
                    break;
                case 2:
                    orderKey = "order_interstitial_unlock";
                    break;
                case 3:
                    orderKey = "order_interstitial_splash";
                    break;
                case 6:
                    orderKey = "order_interstitial_1";
                    break;
                case 7:
                    orderKey = "order_interstitial_2";
                    break;
                default:
                    orderKey = "order_interstitial_result";
                    break;
            }

            String order = AdManager.getConfigOrder(adType);
            if (StringUtils.isEmpty(order)) {
                String fromSplashScreen = PreferenceReader.getString(context);
                if (!fromSplashScreen.equals("")) {
                    try {
                        JSONObject config = new JSONObject(fromSplashScreen);
                        String configKey;
                        // The type's own key is used when the remote object has it, otherwise
                        // AD_INTERSTITIAL; with neither key present the fallback order stays.
                        if (orderKey.equals("")) {
                            configKey = "AD_INTERSTITIAL";
                        } else {
                            configKey = orderKey;
                            if (!config.has(configKey)) {
                                configKey = "AD_INTERSTITIAL";
                            }
                        }
                        if (config.has(configKey)) {
                            String orderText = config.getString(configKey);
                            JSONArray entries = new JSONArray(orderText);
                            JSONArray chosen = new JSONArray();
                            int length = entries.length();
                            for (int i = 0; i < length; i++) {
                                try {
                                    String entry = entries.getString(i);
                                    // An entry such as "a-i-h:30" keeps its name with a 30%
                                    // chance: nextInt(100) + 1 draws from 1 to 100, and the name
                                    // is kept when the draw is at most 30. So 100 or more always
                                    // keeps it, and 0 or less never does. A bad or missing
                                    // percentage is logged and the entry dropped. Entries without
                                    // a colon are kept when AdConfigChecker enables them for this
                                    // key.
                                    if (entry.contains(":")) {
                                        try {
                                            String[] parts = TextUtils.split(entry, ":");
                                            int percent = Integer.parseInt(parts[1].trim());
                                            if (new Random().nextInt(100) + 1 <= percent) {
                                                chosen.put(parts[0].trim());
                                            }
                                        } catch (Exception exception) {
                                            exception.printStackTrace();
                                        }
                                    } else if (AdConfigChecker.isEnabled(context, configKey, entry)) {
                                        chosen.put(entry);
                                    }
                                } catch (Exception exception2) {
                                    exception2.printStackTrace();
                                }
                            }
                            // When every entry is filtered out the result is "[]", which is not
                            // empty, so the parse below finds no names and the request list ends
                            // up cleared.
                            fallbackOrder = chosen.toString();
                        }
                    } catch (Exception exception3) {
                        exception3.printStackTrace();
                    }
                }
                if (TextUtils.isEmpty(fallbackOrder)) {
                    JSONArray builtInOrder = new JSONArray();
                    try {
                        if (context.getResources().getConfiguration().locale.getLanguage().equals("ru")) {
                            builtInOrder.put("vk");
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    builtInOrder.put("a-i-h");
                    builtInOrder.put("f-i-h");
                    builtInOrder.put("a-i-m");
                    builtInOrder.put("a-i-r");
                    builtInOrder.put("f-i-r");
                    fallbackOrder = builtInOrder.toString();
                }
                Preconditions.checkExpression(fallbackOrder, "getInterstitialAdConfig(...)");
                order = fallbackOrder;
            }
            // Each configured name is passed with the current list to AdListHelper.addAdType,
            // which collects into requests. The list is replaced only after the whole array has
            // parsed, so malformed JSON leaves the switch-built list in place.
            if (!order.equals("")) {
                try {
                    JSONArray orderArray = new JSONArray(order);
                    ArrayList requests = new ArrayList<>();
                    int length2 = orderArray.length();
                    for (int i = 0; i < length2; i++) {
                        AdListHelper.addAdType(orderArray.getString(i), list, requests);
                    }
                    list.clear();
                    list.addAll(requests);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        }
        MelvoRioApplication context2 = AdManager2.context;
        if (context2 == null) {
            Preconditions.throwUninitialized("context");
            throw null;
        }
        // The AD_isClickLimit preference (default false) goes to init; holder.ad is set only once
        // init returns, and from then on resumeAd and showAd can see the slot.
        ad.init(activity, list, PreferenceReader.getBoolean(context2, "my_ad_config", "AD_isClickLimit", false));
        adHolder.ad = ad;
        getAdTypeName(adHolder);
    }

    /**
     * Drops queued reload messages for every type; loads already running are left alone.
     */
    public static void pause() {
        adsPaused = true;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Posts a reload, whose message what is the type's ordinal, in three cases. The type has no
     * entry. Its ad is not ready and loading began more than interstitialTimeout ago. Or it
     * finished loading more than interstitialAvailableTime ago. Any queued message for the type is
     * removed first so reloads do not stack. In the last two cases the stale slot is destroyed,
     * and any exception from that is ignored.
     */
    public static void resumeAd(AdType adType) {
        Logger5.log("FullAd", "onResume, type = " + adType);
        adsPaused = false;
        int ordinal = adType.ordinal();
        Handler handler2 = handler;
        Message message = handler2.obtainMessage(ordinal);
        Preconditions.checkExpression(message, "obtainMessage(...)");
        if (!loadedAds.containsKey(adType)) {
            handler2.removeMessages(adType.ordinal());
            handler2.sendMessage(message);
            return;
        }
        AdHolder adHolder = loadedAds.get(adType);
        if (adHolder != null && adHolder.ad != null) {
            AdLoadingHelper loadingHelper = adHolder.ad.listener;
            boolean notReady = loadingHelper != null ? !loadingHelper.isReady() : true;
            // With the default 3 minutes, a load started 200,000 ms ago and still not ready
            // exceeds 180,000 ms, so it is dropped and requested again.
            if (notReady && System.currentTimeMillis() - adHolder.loadTime > interstitialTimeout) {
                loadedAds.remove(adType);
                try {
                    AdSlot ad = adHolder.ad;
                    if (ad != null) {
                        ad.destroy(AdManager2.dummyActivity);
                    }
                } catch (Exception unused) {
                }
                handler2.removeMessages(adType.ordinal());
                handler2.sendMessage(message);
                return;
            }
        }
        // With the default 30 minutes, an ad that loaded 1,900,000 ms ago is past 1,800,000 ms and
        // is replaced whether or not it is ready.
        if (adHolder != null && adHolder.loadedTime > 0 && System.currentTimeMillis() - adHolder.loadedTime > interstitialAvailableTime) {
            loadedAds.remove(adType);
            try {
                AdSlot ad = adHolder.ad;
                if (ad != null) {
                    ad.destroy(AdManager2.dummyActivity);
                }
            } catch (Exception unused2) {
            }
            handler2.removeMessages(adType.ordinal());
            handler2.sendMessage(message);
        }
    }

    /**
     * Succeeds only when an entry exists, AdManager2.callbacks allows showing and the slot's
     * loading helper reports ready; the call and each failure are logged through
     * AdAnalyticsUtils.logAdEvent2.
     */
    public static boolean showAd(Activity activity, AdType adType) {
        HashMap<AdType, AdHolder> adMap = loadedAds;

        Preconditions.checkParameter(activity, "activity");
        Preconditions.checkParameter(adType, "adType");
        AdAnalyticsUtils.logAdEvent2("\u8C03\u7528\u5168\u5C4F\u5E7F\u544A-" + adType);
        if (!adMap.containsKey(adType)) {
            AdAnalyticsUtils.logAdEvent2("\u5168\u5C4F\u5E7F\u544A\u5C55\u793A\u5931\u8D25-" + adType + ": \u672A\u52A0\u8F7D|\u52A0\u8F7D\u4E2D");
            return false;
        }
        AdCallbacks callbacks = AdManager2.callbacks;
        if (callbacks == null) {
            Preconditions.throwUninitialized("callback");
            throw null;
        }
        if (!callbacks.isShowEnabled(adType)) {
            AdAnalyticsUtils.logAdEvent2("\u5168\u5C4F\u5E7F\u544A\u5C55\u793A\u5931\u8D25-" + adType + ": \u63A7\u5236\u903B\u8F91\u7981\u6B62\u5C55\u793A");
            return false;
        }
        AdHolder holder = adMap.get(adType);
        AdSlot ad = holder != null ? holder.ad : null;
        boolean ready = false;
        if (ad == null) {
            ready = false;
        } else {
            AdLoadingHelper helper = ad.listener;
            ready = ((helper != null) && helper.isReady()) ? true : false && true;
        }
        if (!ready) {
            AdAnalyticsUtils.logAdEvent2("\u5168\u5C4F\u5E7F\u544A\u5C55\u793A\u5931\u8D25-" + adType + ": \u672A\u52A0\u8F7D|\u52A0\u8F7D\u4E2D");
            return false;
        }
        // we have the ad
        CallbackHandler handler = new CallbackHandler(adType, 3);
        if (ad.listener == null || !ad.listener.isReady()) {
            handler.invoke(false);
        } else {
            ad.listener.getClass();
            ad.listener.requestAd(activity, handler);
        }
        // The entry is removed and true is returned in both branches, so loadAd can request the
        // next ad for this type.
        adMap.remove(adType);
        // Marking the type shown makes later loadAd calls for it cancel while onlyHShowOnce is on.
        if (adType == AdType.OnlyH) {
            onlyHShown = true;
        } else if (adType == AdType.OnlyH2) {
            onlyH2Shown = true;
        }
        return true;
    }

    static {
        // Every setting reads AdManager2.context again and needs it non-null. Defaults apply when
        // a key is absent: 10000, 0, false, false, 30 minutes and 3 minutes.
        MelvoRioApplication context = AdManager2.context;
        if (context == null) {
            Preconditions.throwUninitialized("context");
            throw null;
        }
        interstitialFailRefreshInterval = PreferenceReader.getInt(context, "my_ad_config", "AD_interstitialFailRefreshInterval", 10000);
        MelvoRioApplication context2 = AdManager2.context;
        if (context2 == null) {
            Preconditions.throwUninitialized("context");
            throw null;
        }
        interstitialFailRefreshIntervalOnlyH = PreferenceReader.getInt(context2, "my_ad_config", "AD_interstitialFailRefreshInterval_onlyH", 0);
        MelvoRioApplication context3 = AdManager2.context;
        if (context3 == null) {
            Preconditions.throwUninitialized("context");
            throw null;
        }
        onlyHShowOnce = PreferenceReader.getBoolean(context3, "my_ad_config", "onlyHShowOnce", false);
        MelvoRioApplication context4 = AdManager2.context;
        if (context4 == null) {
            Preconditions.throwUninitialized("context");
            throw null;
        }
        interstitialAutoRequestAfterFail = PreferenceReader.getBoolean(context4, "my_ad_config", "AD_interstitialAutoRequestAfterFail", false);
        MelvoRioApplication context5 = AdManager2.context;
        if (context5 == null) {
            Preconditions.throwUninitialized("context");
            throw null;
        }
        // The int is multiplied by 60 in int arithmetic and then by 1000L as a long; the default
        // 30 gives 1,800,000 ms.
        interstitialAvailableTime = PreferenceReader.getInt(context5, "my_ad_config", "AD_interstitialAvailableTime", 30) * 60 * 1000L;
        MelvoRioApplication context6 = AdManager2.context;
        if (context6 == null) {
            Preconditions.throwUninitialized("context");
            throw null;
        }
        interstitialTimeout = PreferenceReader.getInt(context6, "my_ad_config", "AD_interstitialTimeout", 3) * 60 * 1000L;

        Looper mainLooper = Looper.getMainLooper();
        // Messages run on the main thread, and values()[msg.what] maps the ordinal back to its
        // type, so only messages built from an AdType ordinal may be sent here.
        handler = new Handler(mainLooper) {
            @Override
            public final void handleMessage(Message msg) {
                Preconditions.checkParameter(msg, "msg");
                if (AdManager2.dummyActivity != null) {
                    loadAd(AdType.values()[msg.what]);
                }
            }
        };
    }

    // ---- the avatar screen's names for the calls above ----

    /** Shows the loaded ad of the placement; false when none is ready. */
    public static boolean show(Activity activity, AdType adType) {
        return showAd(activity, adType);
    }

    /** Starts loading an ad for the placement. */
    public static void load(AdType adType) {
        loadAd(adType);
    }

    /** Drops a stale or used ad of the placement and asks for a fresh one. */
    public static void reload(AdType adType) {
        // Loads again only under resumeAd's three conditions, and it also clears adsPaused.
        resumeAd(adType);
    }

    /** A screen with full-screen ads went to the background: no ad is shown or reloaded meanwhile. */
    public static void onActivityPaused() {
        // Also drops queued reloads for every type, not only for the screen that paused.
        pause();
    }

    /** The ad of a holder came on screen: the listener hears of it. */
    public static void onAdShown(AdHolder holder) {
        if (holder == null) {
            return;
        }
        AdEventListener l = listener;
        if (l != null) {
            l.onAdShown(holder.type);
        }
    }
}
