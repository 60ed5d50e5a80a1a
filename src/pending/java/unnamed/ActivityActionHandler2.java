/*
 * Handles a back press for one of two activities, chosen by kind. Kind 0 drives AiMuscleActivity.
 * If the slider is shown it animates the slider. Otherwise it collapses an open gallery panel or
 * finishes the screen with a transition. Any other kind drives AvatarEditActivity: it checks a
 * fixed list of overlay fragments and passes the press to the first one that is added. If none is
 * added, it opens a bottom sheet showing the current avatar result. The callback argument is only
 * null-checked, and every path that does not throw returns Unit.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleActivity;

public final class ActivityActionHandler2 implements Function1 {
    public final int kind;
    public final BaseActivity activity;

    public ActivityActionHandler2(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        final BaseActivity activity = this.activity;
        final int kindSwitch = this.kind;
        // The argument is only checked for null and is not used otherwise.
        final BackPressedCallback backPressedCallback = (BackPressedCallback) object;
        AiAvatarResultBean aiAvatarResultBean;
        AvatarItem avatarItem;
        Bitmap bitmap;


        switch (kindSwitch) {
            case 0: {
                String tag = AiMuscleActivity.LOG_TAG;
                NullChecks.checkNotNullParameter(backPressedCallback, StringDecoder.decode("", ""));
                AiMuscleActivity muscleActivity = (AiMuscleActivity) activity;

                ActivityAiMuscleBinding binding = muscleActivity.viewBinding;

                // Without a binding the slider state cannot be checked, so the call fails here
                // instead of finishing the activity.
                if (binding == null) {
                    NullChecks.fail(StringDecoder.decode("", ""));
                    throw null;
                } else if (ViewUtils.isViewShown(binding.sliderLayout)) {
                    muscleActivity.animateSlider(0.0F, 1.0F, false);
                } else if (PlatformHelper.isFragmentAdded(muscleActivity, ImageGalleryFragment.class)) {
                    ImageGalleryFragment galleryFragment =
                            (ImageGalleryFragment) FragmentNavigator.findFragmentByClass(muscleActivity, ImageGalleryFragment.class);
                    // If the gallery fragment is added but cannot be found, or its panel is
                    // already hidden, the press falls through to closing the screen.
                    if (galleryFragment != null && galleryFragment.isPanelVisible()) {
                        galleryFragment.collapsePanel();
                    } else {
                        muscleActivity.finish();
                        muscleActivity.overridePendingTransition(R.anim.ah, R.anim.ai);
                    }
                } else {
                    muscleActivity.finish();
                    muscleActivity.overridePendingTransition(R.anim.ah, R.anim.ai);
                }


                return Unit.INSTANCE;
            }
            default: {
                String tag = AvatarEditActivity.LOG_TAG;
                NullChecks.checkNotNullParameter(backPressedCallback, StringDecoder.decode("", ""));
                AvatarEditActivity editActivity = (AvatarEditActivity) activity;
                // The checks run in order and only the first added fragment is handled. For
                // example, if both AdsFreeUpgradeProFragment and SubsProFragment are added, only
                // handleProceed runs.
                if (PlatformHelper.isFragmentAdded(editActivity, AdsFreeUpgradeProFragment.class)) {
                    AdsFreeUpgradeProFragment upgradeFragment =
                            (AdsFreeUpgradeProFragment) FragmentNavigator.findFragmentByClass(editActivity, AdsFreeUpgradeProFragment.class);
                    if (upgradeFragment != null) {
                        upgradeFragment.handleProceed();
                    }
                } else if (PlatformHelper.isFragmentAdded(editActivity, SubsProFragment.class)) {
                    SubsProFragment subsFragment =
                            (SubsProFragment) FragmentNavigator.findFragmentByClass(editActivity, SubsProFragment.class);
                    if (subsFragment != null) {
                        subsFragment.showPurchaseDialog();
                    }
                } else if (PlatformHelper.isFragmentAdded(editActivity, SubsUnlockEffectFragment.class)) {
                    SubsUnlockEffectFragment unlockFragment =
                            (SubsUnlockEffectFragment) FragmentNavigator.findFragmentByClass(editActivity, SubsUnlockEffectFragment.class);
                    if (unlockFragment != null) {
                        // Removes the fragment by class from its parent manager instead of calling
                        // a method on the fragment.
                        FragmentNavigator.popFragmentByClass(unlockFragment.getParentFragmentManager(), SubsUnlockEffectFragment.class);
                    }
                } else if (PlatformHelper.isFragmentAdded(editActivity, SubscribeProFragment.class)) {
                    SubscribeProFragment subscribeFragment =
                            (SubscribeProFragment) FragmentNavigator.findFragmentByClass(editActivity, SubscribeProFragment.class);
                    if (subscribeFragment != null) {
                        subscribeFragment.onBackPressed();
                    }
                } else if (PlatformHelper.isFragmentAdded(editActivity, RewardUnlockFragment.class)) {
                    RewardUnlockFragment rewardFragment =
                            (RewardUnlockFragment) FragmentNavigator.findFragmentByClass(editActivity, RewardUnlockFragment.class);
                    if (rewardFragment != null) {
                        rewardFragment.openNextScreen();
                    }
                } else {
                    // currentIndex must be a valid position in results, or the lookup fails before
                    // any dialog is built.
                    aiAvatarResultBean = (AiAvatarResultBean) editActivity.results.get(editActivity.currentIndex);
                    // avatarItem may be null when the adapter has no matching item; the badge
                    // logic below accounts for that.
                    avatarItem = editActivity.getStyleAdapter().findItem(aiAvatarResultBean);
                    BitmapCache bitmapCache = BitmapCache.instance;
                    String cachedPath = aiAvatarResultBean.cachedPath;
                    bitmapCache.getClass();
                    bitmap = BitmapCache.loadFromCache(cachedPath);
                    int flags = UiConstants.FLAGS;

                    // When the cached bitmap fails validation, the activity's enhance holder
                    // bitmap is shown instead.
                    if (!BitmapUtils3.isBitmapValid(bitmap)) {
                        bitmap = editActivity.getEnhanceHolder().getBitmap();
                    }

                    // Any exception while building or showing the sheet is logged with its
                    // message, the sheet is not shown, and Unit is still returned.
                    try {
                        FirebaseEventLogger.logActionEvent(editActivity, StringDecoder.decode("", ""));
                        BottomSheetDialog dialog = new BottomSheetDialog(editActivity, R.style.h6);
                        View contentView = LayoutInflater.from(editActivity).inflate(R.layout.bs, null);
                        dialog.setContentView(contentView);

                        // After setContentView the content view's parent is the sheet container
                        // whose background is replaced here; a null parent is rejected before the
                        // cast.
                        ViewParent parent = contentView.getParent();
                        NullChecks.checkNotNullWithMessage(parent, StringDecoder.decode("", ""));
                        ((View) parent).setBackgroundResource(17170445);
                        Window window = dialog.getWindow();

                        // With no window, system bar setup and the insets listener are both
                        // skipped, but the sheet is still shown.
                        if (window != null) {
                            Window dialogWindow = dialog.getWindow();
                            NullChecks.checkNotNull(dialogWindow);

                            // Below API 30 the bars are set through decor view visibility flags;
                            // on newer versions a system bars controller is used.
                            if (Build.VERSION.SDK_INT < 30) {
                                View decorView = dialogWindow.getDecorView();
                                NullChecks.checkNotNullExpressionValue(decorView, "getDecorView(...)");
                                // Immersive sticky full screen with hidden navigation bar
                                decorView.setSystemUiVisibility(5894);
                            } else {
                                View decorView = dialogWindow.getDecorView();
                                ViewWrapper viewWrapper = new ViewWrapper(decorView);

                                IWindowInsetsController controller;
                                if (Build.VERSION.SDK_INT >= 30) {
                                    controller = new Api30SystemBarsController(dialogWindow, viewWrapper);
                                } else {
                                    controller = new LegacySystemBarsController(dialogWindow, viewWrapper);
                                }

                                controller.initialize();
                                controller.setColor(7);
                            }

                            // Attaches an insets listener to the same window's decor view on every
                            // API level.
                            ViewCompatHelper.INSTANCE.setInsetsListener(window.getDecorView(), new WindowInsetsHandler(window));
                        }

                        ((AppCompatImageView) contentView.findViewById(R.id.th)).setImageBitmap(bitmap);
                        AppCompatImageView badgeView = (AppCompatImageView) contentView.findViewById(R.id.t8);
                        // The badge is always hidden when the item's state is 3 or 0. For any
                        // other state, or a null item, its visibility follows
                        // AdsHelper.canShowAds().
                        if (avatarItem != null && avatarItem.state == 3 || avatarItem != null && avatarItem.state == 0) {
                            ViewUtils.setVisible(badgeView, false);
                        } else {
                            ViewUtils.setVisible(badgeView, AdsHelper.canShowAds());
                        }

                        // Each listener gets the dialog so it can dismiss it. The confirm button
                        // also gets the activity, the selected result and its item, and the second
                        // button gets only the activity.
                        contentView.findViewById(R.id.gj)
                                .setOnClickListener(new ConfirmClickListener(dialog, editActivity, aiAvatarResultBean, avatarItem));
                        contentView.findViewById(R.id.em)
                                .setOnClickListener(new SecondaryClickListener(dialog, editActivity));
                        contentView.findViewById(R.id.tt)
                                .setOnClickListener(new CloseClickListener(dialog));
                        dialog.show();


                    } catch (Exception e) {

                        Logger2.error(StringDecoder.decode("", ""), String.valueOf(e.getMessage()));

                    }


                }
                return Unit.INSTANCE;
            }
        }


    }
}
