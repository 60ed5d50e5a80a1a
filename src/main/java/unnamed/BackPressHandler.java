/*
 * Single Function1 that carries three unrelated callbacks, picked by the kind given at
 * construction; target holds the object the chosen callback acts on. Kind 0 handles back presses
 * on AiImageResultActivity, and kind 1 finishes an activity. Every other kind takes a countdown
 * value and shows or hides the countdown and offer banner on HomeTrendingNewFragment.
 */
package unnamed;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.AiImageResultActivity;

public final class BackPressHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Any value other than 0 or 1 selects the countdown branch, so the target must then be a
     * HomeTrendingNewFragment.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch; a target of the wrong type for the kind fails with
     * ClassCastException on invoke.
     */
    public final Object target;

    public BackPressHandler(Object obj, int secondary) {
        this.kind = secondary;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                BackPressedCallback addCallback = (BackPressedCallback) arg;
                String str = AiImageResultActivity.logTag;
                Intrinsics3.e(addCallback, StringCodec.decode("", ""));
                AiImageResultActivity aiImageResultActivity = (AiImageResultActivity) this.target;
                // Fragments are checked in a fixed order. An added ImagePreviewFragment takes the
                // back press first, then SubscribeProFragment, and the activity closes only when
                // neither is added.
                if (PlatformHelper.isFragmentAdded(aiImageResultActivity, ImagePreviewFragment.class)) {
                    ImagePreviewFragment pageFragment = (ImagePreviewFragment) FragmentNavigator.findFragmentByClass(aiImageResultActivity, ImagePreviewFragment.class);
                    // If the lookup returns null even though the fragment counts as added, the
                    // back press is swallowed and nothing closes.
                    if (pageFragment != null) {
                        pageFragment.openPage();
                    }
                } else if (PlatformHelper.isFragmentAdded(aiImageResultActivity, SubscribeProFragment.class)) {
                    SubscribeProFragment home = (SubscribeProFragment) FragmentNavigator.findFragmentByClass(aiImageResultActivity, SubscribeProFragment.class);
                    if (home != null) {
                        home.onBackPressed();
                    }
                } else {
                    aiImageResultActivity.finish();
                    aiImageResultActivity.overridePendingTransition(R.anim.ah, R.anim.ai);
                }
                return WL0.a;
            case 1:
                // The portrait and gallery pages that register this callback close on back.
                ((android.app.Activity) this.target).finish();
                return WL0.a;
            default:
                Long it = (Long) arg;
                long longValue = it.longValue();
                String str3 = HomeTrendingNewFragment.TAG;
                HomeTrendingNewFragment homeTrendingNewFragment = (HomeTrendingNewFragment) this.target;
                // Both -1 and 0 mean no running countdown; any other value, including other
                // negatives, shows the timer. Example: 90000 shows countdownView and sets 90000 on
                // both countdown displays, while 0 takes the hide path below.
                if (longValue != -1 && longValue != 0) {
                    LayoutBinding fragmentHomeTrendingBinding = homeTrendingNewFragment.binding;
                    if (fragmentHomeTrendingBinding == null) {
                        Intrinsics3.j(StringCodec.decode("", ""));
                        throw null;
                    }
                    ViewUtils.setVisible(fragmentHomeTrendingBinding.countdownContainer, false);
                    // The show path and the hide path pass opposite values to updateBottomPadding,
                    // updateBannerVisibility, isVisibleToUser and setOfferBannerVisible.
                    homeTrendingNewFragment.updateBottomPadding(true);
                    homeTrendingNewFragment.updateBannerVisibility(false);
                    LayoutBinding fragmentHomeTrendingBinding2 = homeTrendingNewFragment.binding;
                    if (fragmentHomeTrendingBinding2 == null) {
                        Intrinsics3.j(StringCodec.decode("", ""));
                        throw null;
                    }
                    ViewUtils.setVisible(fragmentHomeTrendingBinding2.countdownView, true);
                    LayoutBinding fragmentHomeTrendingBinding3 = homeTrendingNewFragment.binding;
                    if (fragmentHomeTrendingBinding3 == null) {
                        Intrinsics3.j(StringCodec.decode("", ""));
                        throw null;
                    }
                    // The same value goes to countdownView and countdownLabel, so both displays
                    // start from one time.
                    fragmentHomeTrendingBinding3.countdownView.setCountDownTimeText(longValue);
                    homeTrendingNewFragment.isVisibleToUser = true;
                    homeTrendingNewFragment.setOfferBannerVisible(true);
                    LayoutBinding fragmentHomeTrendingBinding4 = homeTrendingNewFragment.binding;
                    if (fragmentHomeTrendingBinding4 != null) {
                        fragmentHomeTrendingBinding4.countdownLabel.setCountDownTimeText(longValue);
                        return WL0.a;
                    }
                    Intrinsics3.j(StringCodec.decode("", ""));
                    throw null;
                }
                // Hide path: countdownContainer is hidden here just as in the show path, so only
                // countdownView differs between the two.
                homeTrendingNewFragment.updateBannerVisibility(true);
                homeTrendingNewFragment.isVisibleToUser = false;
                LayoutBinding fragmentHomeTrendingBinding5 = homeTrendingNewFragment.binding;
                if (fragmentHomeTrendingBinding5 == null) {
                    Intrinsics3.j(StringCodec.decode("", ""));
                    throw null;
                }
                ViewUtils.setVisible(fragmentHomeTrendingBinding5.countdownView, false);
                LayoutBinding fragmentHomeTrendingBinding6 = homeTrendingNewFragment.binding;
                if (fragmentHomeTrendingBinding6 == null) {
                    Intrinsics3.j(StringCodec.decode("", ""));
                    throw null;
                }
                ViewUtils.setVisible(fragmentHomeTrendingBinding6.countdownContainer, false);
                homeTrendingNewFragment.setOfferBannerVisible(false);
                homeTrendingNewFragment.updateBottomPadding(false);
                return WL0.a;
        }
    }
}
