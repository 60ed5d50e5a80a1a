package unnamed;

import java.util.HashMap;

import melvorio.photoeditor.cartoon.ui.activity.DummyActivity;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

/**
 * The ad library's shared state, set when the app starts (the application, the app's callbacks
 * and unit ids, whether ads are on) and the hidden activity ads are loaded with, plus the builders
 * of the request lists the full-screen, banner and app-open managers load in order. An entry's
 * order tag is "network-format-floor" ("a-i-h": network a, interstitial, high floor; "s" is the
 * app-open format), the form the order lists in the code and the remote config use.
 */
public class AdManager {
    public static final AdManager instance = new AdManager();

    public static MelvoRioApplication context;
    public static DummyActivity dummyActivity;
    public static AdCallbacks callbacks;
    public static AppInstance appInstance;
    public static boolean enabled;
    /** Set once the splash placement has built its first request list. */
    public static boolean splashInitialized;

    /** Request lists (JSON arrays of order tags) set for a placement in place of the built one. */
    public static final HashMap<AdType, String> requestJsons = new HashMap<>();
    /** Orders (JSON arrays of order tags) set for a placement in place of the remote config's. */
    public static final HashMap<AdType, String> orders = new HashMap<>();

    /** Adds an interstitial request for {@code unitId} at the floor {@code level} ("h", "m", "r"). */
    public static void addRequest(HeaderList list, AdType type, String unitId, String level) {
        list.add(new AdRequestEntry(unitId, AdUnitIds.ADMOB + "-i-" + level, new AdRequestParams(unitId)));
    }

    /**
     * Adds an interstitial request; {@code unitId} wins over {@code fallbackId} when set.
     * {@code skipInit}: the first request may go out before the ad library's start-up finished.
     */
    public final void requestAd(HeaderList list, AdType type, String unitId, String fallbackId, String level,
            boolean skipInit) {
        String id = StringUtils.isEmpty(unitId) ? fallbackId : unitId;
        list.add(new AdRequestEntry(id, AdUnitIds.ADMOB + "-i-" + level, new AdRequestParams(id)));
    }

    public static void requestAd$default(AdManager manager, HeaderList list, AdType type, String unitId,
            String fallbackId, String level, boolean skipInit, int unused, int mask) {
        manager.requestAd(list, type, unitId, fallbackId, level, skipInit);
    }

    /** Adds an app-open request of {@code network} for {@code unitId} at the floor {@code level}. */
    public final void addAd(HeaderList list, AdType type, String unitId, String network, String level,
            boolean skipInit) {
        list.add(new AdRequestEntry(unitId, network + "-s-" + level, new AdRequestParams(unitId)));
    }

    public static void addAd(AdManager manager, HeaderList list, AdType type, String unitId, String network,
            String level, boolean skipInit, int unused, int mask) {
        manager.addAd(list, type, unitId, network, level, skipInit);
    }

    /** The request list set for {@code type}; null when the built one applies. */
    public static String getRequestJson(AdType type) {
        return requestJsons.get(type);
    }

    public static String getDefaultOrder(AdType type) {
        return getRequestJson(type);
    }

    /** The order set for {@code type}; null when the remote config's applies. */
    public static String getConfigOrder(AdType type) {
        return orders.get(type);
    }

    public static String getOrder(AdType type) {
        return getConfigOrder(type);
    }
}
