/*
 * Hosts the expression screen: onCreate inflates the layout, checks each required child view,
 * builds the binding, opens an image gallery fragment that reports back as its SelectionListener,
 * and wires clicks and back presses. Clicks leave, ask for media permission before picking an
 * image, slide a panel with animatePanel, or open settings or another fragment. Picked or taken
 * images return through processActivityResult, are resolved in background coroutines and reach
 * showImageEditActivity, which loads the bitmap in a coroutine on fE.b and passes it to
 * BitmapEditCoroutine for face detection. The methods share the binding that onCreate assigns, so
 * they must not run before it.
 */
package melvorio.photoeditor.cartoon.ui.activity.expression;

import android.app.Activity;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView;
import melvorio.photoeditor.cartoon.utils.CustomBottomSheetBehavior1;

import unnamed.ActivityActionTask2;
import unnamed.AdType;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BannerAdManager;
import unnamed.BillingPreferences;
import unnamed.BindingWrapper;
import unnamed.BitmapUtils3;
import unnamed.LifecycleScopeOf;
import unnamed.SuspendDebugMetadata;
import unnamed.MainThreadDispatcher;
import unnamed.ClipDataCoroutine;
import unnamed.DataStoreHolder;
import unnamed.DialogResultCallback;
import unnamed.AiExpressionScreenBinding;
import unnamed.EditorMode;
import unnamed.FileUtils;
import unnamed.FirebaseEventLogger;
import unnamed.FragmentNavigator;
import unnamed.Intrinsics3;
import unnamed.ObjectRef;
import unnamed.GuideFlagCoroutine;
import unnamed.GuideRunnable;
import unnamed.ImageGalleryFragment;
import unnamed.ImageMessageDialog;
import unnamed.ImageResultHandler;
import unnamed.IntentExtraProvider;
import unnamed.KotlinResults;
import unnamed.SuspendFunction2;
import unnamed.LauncherFactory;
import unnamed.LazyValueProvider;
import unnamed.Logger2;
import unnamed.Logger5;
import unnamed.MediaFileInfo;
import unnamed.MultiActionLambda;
import unnamed.NotchHelper;
import unnamed.ContinuationAlias;
import unnamed.PanelAnimatorListener;
import unnamed.PanelUpdateListener;
import unnamed.PathUtils2;
import unnamed.PermissionManager;
import unnamed.StringDecoder;
import unnamed.SwitchRunnable3;
import unnamed.TaskRunnable7;
import unnamed.TextFormatter;
import unnamed.ViewActionRunnable;
import unnamed.ViewFinder;
import unnamed.ViewOffsetUtils;
import unnamed.ViewUtils;
import unnamed.WL0;
import unnamed.fE;
import unnamed.CoroutineStarters;
import unnamed.CoroutineScopeAlias;
import unnamed.ow;
import unnamed.PreferencesAlias;
import unnamed.SuspendLambdaAlias;
import unnamed.SynchronizedLazyValue;

public final class AiExpressionActivity extends BaseActivity implements View.OnClickListener, ImageGalleryFragment.SelectionListener {
    /**
     * Created in onCreate after the binding; onClick and PermissionRetryCoroutine request media
     * permissions through it and skip the request while it is still null.
     */
    public PermissionManager permissionHelper;
    /**
     * Assigned once in onCreate and read by nearly every method; a read before assignment throws
     * through the guard that recurs below.
     */
    public AiExpressionScreenBinding binding;
    /**
     * Gallery fragment shown in onCreate with this activity as its listener; onDestroy clears that
     * listener so the fragment keeps no callback into the finished activity.
     */
    public ImageGalleryFragment expressionDialog;
    /**
     * Latest panel animation from animatePanel, replaced on each call; kept so onDestroy can strip
     * its listeners.
     */
    public AnimatorSet animatorSet;
    /**
     * Start or end value for the third panel animator in animatePanel; while it stays at its
     * default 0f that animator runs from 0 to 0 and moves nothing.
     */
    public float peekHeight;
    /**
     * Used the same way as peekHeight, by the fourth panel animator.
     */
    public float expandedHeight;
    /**
     * Last dialog built by showErrorDialog; each call replaces it.
     */
    public ImageMessageDialog errorDialog;
    /**
     * The constructor only wraps a LauncherFactory and an IntentExtraProvider, both holding this
     * activity, in lazy holders; the launchers themselves are produced when a holder is first
     * read, not during construction.
     */
    public final SynchronizedLazyValue cameraLauncher;
    public final SynchronizedLazyValue galleryLauncher;
    /**
     * Log tag for this screen, also passed to the gallery fragment in onCreate and returned by
     * getTAG.
     */
    public static final String TAG = StringDecoder.decode("", "");

    public AiExpressionActivity() {
        LauncherFactory factory = new LauncherFactory(this, 2);
        this.cameraLauncher = new SynchronizedLazyValue<>(factory);
        IntentExtraProvider provider = new IntentExtraProvider(this, 1);
        this.galleryLauncher = new SynchronizedLazyValue<>(provider);
    }

    /**
     * Called by the gallery fragment through SelectionListener: hides the frameOne overlay and,
     * when the guide preference is on, starts GuideFlagCoroutine and shows the guide through
     * GuideRunnable 1000 ms later, posted on the root layout so it runs on the UI thread.
     */
    @Override
    public final void onGalleryLoaded() {
        AiExpressionScreenBinding binding = this.binding;
        // This guard recurs for reads of binding across the class: if onCreate has not set it,
        // Intrinsics3.j is called and throw null raises a NullPointerException.
        if (binding == null) {
            Intrinsics3.j(StringDecoder.decode("", ""));
            throw null;
        }
        ViewUtils.setVisible(binding.frameOne, false);
        // The default Boolean.TRUE makes a missing preference count as on, so the guide shows
        // until the preference is written.
        if ((Boolean) AppPreferences.INSTANCE.read((PreferencesAlias.a_2) AppPreferences.Keys.showGuideKey.getValue(), Boolean.TRUE)) {
            CoroutineStarters.n(LifecycleScopeOf.t(this), null, new GuideFlagCoroutine(2, null), 3);
            AiExpressionScreenBinding guideBinding = this.binding;
            if (guideBinding == null) {
                Intrinsics3.j(StringDecoder.decode("", ""));
                throw null;
            }
            String expression = StringDecoder.decode("", "");
            View rootLayout = guideBinding.rootLayout;
            Intrinsics3.d(rootLayout, expression);
            rootLayout.postDelayed(new GuideRunnable(this, 0), 1000L);
        }
    }

    @Override
    public final String getTAG() {
        return TAG;
    }

    /**
     * Order matters: views are found and the binding built before setContentView, and the binding
     * must exist before permission setup, the gallery fragment, setupBottomSheet and the click
     * wiring, all of which read it. A missing view skips all of that and throws at the end.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.a_, null, false);
        // Holds the ID being looked up at each step, so after a break it names the first view the
        // layout lacks.
        int missingId;
        // Leaves the block at the first required child view the layout lacks
        bindViews:
        {
            missingId = R.id.bs;
            FrameLayout topFrame = (FrameLayout) ViewFinder.findChildViewById(R.id.bs, view);
            if (topFrame == null) {
                break bindViews;
            }
            missingId = R.id.dt;
            FrameLayout dtFrame = (FrameLayout) ViewFinder.findChildViewById(R.id.dt, view);
            if (dtFrame == null) {
                break bindViews;
            }
            missingId = R.id.du;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.du, view);
            if (contentLayout == null) {
                break bindViews;
            }
            missingId = R.id.ec;
            AppCompatImageView previewImage = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ec, view);
            if (previewImage == null) {
                break bindViews;
            }
            missingId = R.id.el;
            AppCompatImageView closeImage = (AppCompatImageView) ViewFinder.findChildViewById(R.id.el, view);
            if (closeImage == null) {
                break bindViews;
            }
            missingId = R.id.fq;
            AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.fq, view);
            if (titleText == null) {
                break bindViews;
            }
            missingId = R.id.hd;
            AppCompatImageView actionImage = (AppCompatImageView) ViewFinder.findChildViewById(R.id.hd, view);
            if (actionImage == null) {
                break bindViews;
            }
            missingId = R.id.i6;
            // Some views are only checked for presence and not kept in the binding; the layout
            // must still contain them or onCreate throws.
            if ((CardView) ViewFinder.findChildViewById(R.id.i6, view) == null) {
                break bindViews;
            }
            missingId = R.id.i7;
            if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.i7, view) == null) {
                break bindViews;
            }
            missingId = R.id.j0;
            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.j0, view) == null) {
                break bindViews;
            }
            missingId = R.id.l4;
            if ((CoordinatorLayout) ViewFinder.findChildViewById(R.id.l4, view) == null) {
                break bindViews;
            }
            missingId = R.id.pn;
            FrameLayout frameOne = (FrameLayout) ViewFinder.findChildViewById(R.id.pn, view);
            if (frameOne == null) {
                break bindViews;
            }
            missingId = R.id.pq;
            FrameLayout pqFrame = (FrameLayout) ViewFinder.findChildViewById(R.id.pq, view);
            if (pqFrame == null) {
                break bindViews;
            }
            missingId = R.id.qe;
            FrameLayout qeFrame = (FrameLayout) ViewFinder.findChildViewById(R.id.qe, view);
            if (qeFrame == null) {
                break bindViews;
            }
            missingId = R.id.qf;
            FrameLayout qfFrame = (FrameLayout) ViewFinder.findChildViewById(R.id.qf, view);
            if (qfFrame == null) {
                break bindViews;
            }
            missingId = R.id.qg;
            FrameLayout qgFrame = (FrameLayout) ViewFinder.findChildViewById(R.id.qg, view);
            if (qgFrame == null) {
                break bindViews;
            }
            missingId = R.id.xt;
            FrameLayout footerLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.xt, view);
            if (footerLayout == null) {
                break bindViews;
            }
            // The inflated root is cast, not looked up, so the layout's root must be a
            // ConstraintLayout or this line throws ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            missingId = R.id.ys;
            ConstraintLayout panelLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.ys, view);
            if (panelLayout == null) {
                break bindViews;
            }
            missingId = R.id.zs;
            FrameLayout bottomFrame = (FrameLayout) ViewFinder.findChildViewById(R.id.zs, view);
            if (bottomFrame == null) {
                break bindViews;
            }
            missingId = R.id.a50;
            View wrapperRoot = ViewFinder.findChildViewById(R.id.a50, view);
            if (wrapperRoot == null) {
                break bindViews;
            }
            // The a50 child is wrapped in a BindingWrapper; its target, cast back to
            // ConstraintLayout, is the view the ad listener shows and hides and one of the click
            // targets.
            BindingWrapper bindingWrapper = new BindingWrapper((ConstraintLayout) wrapperRoot, 4);
            missingId = R.id.a51;
            CircularProgressView progressView = (CircularProgressView) ViewFinder.findChildViewById(R.id.a51, view);
            if (progressView == null) {
                break bindViews;
            }
            missingId = R.id.a9h;
            View dividerView = ViewFinder.findChildViewById(R.id.a9h, view);
            if (dividerView == null) {
                break bindViews;
            }
            missingId = R.id.ac0;
            if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.ac0, view) == null) {
                break bindViews;
            }
            missingId = R.id.ac5;
            if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.ac5, view) == null) {
                break bindViews;
            }
            missingId = R.id.ac6;
            if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.ac6, view) == null) {
                break bindViews;
            }
            missingId = R.id.ac7;
            if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.ac7, view) == null) {
                break bindViews;
            }
            missingId = R.id.ac8;
            if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.ac8, view) == null) {
                break bindViews;
            }
            missingId = R.id.aca;
            if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.aca, view) == null) {
                break bindViews;
            }
            missingId = R.id.acb;
            if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.acb, view) == null) {
                break bindViews;
            }
            missingId = R.id.acc;
            if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.acc, view) == null) {
                break bindViews;
            }
            missingId = R.id.acd;
            if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.acd, view) == null) {
                break bindViews;
            }
            missingId = R.id.afo;
            AppCompatTextView subtitleText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.afo, view);
            if (subtitleText == null) {
                break bindViews;
            }
            missingId = R.id.ai7;
            if ((TextView) ViewFinder.findChildViewById(R.id.ai7, view) == null) {
                break bindViews;
            }
            missingId = R.id.ajs;
            View bottomDivider = ViewFinder.findChildViewById(R.id.ajs, view);
            if (bottomDivider == null) {
                break bindViews;
            }
            // Argument order must match the AiExpressionScreenBinding constructor; the binding is
            // assigned before setContentView so later steps and callbacks can read it.
            this.binding = new AiExpressionScreenBinding(rootLayout, topFrame, dtFrame, contentLayout, previewImage,
                    closeImage, titleText, actionImage, frameOne, pqFrame, qeFrame, qfFrame, qgFrame, footerLayout,
                    panelLayout, bottomFrame, bindingWrapper, progressView, dividerView, subtitleText, bottomDivider);
            setContentView(rootLayout);
            this.permissionHelper = new PermissionManager(this);
            // Chooses by the stored setting against the EXPRESSION ordinal: a larger value
            // launches DelayCoroutine on the main dispatcher, which saves flow state 100;
            // otherwise a flow event for EXPRESSION is logged. Since ordinals start at 0, a stored
            // -1 never exceeds one and always takes the logging branch.
            if (AppPreferences.INSTANCE.getSettingIntOrMinusOne() > EditorMode.EXPRESSION.ordinal()) {
                CoroutineStarters.n(LifecycleScopeOf.t(this), ViewFinder.getMainDispatcher(), new DelayCoroutine(2, null), 2);
            } else {
                FirebaseEventLogger.sendFlowNewEvent(this, EditorMode.EXPRESSION);
            }
            AiExpressionScreenBinding binding = this.binding;
            if (binding == null) {
                Intrinsics3.j(StringDecoder.decode("", ""));
                throw null;
            }
            // Posted so TaskRunnable7 runs later on the UI thread, after the just-set content view
            // is attached, rather than inside onCreate.
            TaskRunnable7 runnable = new TaskRunnable7(this, 0);
            binding.actionImage.post(runnable);
            // The gallery fragment gets the value 15 and this screen's TAG under two keys.
            Bundle args = new Bundle();
            args.putInt(StringDecoder.decode("", ""), 15);
            args.putString(StringDecoder.decode("", ""), TAG);
            FragmentNavigator.instance.getClass();
            ImageGalleryFragment galleryFragment = FragmentNavigator.showDzFragment(this, args);
            this.expressionDialog = galleryFragment;
            // Set right after creation so gallery callbacks such as onGalleryLoaded reach this
            // activity; onDestroy sets it back to null.
            galleryFragment.listener = this;
            // Runs after the binding exists, since it reads contentLayout and bottomDivider;
            // onObserveProState runs it again when the user is pro.
            setupBottomSheet();
            AiExpressionScreenBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics3.j(StringDecoder.decode("", ""));
                throw null;
            }
            ConstraintLayout wrapperView = (ConstraintLayout) binding2.bindingWrapper.target;
            // This activity is the single OnClickListener for all six views; onClick tells them
            // apart by view ID.
            ViewUtils.setClickListeners(this, binding2.previewImage, binding2.closeImage, binding2.actionImage, binding2.titleText, binding2.subtitleText, wrapperView);
            // Back presses go to MultiActionLambda, registered with this activity as the owner.
            Logger5.addCallback(getOnBackPressedDispatcher(), this, new MultiActionLambda(this, 0));
            return;
        }
        // Reached only through a break: builds the message from the resource name of missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Releases what outlives the activity: the gallery fragment listener, the last animator's
     * listeners, and the banner manager's static listener, which as an anonymous inner class holds
     * this activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ImageGalleryFragment galleryFragment = this.expressionDialog;
        if (galleryFragment != null) {
            galleryFragment.listener = null;
        }
        Animator animator = this.animatorSet;
        if (animator != null) {
            animator.removeAllListeners();
        }
        // The banner is paused and its static listener cleared here; onResume installs a new
        // listener each time it runs with ads allowed.
        BannerAdManager.onPause();
        BannerAdManager.listener = null;
    }

    /**
     * Sets bottomFrame from media access and then banner state. Only partial media access shows
     * bottomFrame; full access and no access both hide it. With ads allowed, a listener and banner
     * resume are set up and the method returns early; otherwise footerLayout is hidden.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (PermissionManager.PermissionChecks.isPartialMediaAccess(this)) {
            AiExpressionScreenBinding editLayoutBinding2 = this.binding;
            if (editLayoutBinding2 == null) {
                Intrinsics3.j(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(editLayoutBinding2.bottomFrame, true);
        } else if (!PermissionManager.PermissionChecks.hasMediaAccess(this)) {
            AiExpressionScreenBinding editLayoutBinding22 = this.binding;
            if (editLayoutBinding22 == null) {
                Intrinsics3.j(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(editLayoutBinding22.bottomFrame, false);
        } else {
            AiExpressionScreenBinding editLayoutBinding23 = this.binding;
            if (editLayoutBinding23 == null) {
                Intrinsics3.j(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(editLayoutBinding23.bottomFrame, false);
        }
        if (BillingPreferences.canShowAds()) {
            HashMap<AdType, BannerAdManager.BannerAdState> states = BannerAdManager.states;
            // The ad placeholder, the bindingWrapper target, is made visible when an ad is shown
            // or fails and hidden when one loads.
            BannerAdManager.listener = new BannerAdManager.BannerAdListener() {
                @Override
                public final void onAdShown(AdType adType) {
                    Intrinsics3.e(adType, StringDecoder.decode("", ""));
                    AiExpressionScreenBinding editLayoutBinding24 = AiExpressionActivity.this.binding;
                    if (editLayoutBinding24 == null) {
                        Intrinsics3.j(StringDecoder.decode("", ""));
                        throw null;
                    }
                    ViewUtils.setVisible((ConstraintLayout) editLayoutBinding24.bindingWrapper.target, true);
                }

                @Override
                public final void onAdFailed(AdType adType) {
                    Intrinsics3.e(adType, StringDecoder.decode("", ""));
                    AiExpressionScreenBinding editLayoutBinding24 = AiExpressionActivity.this.binding;
                    if (editLayoutBinding24 == null) {
                        Intrinsics3.j(StringDecoder.decode("", ""));
                        throw null;
                    }
                    ViewUtils.setVisible((ConstraintLayout) editLayoutBinding24.bindingWrapper.target, true);
                }

                @Override
                public final void onAdLoaded(AdType adType) {
                    Intrinsics3.e(adType, StringDecoder.decode("", ""));
                    AiExpressionScreenBinding editLayoutBinding24 = AiExpressionActivity.this.binding;
                    if (editLayoutBinding24 == null) {
                        Intrinsics3.j(StringDecoder.decode("", ""));
                        throw null;
                    }
                    ViewUtils.setVisible((ConstraintLayout) editLayoutBinding24.bindingWrapper.target, false);
                }
            };
            AdType adType = AdType.EditPage;
            AiExpressionScreenBinding editLayoutBinding24 = this.binding;
            if (editLayoutBinding24 != null) {
                // The banner goes into topFrame; returning here leaves footerLayout as it is, so
                // the footer is hidden here only when ads are off.
                BannerAdManager.onResume(editLayoutBinding24.topFrame);
                return;
            } else {
                Intrinsics3.j(StringDecoder.decode("", ""));
                throw null;
            }
        }
        AiExpressionScreenBinding editLayoutBinding25 = this.binding;
        if (editLayoutBinding25 != null) {
            ViewUtils.setVisible(editLayoutBinding25.footerLayout, false);
        } else {
            Intrinsics3.j(StringDecoder.decode("", ""));
            throw null;
        }
    }

    /**
     * Passes the stored camera temp URI along with the result, then clears it so a later result
     * does not see the old URI; the superclass call comes last.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        processActivityResult(this, requestCode, resultCode, data, getMCameraTempFileUri());
        setMCameraTempFileUri(null);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Dispatch by view ID: previewImage goes back, closeImage starts image picking after
     * permission checks, titleText and actionImage slide the panel, the ad placeholder opens a
     * fragment, subtitleText opens the app's system settings. Other IDs do nothing.
     */
    @Override
    public void onClick(View v) {
        Intrinsics3.e(v, "");
        int id = v.getId();
        AiExpressionScreenBinding binding = this.binding;
        if (binding == null) {
            Intrinsics3.j(StringDecoder.decode("", ""));
            throw null;
        }
        if (id == binding.previewImage.getId()) {
            onBackPressed();
            return;
        }
        AiExpressionScreenBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics3.j(StringDecoder.decode("", ""));
            throw null;
        }
        if (id == binding2.closeImage.getId()) {
            String message = StringDecoder.decode("", "");
            Logger2.log(TAG, message);
            // When DataStoreHolder is enabled and neither storage nor media access is held, the
            // user is sent to the app's settings page instead of being asked. The intent is
            // started from the application context, not an Activity, which is why
            // FLAG_ACTIVITY_NEW_TASK is added.
            if (DataStoreHolder.INSTANCE.isEnabled()) {
                if (!PermissionManager.PermissionChecks.hasStorageAccess(this) && !PermissionManager.PermissionChecks.hasMediaAccess(this)) {
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", MelvoRioApplication.contextHolder.getContext().getPackageName(), null));
                    MelvoRioApplication.contextHolder.getContext().startActivity(intent);
                    return;
                }
            }
            // The pending action runs at once under partial media access; otherwise it is handed,
            // wrapped in ActivityActionTask2, to requestMediaPermissions. With permissionHelper
            // still null nothing happens.
            LazyValueProvider lazyValue = new LazyValueProvider(this, 1);
            if (PermissionManager.PermissionChecks.isPartialMediaAccess(this)) {
                lazyValue.get();
                return;
            }
            PermissionManager permissionHelper = this.permissionHelper;
            if (permissionHelper != null) {
                permissionHelper.requestMediaPermissions(false, new ActivityActionTask2(lazyValue, 1));
                return;
            }
            return;
        }
        // Compared with raw IDs: R.id.fq and R.id.hd are the IDs titleText and actionImage were
        // bound from. titleText calls animatePanel(0, 1, false) and actionImage calls
        // animatePanel(1, 0, true).
        if (id == R.id.fq) {
            animatePanel(0.0f, 1.0f, false);
            return;
        }
        if (id == R.id.hd) {
            animatePanel(1.0f, 0.0f, true);
            return;
        }
        AiExpressionScreenBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics3.j(StringDecoder.decode("", ""));
            throw null;
        }
        // The ad placeholder opens a fragment through FragmentNavigator with a one-entry bundle.
        if (id == ((ConstraintLayout) binding3.bindingWrapper.target).getId()) {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            FragmentNavigator.showFragment(FragmentNavigator.instance, this, bundle, false, false, 60);
            return;
        }
        AiExpressionScreenBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics3.j(StringDecoder.decode("", ""));
            throw null;
        }
        // Same settings intent as the closeImage branch, without any permission check.
        if (id == binding4.subtitleText.getId()) {
            Intent intent2 = new Intent();
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent2.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent2.setData(Uri.fromParts("package", MelvoRioApplication.contextHolder.getContext().getPackageName(), null));
            MelvoRioApplication.contextHolder.getContext().startActivity(intent2);
        }
    }

    /**
     * Checks run in order and each failure returns false: a null activity; a result other than
     * RESULT_OK, which also deletes the file at uri; and null data, which also deletes that file
     * and reports an error string. Request 1 goes to processTakePhotoResult and request 6 reads a
     * picked image; any other code that passes the checks returns true with no action, for example
     * requestCode 3 with RESULT_OK and non-null data.
     */
    @Override
    public final boolean processActivityResult(BaseActivity baseActivity, int requestCode, int resultCode, Intent data, Uri uri) {
        String message = StringDecoder.decode("", "");
        String tag = TAG;
        Logger2.log(tag, message);
        if (baseActivity == null) {
            Logger2.log(tag, StringDecoder.decode("", ""));
            return false;
        }
        if (resultCode != Activity.RESULT_OK) {
            // uri is the camera temp URI passed from onActivityResult, so a cancelled capture
            // leaves no file behind.
            FileUtils.deleteFile(TextFormatter.uriToPath(uri));
            Logger2.log(tag, StringDecoder.decode("", ""));
            return false;
        }
        // Request 1 is exempt from the data check because its photo is read from uri, not from
        // data.
        if (data == null && requestCode != 1) {
            FileUtils.deleteFile(TextFormatter.uriToPath(uri));
            AppUtils.reportError(baseActivity.getString(2131886601));
            Logger2.log(tag, StringDecoder.decode("", ""));
            return false;
        }
        if (requestCode != 1) {
            // Request 6 also needs the activity's intent; only the first ClipData item is read,
            // even when several are returned.
            if (requestCode == 6) {
                if (requestCode != 6) {
                    Logger2.log(tag, StringDecoder.decode("", ""));
                } else if (data == null) {
                    Logger2.log(tag, StringDecoder.decode("", ""));
                } else if (baseActivity.getIntent() != null) {
                    ArrayList photoList = new ArrayList<>();
                    ClipData clipData = data.getClipData();
                    if (clipData != null && clipData.getItemCount() > 0) {
                        // The URI sits in an ObjectRef so the catch block can replace it and the
                        // coroutine reads the final value.
                        ObjectRef uriRef = new ObjectRef<>();
                        if ((uriRef.m = clipData.getItemAt(0).getUri()) != null) {
                            try {
                                baseActivity.grantUriPermission(StringDecoder.decode("", ""), (Uri) uriRef.m, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Logger2.log(tag, "Photo grantUriPermission Exception : " + uriRef.m);
                                // If granting read permission fails, the URI is normalized and the
                                // coroutine is still launched with it.
                                uriRef.m = TextFormatter.normalizeUri((Uri) uriRef.m);
                            }
                            // ClipDataCoroutine runs on fE.b with the URI holder, this activity
                            // and an empty list.
                            CoroutineStarters.n(LifecycleScopeOf.t(this), fE.b, new ClipDataCoroutine(uriRef, this, photoList, null), 2);
                        }
                    }
                }
            }
        } else {
            processTakePhotoResult(baseActivity, requestCode, resultCode, uri);
        }
        return true;
    }

    /**
     * Handles only request 1 with a non-null uri; other cases log and return null. It grants read
     * access on the URI, launches ResolveFileCoroutine on fE.b to copy it into a file, and
     * attaches ImageResultHandler to the returned job with r0. Both share the file and URI
     * holders, so the handler sees what the coroutine stored. An exception while starting deletes
     * the file at the URI and returns null.
     */
    @Override
    public final MediaFileInfo processTakePhotoResult(final BaseActivity activity, int requestCode, int resultCode, Uri uri) {
        Intrinsics3.e(activity, "activity");
        // The URI is kept in an ObjectRef so the coroutine and handler share it; the catch block
        // reads it for cleanup.
        final ObjectRef<Uri> uriHolder = new ObjectRef<>();
        uriHolder.m = uri;
        String tag = TAG;
        if (requestCode != 1) {
            Logger2.log(tag, StringDecoder.decode("", ""));
            return null;
        }
        if (uri == null) {
            Logger2.log(tag, StringDecoder.decode("", ""));
            return null;
        }
        try {
            activity.grantUriPermission(StringDecoder.decode("", ""), uriHolder.m, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Logger2.log(tag, "Take photo filePath=" + uriHolder.m);
            final ObjectRef<File> fileHolder = new ObjectRef<>();
            ObjectRef resultHolder = new ObjectRef<>();
            CoroutineStarters.n(LifecycleScopeOf.t(this), fE.b, new ResolveFileCoroutine(fileHolder, this, uriHolder, null), 2).r0(new ImageResultHandler(this, fileHolder, uriHolder, resultHolder));
            return (MediaFileInfo) resultHolder.m;
        } catch (Exception e) {
            e.printStackTrace();
            FileUtils.deleteFile(TextFormatter.uriToPath(uriHolder.m));
            Logger2.log(tag, "Photo grantUriPermission Exception : " + uriHolder.m);
            return null;
        }
    }

    /**
     * Applies the notch information to dividerView's top margin after the superclass handles it.
     */
    @Override
    public final void onResult(NotchHelper.NotchInfo notchInfo) {
        super.onResult(notchInfo);
        AiExpressionScreenBinding binding = this.binding;
        if (binding == null) {
            Intrinsics3.j(StringDecoder.decode("", ""));
            throw null;
        }
        ViewOffsetUtils.applyTopMargin(binding.dividerView, notchInfo);
    }

    /**
     * A pro user gets no footer and a fresh setupBottomSheet; others get the footer shown.
     * onResume also hides the footer when ads are off, so the two calls set it in turn.
     */
    @Override
    public final void onObserveProState(boolean isPro) {
        super.onObserveProState(isPro);
        if (isPro) {
            AiExpressionScreenBinding editLayoutBinding2 = this.binding;
            if (editLayoutBinding2 == null) {
                Intrinsics3.j(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(editLayoutBinding2.footerLayout, false);
            setupBottomSheet();
            return;
        }
        AiExpressionScreenBinding editLayoutBinding22 = this.binding;
        if (editLayoutBinding22 != null) {
            ViewUtils.setVisible(editLayoutBinding22.footerLayout, true);
        } else {
            Intrinsics3.j(StringDecoder.decode("", ""));
            throw null;
        }
    }

    /**
     * Takes the bottom sheet behavior of contentLayout and posts SwitchRunnable3 with it on
     * bottomDivider, so the setup runs on the UI thread after the current layout work. Each call
     * posts another runnable.
     */
    public final void setupBottomSheet() {
        AiExpressionScreenBinding binding = this.binding;
        if (binding == null) {
            Intrinsics3.j(StringDecoder.decode("", ""));
            throw null;
        }
        CustomBottomSheetBehavior1 behavior = CustomBottomSheetBehavior1.from(binding.contentLayout);
        Intrinsics3.d(behavior, StringDecoder.decode("", ""));
        AiExpressionScreenBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics3.j(StringDecoder.decode("", ""));
            throw null;
        }
        SwitchRunnable3 runnable = new SwitchRunnable3(0, this, behavior);
        binding2.bottomDivider.post(runnable);
    }

    /**
     * Runs five animators together for 500 ms on panelLayout. The first two go from toValue to
     * fromValue, the opposite direction of the ValueAnimator, whose updates go to
     * PanelUpdateListener. Example: actionImage calls (1, 0, true), so the first two go 0 to 1,
     * the ValueAnimator 1 to 0, and the offsets from peekHeight and expandedHeight down to 0.
     */
    public final void animatePanel(float fromValue, float toValue, boolean isVisible) {
        // When showing, frameOne and panelLayout are made visible before the animation starts so
        // they are on screen while it runs.
        if (isVisible) {
            AiExpressionScreenBinding binding = this.binding;
            if (binding == null) {
                Intrinsics3.j(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(binding.frameOne, true);
            AiExpressionScreenBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics3.j(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(binding2.panelLayout, true);
        }
        // Start and end offsets by direction: showing moves from the stored heights to 0, hiding
        // from 0 to them.
        float endExpanded = 0.0f;
        float startPeek = isVisible ? this.peekHeight : 0.0f;
        float startExpanded = isVisible ? this.expandedHeight : 0.0f;
        float endPeek = isVisible ? 0.0f : this.peekHeight;
        if (!isVisible) {
            endExpanded = this.expandedHeight;
        }
        AiExpressionScreenBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics3.j(StringDecoder.decode("", ""));
            throw null;
        }
        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(binding3.panelLayout, StringDecoder.decode("", ""), toValue, fromValue);
        AiExpressionScreenBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics3.j(StringDecoder.decode("", ""));
            throw null;
        }
        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(binding4.panelLayout, StringDecoder.decode("", ""), toValue, fromValue);
        AiExpressionScreenBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics3.j(StringDecoder.decode("", ""));
            throw null;
        }
        ObjectAnimator peekAnimator = ObjectAnimator.ofFloat(binding5.panelLayout, StringDecoder.decode("", ""), startPeek, endPeek);
        AiExpressionScreenBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics3.j(StringDecoder.decode("", ""));
            throw null;
        }
        ObjectAnimator expandedAnimator = ObjectAnimator.ofFloat(binding6.panelLayout, StringDecoder.decode("", ""), startExpanded, endExpanded);
        ValueAnimator animator = ValueAnimator.ofFloat(fromValue, toValue);
        animator.addUpdateListener(new PanelUpdateListener(this, 0));
        AnimatorSet animatorSet = new AnimatorSet();
        // Stored before start so onDestroy can remove its listeners; a previous set is replaced,
        // not cancelled.
        this.animatorSet = animatorSet;
        animatorSet.playTogether(firstAnimator, secondAnimator, peekAnimator, expandedAnimator, animator);
        animatorSet.setDuration(500L);
        animatorSet.start();
        // PanelAnimatorListener gets the direction flag and this activity.
        animatorSet.addListener(new PanelAnimatorListener(isVisible, this));
    }

    /**
     * Returns true without work while progressView is shown, so a request during processing is
     * absorbed. A null info or a null or empty filePath returns false. Otherwise
     * ViewActionRunnable runs on the UI thread, ImageEditCoroutine starts on fE.b, and true is
     * returned before any loading finishes.
     */
    @Override
    public final boolean showImageEditActivity(final MediaFileInfo mediaInfo) {
        AiExpressionScreenBinding binding = this.binding;
        if (binding == null) {
            Intrinsics3.j(StringDecoder.decode("", ""));
            throw null;
        }
        if (ViewUtils.isViewShown(binding.progressView)) {
            return true;
        }
        if (mediaInfo != null) {
            String filePath = mediaInfo.filePath;
            if (filePath != null && filePath.length() != 0) {
                runOnUiThread(new ViewActionRunnable(this, 2));
                @SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionActivity$showImageEditActivity$2", f = "AiExpressionActivity.kt", l = 474, m = "invokeSuspend")
                final class ImageEditCoroutine extends SuspendLambdaAlias implements SuspendFunction2 {
                    public int label;

                    public ImageEditCoroutine(ContinuationAlias<? super ImageEditCoroutine> completion) {
                        super(2, (ContinuationAlias) completion);
                    }

                    @Override
                    public final Object o(Object scope, Object completion) {
                        CoroutineScopeAlias coroutineScope = (CoroutineScopeAlias) scope;
                        return ((ImageEditCoroutine) q((ContinuationAlias) completion, coroutineScope)).s(WL0.a);
                    }

                    @Override
                    public final ContinuationAlias q(ContinuationAlias completion, Object value) {
                        return new ImageEditCoroutine(completion);
                    }

                    @Override
                    public final Object s(Object result) {
                        // Two-state machine: label 0 loads the bitmap, sets label 1 and runs
                        // BitmapEditCoroutine on MainThreadDispatcher.a; if that suspends, the
                        // call returns the marker and a later call with label 1 only checks the
                        // result. Any other label is invalid.
                        Object suspended = ow.COROUTINE_SUSPENDED;
                        int state = this.label;
                        if (state != 0) {
                            if (state != 1) {
                                throw new IllegalStateException(StringDecoder.decode("", ""));
                            }
                            KotlinResults.b(result);
                        } else {
                            KotlinResults.b(result);
                            BitmapUtils3 bitmapUtils = BitmapUtils3.INSTANCE;
                            AiExpressionActivity activity = AiExpressionActivity.this;
                            MediaFileInfo info = mediaInfo;
                            // The bitmap is loaded here, on fE.b, and only then passed to the
                            // main-thread step; it may be invalid, which BitmapEditCoroutine
                            // checks.
                            Bitmap bitmap = BitmapUtils3.loadMediaBitmap(bitmapUtils, activity, info);
                            kotlinx.coroutines.CoroutineDispatcher mainDispatcher = MainThreadDispatcher.a;
                            BitmapEditCoroutine bitmapEditCoroutine = new BitmapEditCoroutine(activity, bitmap, info, null);
                            this.label = 1;
                            if (CoroutineStarters.z(mainDispatcher, bitmapEditCoroutine, this) == suspended) {
                                return suspended;
                            }
                        }
                        return WL0.a;
                    }
                }
                CoroutineStarters.n(LifecycleScopeOf.t(this), fE.b, new ImageEditCoroutine(null), 2);
                return true;
            }
        }
        return false;
    }

    /**
     * Builds an image message dialog from resource strings and the given message, with an image,
     * no progress and no dismissal by touching outside, keeps it in errorDialog and shows it
     * through the support fragment manager. BitmapEditCoroutine calls it when the bitmap is
     * invalid.
     */
    public final void showErrorDialog(String message) {
        ImageMessageDialog imageMessageDialog = new ImageMessageDialog();
        this.errorDialog = imageMessageDialog;
        imageMessageDialog.title = getResources().getString(2131886154);
        imageMessageDialog.message = message;
        imageMessageDialog.gravity = 8388659;
        imageMessageDialog.imageResId = R.drawable.ro;
        imageMessageDialog.imageSize = null;
        imageMessageDialog.setShowImage(true);
        imageMessageDialog.showProgress = false;
        imageMessageDialog.cancelOnTouchOutside = false;
        String actionText = getResources().getString(2131886173);
        DialogResultCallback callback = new DialogResultCallback();
        imageMessageDialog.actionText = actionText;
        imageMessageDialog.resultCallback = callback;
        ImageMessageDialog imageMessageDialog2 = this.errorDialog;
        Intrinsics3.b(imageMessageDialog2);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        PathUtils2.show("", "", supportFragmentManager, imageMessageDialog2, supportFragmentManager);
    }

    /** After a taken photo is stored: opens the editor on it (on the main thread). */
    public static final class ShowEditCoroutine extends SuspendLambdaAlias implements SuspendFunction2 {
        /**
         * Activity the editor is opened in.
         */
        public final AiExpressionActivity activity;
        /**
         * Holder whose value is read when the coroutine body runs, not when it is created.
         */
        public final unnamed.ValueHolder resultHolder;
        public int label;

        public ShowEditCoroutine(AiExpressionActivity activity, unnamed.ValueHolder resultHolder, ContinuationAlias<? super ShowEditCoroutine> completion) {
            super(2, (ContinuationAlias) completion);
            this.activity = activity;
            this.resultHolder = resultHolder;
        }

        @Override
        public final Object o(Object scope, Object completion) {
            return ((ShowEditCoroutine) q((ContinuationAlias) completion, scope)).s(WL0.a);
        }

        @Override
        public final ContinuationAlias q(ContinuationAlias completion, Object value) {
            return new ShowEditCoroutine(this.activity, this.resultHolder, completion);
        }

        @Override
        public final Object s(Object result) {
            // This body never suspends, so label stays 0; any other value is invalid.
            if (this.label != 0) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            KotlinResults.b(result);
            // The value is cast to MediaFileInfo; showImageEditActivity returns false for null.
            this.activity.showImageEditActivity((MediaFileInfo) this.resultHolder.value);
            return WL0.a;
        }
    }
}
