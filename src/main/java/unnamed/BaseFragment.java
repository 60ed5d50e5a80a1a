package unnamed;

import android.graphics.Rect;

/**
 * The base of the app's page fragments: a CommonFragment that names itself by its log tag and
 * offers the hooks its pages override (visibility, insets, popup area, the ads a page allows).
 */
public abstract class BaseFragment extends CommonFragment {

    /** The tag of the page's log lines; by default the class's simple name. */
    public String getLogTag() {
        return getClass().getSimpleName();
    }

    /** The tag the page is added under. */
    public String getFragmentTag() {
        return getLogTag();
    }

    /** The page's title. */
    public String getTitle() {
        return getLogTag();
    }

    @Override
    public String getScreenName() {
        return getFragmentTag();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onVisibilityChanged(!hidden);
        onUserVisibilityChanged(!hidden);
    }

    /** Called when the page is shown (true) or hidden (false). */
    public void onVisibilityChanged(boolean visible) {
    }

    /** Called when the user comes to see the page (true) or leaves it (false). */
    public void onUserVisibilityChanged(boolean visible) {
    }

    /** Called when the window insets change: status bar and bottom heights, bar colour, free area. */
    public void onInsetsChanged(int statusBarHeight, int bottomHeight, int color, Rect rect) {
    }

    /** The area a popup over this page may use. */
    public Rect getPopupRect(int style, int padding) {
        return new Rect();
    }

    public boolean shouldShowAppOpenAd() {
        return BillingPreferences.canShowAds();
    }

    public boolean shouldShowBannerAd() {
        return BillingPreferences.canShowAds();
    }

    public boolean shouldShowInterstitialAd() {
        return BillingPreferences.canShowAds();
    }

    public boolean shouldShowNativeAd() {
        return BillingPreferences.canShowAds();
    }

    public boolean shouldShowRewardedAd() {
        return BillingPreferences.canShowAds();
    }

    /** True once the page's view is gone (or was never made): views must not be touched then. */
    public final boolean isViewDestroyed() {
        return getView() == null;
    }

    /** True while the page is added to a live activity, so it may show a toast or read resources. */
    public final boolean isAttachedSafe() {
        return isAdded() && getActivity() != null && !getActivity().isFinishing();
    }
}
