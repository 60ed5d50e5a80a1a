/*
 * Loads and shows one app-open ad through the static loader field. load() checks the request
 * gates, destroys the previous loader, and adds the AdMob high, medium and regular units to an
 * item list. It then reorders that list by a JSON order string and hands it to a new
 * SimpleDialogFragment. The anonymous listener stamps lastLoadTime on each load and forwards
 * events to the static callback. show(Activity) plays the ad only when the loader reports it
 * loaded and the stamp is within availableTime, clearing the stamp so each load is shown at most
 * once. release() drops the loader.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import melvorio.photoeditor.cartoon.ui.activity.DummyActivity;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

public final class OpenAdManager {
    /**
     * Current loader. load() replaces it, onAdClosed destroys it but leaves it assigned, and
     * release() clears it.
     */
    public static SimpleDialogFragment loader;
    /**
     * Wall-clock millis of the last successful load; 0 means nothing is waiting to be shown,
     * whether because no load has succeeded yet or because show() already used it.
     */
    public static long lastLoadTime;

    /**
     * Longest age, in millis, that a loaded ad may reach and still be shown; it is fixed when the
     * class initialises.
     */
    public static final long availableTime;
    /**
     * Read at the moment each event fires, so a callback set after load() still hears that load's
     * outcome; null means the events are only logged.
     */
    public static OpenAdCallback callback;

    public interface OpenAdCallback {
        void onAdLoaded();

        void onAdLoadFailed();

        void onAdClosed();
    }

    // 静态初始化块
    static {
        // 默认4小时
        MelvoRioApplication melvoRioApplication = AdManager2.context;
        // Class initialisation throws if AdManager2.context is not set yet, so this class must
        // not be touched before that.
        if (melvoRioApplication == null) {
            NullChecks.throwUninitialized("context");
            throw null;
        }
        // The minutes are converted through the long 1000L; the default of 240 minutes gives 240 *
        // 60 * 1000 = 14,400,000 ms, which is four hours.
        availableTime = PreferenceReader.getInt(melvoRioApplication, "my_ad_config", "AD_splashAvailableTime", 240) * 60 * 1000L;
    }

    /**
     * Each call starts a fresh load and discards any earlier one; it stops quietly at the first
     * gate that fails, with gate failures logged before any loader is touched.
     */
    public static void load() {
        AdCallbacks callback2 = AdManager2.callbacks;
        if (callback2 == null) {
            NullChecks.throwUninitialized("callback");
            throw null;
        }
        AdType adType = AdType.OPEN_AD;
        if (!callback2.enableRequest(adType)) {
            Logger5.log("SplashAd", "取消加载: !enableRequest, type = OpenAd");
            return;
        }
        // Stops when AdAnalyticsUtils reports no available space, which the log tags as
        // insufficient space.
        if (!AdAnalyticsUtils.hasAvailableSpace()) {
            Logger5.log("SplashAd", "取消加载: 空间不足, type = OpenAd");
            return;
        }
        DummyActivity dummyActivity = AdManager2.dummyActivity;
        if (dummyActivity == null) {
            Logger5.log("SplashAd", "取消加载: dummyActivity = null, type = OpenAd");
            return;
        }
        // 销毁旧的加载中
        SimpleDialogFragment simpleDialogFragment = loader;
        // The old fragment is destroyed before a new one is built, so at most one load is live;
        // the field is only overwritten once setup of the new fragment succeeds.
        if (simpleDialogFragment != null) {
            simpleDialogFragment.destroy(dummyActivity);
        }

        // Captured here and read by onAdLoaded to measure how long the load took.
        final long startTime = System.currentTimeMillis();

        OpenAdListener performLoad = new OpenAdListener() {
            @Override
            public final void onAdLoaded(Context context, AdData adData) {
                NullChecks.checkParameter(context, "context");
                Logger5.log("SplashAd", "onAdLoad: type = OpenAd");
                // Elapsed time from load() to this callback, logged as the OpenAdLoadTime event.
                long currentTimeMillis = System.currentTimeMillis() - startTime;
                MelvoRioApplication application = AdManager2.context;
                if (application == null) {
                    NullChecks.throwUninitialized("context");
                    throw null;
                }
                AdAnalyticsUtils.logEvent(application, "OpenAdLoadTime", currentTimeMillis);
                SimpleDialogFragment simpleDialogFragment = OpenAdManager.loader;
                // This stamp is what show() measures freshness against; a failed load never sets
                // it.
                OpenAdManager.lastLoadTime = System.currentTimeMillis();
                OpenAdCallback openAdCallback = OpenAdManager.callback;
                if (openAdCallback != null) openAdCallback.onAdLoaded();
            }

            @Override
            public final void onAdClosed(Context context) {
                NullChecks.checkParameter(context, "context");
                Logger5.log("SplashAd", "onAdClosed: type = OpenAd");
                OpenAdCallback openAdCallback = OpenAdManager.callback;
                if (openAdCallback != null) openAdCallback.onAdClosed();
                SimpleDialogFragment simpleDialogFragment = OpenAdManager.loader;
                if (simpleDialogFragment != null) {
                    Activity activity = AdManager2.dummyActivity;
                    // Prefers the dummy activity and falls back to the ad's own context cast to
                    // Activity when none is set.
                    simpleDialogFragment.destroy(activity == null ? (Activity) context : activity);
                }
            }

            @Override
            public final void onAdShown(Context context, AdData adData) {
                NullChecks.checkParameter(context, "context");
            }

            @Override
            public final void onAdLoadFailed(AdLoadError error) {
                Logger5.log("SplashAd", "onAdLoadFailed: type = OpenAd, error = " + error);

                OpenAdCallback openAdCallback = OpenAdManager.callback;
                // lastLoadTime is not touched on failure, so the stamp left by an earlier load
                // stays as it was.
                if (openAdCallback != null) openAdCallback.onAdLoadFailed();
            }
        };

        // The listener is attached to the list of ad items the fragment will work through.
        HeaderList adItems = new HeaderList(performLoad);

        // 创建新的加载中
        SimpleDialogFragment simpleDialogFragment2 = new SimpleDialogFragment();
        DummyActivity activity2 = AdManager2.dummyActivity;
        AdManager adManager = AdManager.instance;
        MelvoRioApplication context = AdManager2.context;
        if (context == null) {
            NullChecks.throwUninitialized("context");
            throw null;
        }
        
        AppInstance app2 = AdManager2.appInstance;
        if (app2 == null) {
            NullChecks.throwUninitialized("app");
            throw null;
        }
        
        // Defaults to true when the config has no value and is passed unchanged to every unit
        // added below.
        boolean openAdSkipInit = PreferenceReader.getBoolean(context, "my_ad_config",
                "AD_OpenAdSkipInit", true);
        SharedPreferences sharedPreferences2 = context.getSharedPreferences("collage_ad", 0);
        NullChecks.checkExpression(sharedPreferences2, "getSharedPreferences(...)");
        
        // Reads the key EnableAdTypeAdmob from the collage_ad preferences, defaulting to true;
        // when it is false, no AdMob units are added here.
        boolean enableAdType = sharedPreferences2.getBoolean("EnableAdType".concat("Admob"), true);
        
        if (enableAdType) {
            String str3 = "h";
            String str4 = AdUnitIds.ADMOB;
            
            // Three tiers are added in a fixed order, tagged h, m and r.
            AdManager.addAd(adManager, adItems, adType, app2.openAdHigh, str4, str3, openAdSkipInit,
                    0, 192);
            AdManager.addAd(adManager, adItems, adType, app2.openAdMedium, str4, "m", openAdSkipInit, 0, 192);
            AdManager.addAd(adManager, adItems, adType, app2.openAdRegular, str4, "r", openAdSkipInit, 0, 192);
        }
        
        String openAdListJson = AdManager.getDefaultOrder(adType);
        // Starting order: AdManager's default, or a three-entry fallback list when that is blank.
        String newJson = StringHelper.isBlank(openAdListJson) ? "[\"a-s-h\",\"a-s-m\",\"a-s-r\"]" : openAdListJson;
        
        // A non-blank order from AdManager wins outright; the stored config is consulted only when
        // it is blank.
        String orderJson = AdManager.getOrder(adType);
        if (StringHelper.isBlank(orderJson)) {
            String remoteConfig = "order_openad";
            String openAdListJson2 = PreferenceReader.getConfigJson(context);
            
            parse:
            {
                // An empty config, a config with neither key, or a parse error leaves newJson at
                // the default order.
                if (!openAdListJson2.equals("")) {
                    try {
                        JSONObject as = new JSONObject(openAdListJson2);
                        String key2;
                        
                        // The key order_openad is preferred; AD_OPEN is used only when
                        // order_openad is absent.
                        if (!as.has(remoteConfig)) {
                            key2 = "AD_OPEN";
                        } else {
                            key2 = remoteConfig;
                        }
                        
                        if (as.has(key2)) {
                            // The value is stored as a string that itself holds a JSON array.
                            JSONArray array3 = new JSONArray(as.getString(key2));
                            JSONArray fillArray = new JSONArray();
                            
                            for (int i = 0; i < array3.length(); i++) {
                                try {
                                    String item = array3.getString(i);
                                    // An entry such as "x:30" is kept with 30 percent odds:
                                    // nextInt(100) + 1 ranges over 1 to 100 and passes when it is
                                    // 30 or less. A percent of 0 never passes, and 100 always
                                    // does.
                                    if (item.contains(":")) {
                                        // "名称:百分比" 按概率加入
                                        String[] split = TextUtils.split(item, ":");
                                        int percent = Integer.parseInt(split[1].trim());
                                        if (new Random().nextInt(100) + 1 <= percent) {
                                            fillArray.put(split[0].trim());
                                        }
                                    } else if (AdConfigChecker.isEnabled(context, key2, item)) {
                                        fillArray.put(item);
                                    }
                                } catch (Exception exception2) {
                                    exception2.printStackTrace();
                                }
                            }
                            
                            // The filtered list replaces the default even when it ends up empty,
                            // and the break skips the emptiness fallback below.
                            newJson = fillArray.toString();
                            break parse;
                        }
                    } catch (Exception exception3) {
                        exception3.printStackTrace();
                    }
                }
                
                if (TextUtils.isEmpty(newJson)) {
                    JSONArray fillArray2 = new JSONArray();
                    fillArray2.put("a-s-h");
                    fillArray2.put("a-s-m");
                    fillArray2.put("a-s-r");
                    newJson = fillArray2.toString();
                }
            }
            
            orderJson = newJson;
        }
        
        JSONArray orderArray = null;
        
        // Each code is looked up against the full item list; adItems is cleared only after the
        // loop, because every lookup reads from it. If any step throws, adItems keeps the order it
        // was built in.
        if (orderJson != null && !orderJson.equals("")) {
            try {
                orderArray = new JSONArray(orderJson);
                
                ArrayList arrayList = new ArrayList();
                int length = orderArray.length();
                
                for (int idx = 0; idx < length; ++idx) {
                    String str6 = orderArray.getString(idx);
                    AdListHelper.addAdType(str6, adItems, arrayList);
                }
                
                adItems.clear();
                adItems.addAll(arrayList);
                
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        
        boolean adClick = false;
        MelvoRioApplication config = AdManager2.context;
        if (config == null) {
            NullChecks.throwUninitialized("context");
            throw null;
        }
        // Click-limit flag, false by default, passed to the fragment's setup.
        adClick = PreferenceReader.getBoolean(config, "my_ad_config", "AD_isClickLimit", false);
        
        simpleDialogFragment2.setup(activity2, adItems, adClick);
        // The new fragment is published only after setup has run.
        loader = simpleDialogFragment2;
    }

    /**
     * A return of true means a show was attempted; whether the ad actually appeared only reaches
     * the log.
     */
    public static boolean show(Activity activity) {
        NullChecks.checkParameter(activity, "activity");
        AdAnalyticsUtils.logAdEvent("展示OpenAd");
        AdCallbacks callback2 = AdManager2.callbacks;
        if (callback2 == null) {
            NullChecks.throwUninitialized("callback");
            throw null;
        }
        if (!callback2.enableShow(AdType.OPEN_AD)) {
            AdAnalyticsUtils.logAdEvent("OpenAd展示失败: !enableShow");
            return false;
        }
        SimpleDialogFragment simpleDialogFragment = loader;
        if (simpleDialogFragment == null) return false;

        AdLoadingHelper d = simpleDialogFragment.loadingHelper;
        // Fails while the loader is still loading or has never loaded.
        if (d != null ? d.isLoaded() : false) {
            // With the default window, a load at time T can still be shown at T plus 3 hours but
            // not at T plus 5 hours. A stamp of 0 always fails this check.
            if (lastLoadTime != 0 && System.currentTimeMillis() - lastLoadTime <= availableTime) {
                // Cleared before showing, so the same load cannot be shown twice; later calls fail
                // until the next load stamps the time again.
                lastLoadTime = 0;
                AdLoadingHelper.LoadCallback result = isSuccess -> Logger5.log("SplashAd", "show: type = OpenAd, success = " + isSuccess);
                AdLoadingHelper d2 = simpleDialogFragment.loadingHelper;
                // Loaded state is checked again, and a false result goes straight to the log
                // callback.
                if (d2 != null && d2.isLoaded()) {
                    simpleDialogFragment.loadingHelper.show(activity, result);
                } else {
                    result.onResult(false);
                }
                return true;
            } else {
                AdAnalyticsUtils.logAdEvent("OpenAd展示失败: 已过期");
                return false;
            }
        } else {
            AdAnalyticsUtils.logAdEvent("OpenAd展示失败: 未加载|加载中");
            return false;
        }
    }

    /** The app went to the background: the app-open ad loads for its return. */
    public static void onBackground() {
        load();
    }

    /** A page's view of the open ad: told when it loads, shows and goes away. */
    public interface Listener {
        void onShow(AdType placement);

        void onLoading(AdType placement);

        void onDismiss(AdType placement);
    }

    /**
     * Optional and static; it is shared by every caller of show(ViewGroup).
     */
    public static Listener listener;

    /** Shows the open ad over the page that holds container; the listener hears how it went. */
    public static boolean show(android.view.ViewGroup container) {
        NullChecks.checkParameter(container, "container");
        Listener l = listener;
        // onLoading always comes before the attempt, and then exactly one of onShow or onDismiss
        // follows.
        if (l != null) l.onLoading(AdType.OPEN_AD);
        android.content.Context context = container.getContext();
        // A container whose context is not an Activity counts as a failed show and is reported as
        // a dismiss.
        boolean shown = context instanceof Activity && show((Activity) context);
        // The listener is read again in case it changed during the show.
        l = listener;
        if (l != null) {
            if (shown) l.onShow(AdType.OPEN_AD);
            else l.onDismiss(AdType.OPEN_AD);
        }
        return shown;
    }

    /** The page left: the loaded ad is dropped (the next load() makes a new one). */
    public static void release() {
        SimpleDialogFragment current = loader;
        DummyActivity activity = AdManager2.dummyActivity;
        // Nothing is released without a dummy activity, and in that case the loader and its stamp
        // are left as they were.
        if (current != null && activity != null) {
            current.destroy(activity);
            loader = null;
            lastLoadTime = 0;
        }
    }
}
