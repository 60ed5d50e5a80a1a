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

    public static boolean onlyHShown;
    public static boolean onlyH2Shown;
    public static AdEventListener listener;
    public static boolean adsPaused;

    public static final HashMap<AdType, AdHolder> loadedAds = new HashMap<>();

    public static final int interstitialFailRefreshInterval;
    public static final int interstitialFailRefreshIntervalOnlyH;
    public static final boolean onlyHShowOnce;
    public static final boolean interstitialAutoRequestAfterFail;
    public static final long interstitialAvailableTime;
    public static final long interstitialTimeout;

    public static final Handler handler;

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

    public static final class AdHolder {
        public AdType type;
        public AdSlot ad;
        public long loadedTime;
        public long loadTime;
    }

    public static void destroy() {
        adsPaused = true;
        listener = null;
        handler.removeCallbacksAndMessages(null);
        HashMap<AdType, AdHolder> ads = loadedAds;
        for (Object element : ads.values()) {
            Preconditions.checkExpression(element, "next(...)");
            AdSlot ad = ((AdHolder) element).ad;
            if (ad != null) {
                ad.destroy(AdManager2.dummyActivity);
            }
        }
        ads.clear();
    }


    public static String getAdTypeName(AdHolder holder) {
        String str2;

        if (holder != null) {
            if (holder.type == AdType.Unlock) {
                str2 = MessageFormatter.orDefault("null", holder.type.name());
            } else {
                str2 = holder.type.name();
            }

        } else {
            str2 = null;
        }
        return str2;
    }

    public static void loadAd(AdType adType) {
        Preconditions.checkParameter(adType, "adType");

        AdType onlyH = AdType.OnlyH;

        boolean showOnce = onlyHShowOnce;

        if (adType == onlyH && onlyHShown && showOnce) {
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
        loadedAds.put(adType, adHolder);
        HeaderList list = new HeaderList(new AdRequestListener(adType, adHolder));
        adHolder.loadTime = System.currentTimeMillis();
        AdSlot ad = new AdSlot();

        DummyActivity ctx = AdManager2.dummyActivity;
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
        SharedPreferences prefs = context.getSharedPreferences("collage_ad", 0);
        Preconditions.checkExpression(prefs, "getSharedPreferences(...)");

        configure:
        if (prefs.getBoolean("EnableAdType".concat("Admob"), true)) {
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

            String str2 = AdManager.getRequestJson(adType);
            if (StringUtils.isEmpty(str2)) {
                str2 = "[\"a-i-h\",\"a-i-m\",\"a-i-r\"]";
            }
            String str3;
            int i3 = adType.ordinal();
            switch (i3) {
                case 1:
                    str3 = "order_interstitial_picker";
                    break;
                case 2:
                    str3 = "order_interstitial_unlock";
                    break;
                case 3:
                    str3 = "order_interstitial_splash";
                    break;
                case 6:
                    str3 = "order_interstitial_1";
                    break;
                case 7:
                    str3 = "order_interstitial_2";
                    break;
                default:
                    str3 = "order_interstitial_result";
                    break;
            }

            String str = AdManager.getConfigOrder(adType);
            if (StringUtils.isEmpty(str)) {
                String fromSplashScreen = PreferenceReader.getString(context);
                if (!fromSplashScreen.equals("")) {
                    try {
                        JSONObject jSONObject = new JSONObject(fromSplashScreen);
                        String str4;
                        if (str3.equals("")) {
                            str4 = "AD_INTERSTITIAL";
                        } else {
                            str4 = str3;
                            if (!jSONObject.has(str4)) {
                                str4 = "AD_INTERSTITIAL";
                            }
                        }
                        if (jSONObject.has(str4)) {
                            String valueOf = jSONObject.getString(str4);
                            JSONArray jSONArray = new JSONArray(valueOf);
                            JSONArray jSONArray2 = new JSONArray();
                            int length = jSONArray.length();
                            for (int i = 0; i < length; i++) {
                                try {
                                    String string = jSONArray.getString(i);
                                    if (string.contains(":")) {
                                        try {
                                            String[] text = TextUtils.split(string, ":");
                                            int parseInt = Integer.parseInt(text[1].trim());
                                            if (new Random().nextInt(100) + 1 <= parseInt) {
                                                jSONArray2.put(text[0].trim());
                                            }
                                        } catch (Exception exception) {
                                            exception.printStackTrace();
                                        }
                                    } else if (AdConfigChecker.isEnabled(context, str4, string)) {
                                        jSONArray2.put(string);
                                    }
                                } catch (Exception exception2) {
                                    exception2.printStackTrace();
                                }
                            }
                            str2 = jSONArray2.toString();
                        }
                    } catch (Exception exception3) {
                        exception3.printStackTrace();
                    }
                }
                if (TextUtils.isEmpty(str2)) {
                    JSONArray jsonArray = new JSONArray();
                    try {
                        if (context.getResources().getConfiguration().locale.getLanguage().equals("ru")) {
                            jsonArray.put("vk");
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    jsonArray.put("a-i-h");
                    jsonArray.put("f-i-h");
                    jsonArray.put("a-i-m");
                    jsonArray.put("a-i-r");
                    jsonArray.put("f-i-r");
                    str2 = jsonArray.toString();
                }
                Preconditions.checkExpression(str2, "getInterstitialAdConfig(...)");
                str = str2;
            }
            if (!str.equals("")) {
                try {
                    JSONArray jSONArray3 = new JSONArray(str);
                    ArrayList arrayList = new ArrayList<>();
                    int length2 = jSONArray3.length();
                    for (int i2 = 0; i2 < length2; i2++) {
                        AdListHelper.addAdType(jSONArray3.getString(i2), list, arrayList);
                    }
                    list.clear();
                    list.addAll(arrayList);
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
        ad.init(ctx, list, PreferenceReader.getBoolean(context2, "my_ad_config", "AD_isClickLimit", false));
        adHolder.ad = ad;
        getAdTypeName(adHolder);
    }

    public static void pause() {
        adsPaused = true;
        handler.removeCallbacksAndMessages(null);
    }

    public static void resumeAd(AdType adType) {
        Logger5.log("FullAd", "onResume, type = " + adType);
        adsPaused = false;
        int iOrdinal = adType.ordinal();
        Handler handler2 = handler;
        Message messageObtainMessage = handler2.obtainMessage(iOrdinal);
        Preconditions.checkExpression(messageObtainMessage, "obtainMessage(...)");
        if (!loadedAds.containsKey(adType)) {
            handler2.removeMessages(adType.ordinal());
            handler2.sendMessage(messageObtainMessage);
            return;
        }
        AdHolder adHolder = loadedAds.get(adType);
        if (adHolder != null && adHolder.ad != null) {
            AdLoadingHelper loadingHelper = adHolder.ad.listener;
            boolean z = loadingHelper != null ? !loadingHelper.isReady() : true;
            if (z && System.currentTimeMillis() - adHolder.loadTime > interstitialTimeout) {
                loadedAds.remove(adType);
                try {
                    AdSlot ad = adHolder.ad;
                    if (ad != null) {
                        ad.destroy(AdManager2.dummyActivity);
                    }
                } catch (Exception unused) {
                }
                handler2.removeMessages(adType.ordinal());
                handler2.sendMessage(messageObtainMessage);
                return;
            }
        }
        if (adHolder != null && adHolder.loadedTime > 0 && System.currentTimeMillis() - adHolder.loadedTime > interstitialAvailableTime) {
            loadedAds.remove(adType);
            try {
                AdSlot ad2 = adHolder.ad;
                if (ad2 != null) {
                    ad2.destroy(AdManager2.dummyActivity);
                }
            } catch (Exception unused2) {
            }
            handler2.removeMessages(adType.ordinal());
            handler2.sendMessage(messageObtainMessage);
        }
    }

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
        boolean res = false;
        if (ad == null) {
            res = false;
        } else {
            AdLoadingHelper helper = ad.listener;
            res = ((helper != null) && helper.isReady()) ? true : false && true;
        }
        if (!res) {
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
        adMap.remove(adType);
        if (adType == AdType.OnlyH) {
            onlyHShown = true;
        } else if (adType == AdType.OnlyH2) {
            onlyH2Shown = true;
        }
        return true;
    }

    static {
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
        interstitialAvailableTime = PreferenceReader.getInt(context5, "my_ad_config", "AD_interstitialAvailableTime", 30) * 60 * 1000L;
        MelvoRioApplication context6 = AdManager2.context;
        if (context6 == null) {
            Preconditions.throwUninitialized("context");
            throw null;
        }
        interstitialTimeout = PreferenceReader.getInt(context6, "my_ad_config", "AD_interstitialTimeout", 3) * 60 * 1000L;

        Looper mainLooper = Looper.getMainLooper();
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
        resumeAd(adType);
    }

    /** A screen with full-screen ads went to the background: no ad is shown or reloaded meanwhile. */
    public static void onActivityPaused() {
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
