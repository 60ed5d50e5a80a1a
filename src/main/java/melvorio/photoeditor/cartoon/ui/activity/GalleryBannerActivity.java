/*
 * Shows a banner screen above a bottom-sheet photo gallery, with a title and image that depend on
 * the page type 17, 18 or 19 from the launching intent, and sends the chosen photo into one of
 * three background face-step coroutines. onCreate binds every view, adds the gallery fragment with
 * this activity as its listener and wires clicks and back press. Photos arrive from the gallery
 * through showImageEditActivity, or from a camera or picker result through onActivityResult,
 * processActivityResult and processTakePhotoResult. pendingJob allows one face-step job at a time
 * and is cancelled in onDestroy, while onResume and onPause attach and detach the shared banner ad
 * listener.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.utils.CustomBottomSheetBehavior1;

import unnamed.AdType;
import unnamed.Analytics2;
import unnamed.AnalyticsEvent;
import unnamed.AnimationEndListener;
import unnamed.AppStorage;
import unnamed.BackPressHandler;
import unnamed.BackPressUtils;
import unnamed.BannerAdManager;
import unnamed.BannerAnimatorUpdateListener;
import unnamed.BitmapLoader;
import unnamed.BitmapUtils;
import unnamed.BuildersKt;
import unnamed.CallbackWrapper;
import unnamed.ClipDataCoroutine;
import unnamed.ConfigUtils;
import unnamed.DialogButtonListener;
import unnamed.DialogLauncher;
import unnamed.DispatcherHolder;
import unnamed.BannerAgeFaceStepCoroutine;
import unnamed.BannerGenderFaceStepCoroutine;
import unnamed.BannerBeautyFaceStepCoroutine;
import unnamed.EditorMode;
import unnamed.ErrorReporter;
import unnamed.MediaFileInfo;
import unnamed.UserFlowPreferences;
import unnamed.ResultFileUtils;
import unnamed.FragmentDialogs;
import unnamed.GalleryBannerBinding;
import unnamed.ImageMessageDialog;
import unnamed.InitRunnable;
import unnamed.ItemClickListener;
import unnamed.Job;
import unnamed.LaunchedJob;
import unnamed.LayoutRunnable;
import unnamed.LazyValue;
import unnamed.LazyValueProvider;
import unnamed.LifecycleOwnerKt;
import unnamed.Logger2;
import unnamed.MessageUtils;
import unnamed.NotifyRunnable;
import unnamed.PathUtils2;
import unnamed.PermissionAction;
import unnamed.PermissionManager;
import unnamed.PreferenceHolder;
import com.bumptech.glide.RequestBuilder;
import unnamed.ImageGalleryFragment;
import unnamed.GalleryLoadingLayerRunnable;
import unnamed.SectionBinding;
import unnamed.SheetPeekRunnable;
import unnamed.StatusBarHelper;
import unnamed.StringDecoder;
import unnamed.StringRef;
import unnamed.TakePhotoCallback;
import unnamed.TaskRunnable7;
import unnamed.UriUtils;
import unnamed.ViewFinder;
import unnamed.ViewModelBinder;
import unnamed.ViewModelInitializer;
import unnamed.ViewUtils;
import unnamed.WindowInsetsHelper;

/**
 * Receives its own button clicks through OnClickListener, registered in onCreate, and gallery
 * selections through SelectionListener, since onCreate sets the fragment's listener to this
 * activity.
 */
public final class GalleryBannerActivity extends BaseActivity implements View.OnClickListener, ImageGalleryFragment.SelectionListener {
    /**
     * Used as the tag in every Logger2 call here and also put into the gallery fragment's
     * arguments in onCreate.
     */
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Endpoint for the third and fourth banner animators. animateBannerTransition animates from
     * this value and collapsedTranslation down to 0 when showing the intro, and from 0 up to them
     * when hiding it.
     */
    public float expandedTranslation;
    public float collapsedTranslation;
    /**
     * Taken from a string extra in onCreate; a missing extra becomes the empty string, so onCreate
     * never stores null here.
     */
    public String sourceUri = "";
    /**
     * Stays -1 until onCreate reads the intent extra with that default. It selects the title and
     * banner image in onCreate, the EditorMode in onStart and the face-step coroutine in
     * showImageEditActivity. Any value other than 17, 18 or 19 takes the default branch in each of
     * them.
     */
    public int pageType = -1;

    public final LazyValue lazyViewModel;

    /**
     * Face-step job last launched by showImageEditActivity. While it is active, further selections
     * are ignored there, and onDestroy cancels it.
     */
    public LaunchedJob pendingJob;
    /**
     * Last set started by animateBannerTransition. onDestroy strips its listeners so
     * AnimationEndListener, which holds this activity, is not called after destruction.
     */
    public AnimatorSet animatorSet;
    /**
     * Null until onCreate creates it, which is why onClick and ShowPermissionCoroutine check it
     * before requesting media permissions.
     */
    public PermissionManager permissionManager;
    /**
     * Gallery fragment added in onCreate. Its listener points back at this activity and is cleared
     * in onDestroy, so the fragment stops calling into a destroyed activity.
     */
    public ImageGalleryFragment photoFragment;
    /**
     * Holds the last dialog built by showPermissionDialog; it is assigned before that dialog is
     * shown.
     */
    public ImageMessageDialog bannerDialog;
    public final LazyValue lazyPermissionLauncher;

    /**
     * Assigned only in onCreate, and only after every required view was found. The click,
     * lifecycle, ad and animation methods dereference it without a null check, so none of them may
     * run before onCreate.
     */
    public GalleryBannerBinding binding;

    /**
     * Only wraps the two initializers, each given this activity, in LazyValue holders. No view,
     * intent or permission work happens here, because the activity has not been created yet.
     */
    public GalleryBannerActivity() {
        ViewModelInitializer viewModelInitializer = new ViewModelInitializer(this, 8);
        lazyViewModel = new LazyValue<>(viewModelInitializer);
        LazyValueProvider permissionLauncherProvider = new LazyValueProvider(this, 11);
        lazyPermissionLauncher = new LazyValue<>(permissionLauncherProvider);
    }

    /**
     * Returns the empty string when the bitmap fails BitmapUtils.isBitmapValid, so callers must
     * treat an empty result as nothing saved. Otherwise the file goes under the app base
     * directory's .cache folder, in an edit part joined by PathUtils2.concat. It is named after
     * the random UUID's hashCode, which is a signed int, so a name such as -42 is possible.
     */
    public static final String saveBitmapToCache(GalleryBannerActivity activity, Bitmap bitmap) {
        String bitmapPath = "";
        if (BitmapUtils.isBitmapValid(bitmap)) {
            bitmapPath = PathUtils2.concat(AppStorage.getBaseDir().concat("/.cache"), "/edit");
            bitmapPath = bitmapPath + File.separator + UUID.randomUUID().hashCode();

            BitmapLoader.saveToCache(bitmap, bitmapPath);
        }
        return bitmapPath;
    }

    /**
     * Builds a cancelable image dialog with one confirm button and no cancel button, stores it in
     * bannerDialog and shows it through the support FragmentManager. Title, message and confirm
     * text are looked up from string resources on each call.
     */
    public static final void showPermissionDialog(GalleryBannerActivity activity) {
        ImageMessageDialog dialog = new ImageMessageDialog();
        activity.bannerDialog = dialog;
        dialog.title = activity.getResources().getString(2131886919);
        dialog.message = activity.getResources().getString(2131886575);
        // Gravity.TOP | Gravity.START
        dialog.messageGravity = 8388659;
        dialog.imageRes = R.drawable.ro;
        dialog.imageUrl = null;
        dialog.setCancelable(true);
        dialog.showCancelButton = false;
        dialog.singleAction = true;
        String confirmText = activity.getResources().getString(2131886868);
        DialogButtonListener confirmListener = new DialogButtonListener();
        dialog.confirmText = confirmText;
        dialog.confirmListener = confirmListener;
        ImageMessageDialog shownDialog = activity.bannerDialog;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentDialogs.show("", "", fragmentManager, shownDialog, fragmentManager);
    }

    /**
     * Runs five animators together for 500 ms. The first two animate introLayout from alphaValue
     * to baseTranslation. The value animator runs the reverse range, from baseTranslation to
     * alphaValue, and BannerAnimatorUpdateListener applies each of its frames. onClick calls this
     * with (1, 0, true) to show the intro and with (0, 1, false) to hide it.
     */
    public final void animateBannerTransition(float baseTranslation, float alphaValue, boolean slideToRight) {
        if (slideToRight) {
            // When showing, both intro views are made visible before anything animates, so the
            // animation is visible from its first frame.
            ViewUtils.setVisible(binding.introContainer, true);
            ViewUtils.setVisible(binding.introLayout, true);
        }

        float fl0_t = 0.0f;
        // These pick the start and end values for the third and fourth animators. With
        // slideToRight true they run from expandedTranslation and collapsedTranslation down to 0;
        // otherwise they run from 0 up to those same fields. For example, with expandedTranslation
        // 300, showing animates from 300 to 0 and hiding animates from 0 to 300.
        float hd_translation_x = slideToRight ? expandedTranslation : 0f;
        float du_translation_x = slideToRight ? collapsedTranslation : 0f;
        float fl0_alpha = slideToRight ? fl0_t : expandedTranslation;
        float ht_alpha = slideToRight ? fl0_alpha : collapsedTranslation;

        ObjectAnimator fl0_translation = ObjectAnimator.ofFloat(binding.introLayout, StringDecoder.decode("", ""), alphaValue, baseTranslation);

        ObjectAnimator fl0_translation_y = ObjectAnimator.ofFloat(binding.introLayout, StringDecoder.decode("", ""), alphaValue, baseTranslation);

        ObjectAnimator du_translation = ObjectAnimator.ofFloat(binding.introLayout, StringDecoder.decode("", ""), hd_translation_x, fl0_alpha);

        ObjectAnimator du_alpha = ObjectAnimator.ofFloat(binding.introLayout, StringDecoder.decode("", ""), du_translation_x, ht_alpha);

        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(baseTranslation, alphaValue);
        alphaAnimator.addUpdateListener(new BannerAnimatorUpdateListener(this, 3));
        // Each call stores a new set here, so onDestroy only strips listeners from the most recent
        // one.
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(fl0_translation, fl0_translation_y, du_translation, du_alpha, alphaAnimator);
        animatorSet.setDuration(500L);
        animatorSet.start();
        // The end listener is added after start(). It still receives the end event because a 500
        // ms set finishes on a later frame, but it does not see the start event.
        animatorSet.addListener(new AnimationEndListener(slideToRight, this));
    }

    /**
     * Posting SheetPeekRunnable on sheetAnchor defers the peek setup until the anchor's queue
     * runs, after the pending layout pass, so the setup works with laid-out sizes. onCreate calls
     * this once, and onObserveProState calls it again when it hides the ad layout.
     */
    public final void setupBottomSheetPeek() {
        CustomBottomSheetBehavior1 scrollBehavior = CustomBottomSheetBehavior1.from(binding.bottomSheet);
        binding.sheetAnchor.post(new SheetPeekRunnable(1, this, scrollBehavior));
    }

    @Override
    public final void onConfirm() {
    }

    @Override
    public final String getTAG() {
        return TAG;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands the stored camera temp URI to processActivityResult, then clears it before calling
        // super, so a later result cannot pick up the same URI again.
        processActivityResult(this, requestCode, resultCode, data, getMCameraTempFileUri());
        setMCameraTempFileUri(null);

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        Integer viewId;
        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }

        int close_id = binding.btnClose.getId();
        if (viewId != null && viewId == close_id) {
            // Close logs an analytics action and then goes through onBackPressed, which reaches
            // the back-press callback registered in onCreate.
            Analytics2.logActionWithLabel(this, AnalyticsEvent.GALLERY_BANNER, StringDecoder.decode("", ""));
            this.onBackPressed();
            return;
        }

        int gallery_id = binding.btnPick.getId();
        if (viewId != null && viewId == gallery_id) {
            String slideStr = StringDecoder.decode("", "");
            Logger2.debug(TAG, slideStr);
            // When permission was asked for before and the app still has neither storage nor media
            // access, the pick button opens this app's system settings page instead of asking
            // again.
            if (PreferenceHolder.INSTANCE.hasRequestedPermission()) {
                String permission = PermissionManager.PERMISSION;
                if (!PermissionManager.PermissionChecks.hasStorageAccess(this) && !PermissionManager.PermissionChecks.hasMediaAccess(this)) {
                    Intent settingsIntent = new Intent();
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed because the intent is
                    // started from the application context rather than from this activity.
                    settingsIntent.addFlags(268435456);
                    settingsIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");

                    MelvoRioApplication melvoRioApplication = MelvoRioApplication.instance;

                    // The package URI names this app, so the settings screen opens on this app's
                    // details page.
                    Uri packageUri = Uri.fromParts("package", MelvoRioApplication.contextHolder.getContext().getPackageName(), null);
                    settingsIntent.setData(packageUri);
                    MelvoRioApplication.contextHolder.getContext().startActivity(settingsIntent);
                    return;
                }
            }
            PermissionAction action = new PermissionAction(this, 4);
            String permission = PermissionManager.PERMISSION;
            // With partial media access the action runs at once. Otherwise the action is handed to
            // requestMediaPermissions, wrapped in a CallbackWrapper. If permissionManager is still
            // null, the click does nothing.
            if (PermissionManager.PermissionChecks.isPartialMediaAccess(this)) {
                action.invoke();
            } else {
                PermissionManager permissionManager1 = permissionManager;
                if (permissionManager1 != null) {
                    permissionManager1.requestMediaPermissions(false, new CallbackWrapper(action, 8));
                }
            }
            return;
        }

        // The hide-intro text and the show-intro button are matched by resource id rather than
        // through binding. Both call animateBannerTransition with mirrored arguments.
        if (viewId != null && viewId == R.id.fq) {
            this.animateBannerTransition(0.0f, 1.0f, false);
            return;
        }

        if (viewId != null && viewId == R.id.hd) {
            this.animateBannerTransition(1.0f, 0.0f, true);
            return;
        }

        int backId = ((ConstraintLayout) binding.proBanner.root).getId();
        // The pro banner's root view opens the pro page with a bundle built from two decoded
        // strings.
        if (viewId != null && viewId == backId) {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            DialogLauncher.openProPage(DialogLauncher.INSTANCE, this, bundle, false, false, 60);
            return;
        }

        int homeId = binding.tvManagePermission.getId();
        if (viewId != null && viewId == homeId) {
            // Manage permission opens the same app settings page as the pick branch, but without
            // any permission check.
            Intent settingsIntent2 = new Intent();
            settingsIntent2.addFlags(268435456);
            settingsIntent2.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");

            MelvoRioApplication melvoRioApplication2 = MelvoRioApplication.instance;

            Uri packageUri2 = Uri.fromParts("package", MelvoRioApplication.contextHolder.getContext().getPackageName(), null);
            settingsIntent2.setData(packageUri2);
            MelvoRioApplication.contextHolder.getContext().startActivity(settingsIntent2);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowInsetsHelper.apply(this);
        StatusBarHelper.apply(this);
        // Inflated without a parent and not attached; setContentView attaches the root only after
        // all lookups pass.
        View rootView = this.getLayoutInflater().inflate(R.layout.aw, null, false);
        // viewId is set to each id just before that id is looked up. When a lookup returns null,
        // control falls through every nested block to the throw at the end, which names that id's
        // resource.
        int viewId = R.id.bs;
        FrameLayout adContainer = (FrameLayout) ViewFinder.findChildView(R.id.bs, rootView);
        if (adContainer != null) {
            viewId = R.id.dt;
            FrameLayout flDt = (FrameLayout) ViewFinder.findChildView(R.id.dt, rootView);
            if (flDt != null) {
                viewId = R.id.du;
                ConstraintLayout bottomSheet = (ConstraintLayout) ViewFinder.findChildView(R.id.du, rootView);
                if (bottomSheet != null) {
                    viewId = R.id.ec;
                    AppCompatImageView btnClose = (AppCompatImageView) ViewFinder.findChildView(R.id.ec, rootView);
                    if (btnClose != null) {
                        viewId = R.id.el;
                        AppCompatImageView btnPick = (AppCompatImageView) ViewFinder.findChildView(R.id.el, rootView);
                        if (btnPick != null) {
                            viewId = R.id.fq;
                            AppCompatTextView tvHideIntro = (AppCompatTextView) ViewFinder.findChildView(R.id.fq, rootView);
                            if (tvHideIntro != null) {
                                viewId = R.id.hd;
                                AppCompatImageView btnShowIntro = (AppCompatImageView) ViewFinder.findChildView(R.id.hd, rootView);
                                if (btnShowIntro != null) {
                                    viewId = R.id.l4;
                                    // Some views, such as this one and the ac0 to acd group, are
                                    // only checked for presence and are not kept in the binding.
                                    if ((CoordinatorLayout) ViewFinder.findChildView(R.id.l4, rootView) != null) {
                                        viewId = R.id.pn;
                                        FrameLayout introContainer = (FrameLayout) ViewFinder.findChildView(R.id.pn, rootView);
                                        if (introContainer != null) {
                                            viewId = R.id.pq;
                                            FrameLayout flPq = (FrameLayout) ViewFinder.findChildView(R.id.pq, rootView);
                                            if (flPq != null) {
                                                viewId = R.id.qe;
                                                FrameLayout flQe = (FrameLayout) ViewFinder.findChildView(R.id.qe, rootView);
                                                if (flQe != null) {
                                                    viewId = R.id.qg;
                                                    FrameLayout flQg = (FrameLayout) ViewFinder.findChildView(R.id.qg, rootView);
                                                    if (flQg != null) {
                                                        viewId = R.id.tv;
                                                        ShapeableImageView ivBanner = (ShapeableImageView) ViewFinder.findChildView(R.id.tv, rootView);
                                                        if (ivBanner != null) {
                                                            viewId = R.id.xt;
                                                            FrameLayout adLayout = (FrameLayout) ViewFinder.findChildView(R.id.xt, rootView);
                                                            if (adLayout != null) {
                                                                viewId = R.id.xv;
                                                                FrameLayout adFrame = (FrameLayout) ViewFinder.findChildView(R.id.xv, rootView);
                                                                if (adFrame != null) {
                                                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                                                    viewId = R.id.ys;
                                                                    ConstraintLayout introLayout = (ConstraintLayout) ViewFinder.findChildView(R.id.ys, rootView);
                                                                    if (introLayout != null) {
                                                                        viewId = R.id.zs;
                                                                        FrameLayout partialAccessLayout = (FrameLayout) ViewFinder.findChildView(R.id.zs, rootView);
                                                                        if (partialAccessLayout != null) {
                                                                            viewId = R.id.a50;
                                                                            View proBannerView = ViewFinder.findChildView(R.id.a50, rootView);
                                                                            if (proBannerView != null) {
                                                                                // The pro banner view is wrapped in its own
                                                                                // SectionBinding, which the binding exposes as
                                                                                // proBanner.
                                                                                SectionBinding sectionBinding = new SectionBinding((ConstraintLayout) proBannerView, 4);
                                                                                viewId = R.id.a51;
                                                                                FrameLayout loadingLayout = (FrameLayout) ViewFinder.findChildView(R.id.a51, rootView);
                                                                                if (loadingLayout != null) {
                                                                                    viewId = R.id.a9h;
                                                                                    View topSpace = ViewFinder.findChildView(R.id.a9h, rootView);
                                                                                    if (topSpace != null) {
                                                                                        viewId = R.id.ac0;
                                                                                        if ((AppCompatImageView) ViewFinder.findChildView(R.id.ac0, rootView) != null) {
                                                                                        viewId = R.id.ac5;
                                                                                        if ((AppCompatImageView) ViewFinder.findChildView(R.id.ac5, rootView) != null) {
                                                                                        viewId = R.id.ac6;
                                                                                        if ((AppCompatImageView) ViewFinder.findChildView(R.id.ac6, rootView) != null) {
                                                                                        viewId = R.id.ac7;
                                                                                        if ((AppCompatImageView) ViewFinder.findChildView(R.id.ac7, rootView) != null) {
                                                                                        viewId = R.id.ac8;
                                                                                        if ((AppCompatImageView) ViewFinder.findChildView(R.id.ac8, rootView) != null) {
                                                                                        viewId = R.id.aca;
                                                                                        if ((AppCompatTextView) ViewFinder.findChildView(R.id.aca, rootView) != null) {
                                                                                        viewId = R.id.acb;
                                                                                        if ((AppCompatTextView) ViewFinder.findChildView(R.id.acb, rootView) != null) {
                                                                                        viewId = R.id.acc;
                                                                                        if ((AppCompatTextView) ViewFinder.findChildView(R.id.acc, rootView) != null) {
                                                                                        viewId = R.id.acd;
                                                                                        if ((AppCompatTextView) ViewFinder.findChildView(R.id.acd, rootView) != null) {
                                                                                        viewId = R.id.afo;
                                                                                        AppCompatTextView tvManagePermission = (AppCompatTextView) ViewFinder.findChildView(R.id.afo, rootView);
                                                                                        if (tvManagePermission != null) {
                                                                                        viewId = R.id.ai7;
                                                                                        AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findChildView(R.id.ai7, rootView);
                                                                                        if (tvTitle != null) {
                                                                                        viewId = R.id.ajs;
                                                                                        View sheetAnchor = ViewFinder.findChildView(R.id.ajs, rootView);
                                                                                        if (sheetAnchor != null) {
                                                                                            // Reached only when all required views exist; this
                                                                                            // is the single place where binding is assigned.
                                                                                            binding = new GalleryBannerBinding(root, adContainer, flDt,
                                                                                                    bottomSheet, btnClose, btnPick, tvHideIntro, btnShowIntro,
                                                                                                    introContainer, flPq, flQe, flQg,
                                                                                                    ivBanner, adLayout, adFrame, introLayout,
                                                                                                    partialAccessLayout, sectionBinding, loadingLayout, topSpace,
                                                                                                    tvManagePermission, tvTitle, sheetAnchor);

                                                                                            setContentView(root);

                                                                                            // Created right after setContentView, so it exists
                                                                                            // before any click can reach onClick.
                                                                                            permissionManager = new PermissionManager(this);

                                                                                            // -1 is the default when the extra is missing, which
                                                                                            // leaves every page-type switch on its default
                                                                                            // branch.
                                                                                            pageType = getIntent().getIntExtra(StringDecoder.decode("", ""), -1);

                                                                                            String stringExtra = getIntent().getStringExtra(StringDecoder.decode("", ""));
                                                                                            sourceUri = stringExtra == null ? "" : stringExtra;

                                                                                            // Each known page type sets its own title string,
                                                                                            // hides the show-intro button and loads its banner
                                                                                            // drawable into ivBanner with Glide. Other values
                                                                                            // keep the layout's defaults and leave the
                                                                                            // show-intro button visible.
                                                                                            switch (pageType) {
                                                                                                case 17: {
                                                                                                    String title = this.getString(2131886822);
                                                                                                    binding.tvTitle.setText(title);
                                                                                                    ViewUtils.setVisible(binding.btnShowIntro, false);
                                                                                                    RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(R.drawable.a0w);
                                                                                                    requestBuilder.into(binding.ivBanner);
                                                                                                    break;
                                                                                                }
                                                                                                case 18: {
                                                                                                    String title = this.getString(2131886900);
                                                                                                    binding.tvTitle.setText(title);
                                                                                                    ViewUtils.setVisible(binding.btnShowIntro, false);
                                                                                                    RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(R.drawable.a2_);
                                                                                                    requestBuilder.into(binding.ivBanner);
                                                                                                    break;
                                                                                                }
                                                                                                case 19: {
                                                                                                    String title = this.getString(2131886827);
                                                                                                    binding.tvTitle.setText(title);
                                                                                                    ViewUtils.setVisible(binding.btnShowIntro, false);
                                                                                                    RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(R.drawable.a1c);
                                                                                                    requestBuilder.into(binding.ivBanner);
                                                                                                    break;
                                                                                                }
                                                                                                default:
                                                                                                    break;
                                                                                            }

                                                                                            // Posted so LayoutRunnable runs after the button has
                                                                                            // been laid out.
                                                                                            binding.btnShowIntro.post(new LayoutRunnable(this, 0));

                                                                                            Bundle args = new Bundle();
                                                                                            // Fragment arguments: the integer 15 and this
                                                                                            // screen's TAG, each stored under a decoded key.
                                                                                            args.putInt(StringDecoder.decode("", ""), 15);
                                                                                            args.putString(StringDecoder.decode("", ""), TAG);

                                                                                            photoFragment = DialogLauncher.addPhotoFragment(this, args);
                                                                                            // Set right after the fragment is added, so its
                                                                                            // selections reach showImageEditActivity; onDestroy
                                                                                            // clears it.
                                                                                            photoFragment.listener = this;

                                                                                            this.setupBottomSheetPeek();

                                                                                            ConstraintLayout clNoPermission4 = (ConstraintLayout) binding.proBanner.root;
                                                                                            AppCompatTextView tvHome2 = binding.tvHideIntro;
                                                                                            AppCompatTextView tvHome = binding.tvManagePermission;
                                                                                            // Registers this activity as the click listener for
                                                                                            // the six views that onClick dispatches on.
                                                                                            ViewUtils.setClickListeners(this,
                                                                                                    binding.btnClose,
                                                                                                    binding.btnPick,
                                                                                                    binding.btnShowIntro,
                                                                                                    tvHome2,
                                                                                                    tvHome,
                                                                                                    clNoPermission4);
                                                                                            // Back press goes to a BackPressHandler registered
                                                                                            // with this activity as its lifecycle owner.
                                                                                            BackPressUtils.addCallback(this.getOnBackPressedDispatcher(), this, new BackPressHandler(this, 1));
                                                                                            return;
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only reached when a lookup failed; the message names the resource of the last id tried.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // Cancels any running face-step job, detaches the gallery listener and strips the
        // animation listeners, so these do not call back into this activity after destruction.
        super.onDestroy();
        LaunchedJob job = pendingJob;
        if (job != null) {
            job.cancel(null);
        }

        ImageGalleryFragment resultFragment = photoFragment;
        if (resultFragment != null) {
            resultFragment.listener = null;
        }

        Animator animator = this.animatorSet;
        if (animator != null) {
            animator.removeAllListeners();
        }
    }

    @Override
    public final void onObserveProState(boolean isVip) {
        // For a pro user the ad layout is hidden and the bottom-sheet peek is set up again;
        // otherwise the ad layout is shown.
        super.onObserveProState(isVip);
        if (isVip) {
            ViewUtils.setVisible(binding.adLayout, false);
            this.setupBottomSheetPeek();
        } else {
            ViewUtils.setVisible(binding.adLayout, true);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        HashMap<AdType, BannerAdManager.BannerAdState> adStates = BannerAdManager.states;
        AdType kconfigToAd = AdType.EditPage;

        // BannerAdManager keeps its listener in a static field. Clearing it after pausing the ads
        // stops ad callbacks from reaching this activity while it is paused, and onResume installs
        // a fresh one.
        BannerAdManager.onPause();

        BannerAdManager.listener = null;
    }

    @Override
    public final void onResult(unnamed.NotchHelper.NotchInfo results) {
        super.onResult(results);

        // Applies the received inset info as topSpace's top margin through ViewModelBinder.
        ViewModelBinder.applyTopMargin(binding.topSpace, results);
    }

    @Override
    public final void onResume() {
        // Shows the partial-access notice only when media access is partial; both other cases hide
        // it.
        super.onResume();
        String permission = PermissionManager.PERMISSION;

        if (PermissionManager.PermissionChecks.isPartialMediaAccess(this)) {
            ViewUtils.setVisible(binding.partialAccessLayout, true);
        } else if (!PermissionManager.PermissionChecks.hasMediaAccess(this)) {
            ViewUtils.setVisible(binding.partialAccessLayout, false);
        } else {
            ViewUtils.setVisible(binding.partialAccessLayout, false);
        }

        // When ads are allowed, the listener is installed before BannerAdManager.onResume, so
        // events raised while resuming reach it. Otherwise the whole ad layout is hidden.
        if (ConfigUtils.canShowAds()) {
            HashMap<AdType, BannerAdManager.BannerAdState> adStates = BannerAdManager.states;
            BannerAdManager.listener = new BannerAdManager.BannerAdListener() {

                @Override
                public final void onAdFailed(AdType adType) {
                    // A failed ad falls back to the pro banner and hides the ad frame.
                    GalleryBannerActivity activity = GalleryBannerActivity.this;
                    ViewUtils.setVisible((ConstraintLayout) activity.binding.proBanner.root, true);
                    ViewUtils.setVisible(activity.binding.adFrame, false);
                }

                @Override
                public final void onAdLoaded(AdType adType) {
                    ViewUtils.setVisible(GalleryBannerActivity.this.binding.adFrame, true);
                }

                @Override
                public final void onAdShown(AdType adType) {
                    GalleryBannerActivity activity = GalleryBannerActivity.this;
                    ViewUtils.setVisible((ConstraintLayout) activity.binding.proBanner.root, false);
                    ViewUtils.setVisible(activity.binding.adFrame, false);
                }
            };
            AdType bannerAdType = AdType.EditPage;
            BannerAdManager.onResume(binding.adContainer);
        } else {
            ViewUtils.setVisible(binding.adLayout, false);
        }
    }

    @Override
    public final void onStart() {
        // Maps page type 17, 18 or 19 to its EditorMode and compares that mode's ordinal with the
        // stored flow index. A larger stored index launches DelayedStartCoroutine on the main
        // dispatcher to save flow state; otherwise a new-flow analytics event is sent. For
        // example, a stored index of 4 against ordinal 2 runs the coroutine, while a stored index
        // of 2 sends the event. Other page types do neither.
        super.onStart();
        EditorMode currentPage;

        switch (pageType) {
            case 17:
                currentPage = EditorMode.BANNER_TYPE_17;
                break;
            case 18:
                currentPage = EditorMode.BANNER_TYPE_18;
                break;
            case 19:
                currentPage = EditorMode.BANNER_TYPE_19;
                break;
            default:
                currentPage = null;
                break;
        }

        if (currentPage != null) {
            int seenPageIndex = UserFlowPreferences.INSTANCE.getSettingIntOrMinusOne();
            int currentPageIndex = currentPage.ordinal();

            // Ordinals start at 0, so a stored value of -1 never takes the coroutine branch.
            if (seenPageIndex > currentPageIndex) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), ViewFinder.mainDispatcher(), new DelayedStartCoroutine(2, null), 2);
            } else {
                Analytics2.sendFlowNewEvent(this, currentPage);
            }
        }
    }

    @Override
    public final boolean processActivityResult(BaseActivity activity, int requestCode, int resultCode, Intent data, Uri cameraOutputUri) {
        String message = StringDecoder.decode("", "");
        String tag = TAG;
        Logger2.debug(tag, message);
        if (activity == null) {
            Logger2.debug(tag, StringDecoder.decode("", ""));
            return false;
        }
        if (resultCode != -1) {
            ResultFileUtils.deleteFile(UriUtils.toFile(cameraOutputUri));
            Logger2.debug(tag, StringDecoder.decode("", ""));
            return false;
        }

        // Request 1 is exempt from this check because its photo is read from cameraOutputUri, not
        // from data.
        if (data == null && requestCode != 1) {
            ResultFileUtils.deleteFile(UriUtils.toFile(cameraOutputUri));
            ErrorReporter.reportError(activity.getString(2131886601));
            Logger2.debug(tag, StringDecoder.decode("", ""));
            return false;
        }

        if (requestCode != 1) {
            if (requestCode == 6) {
                if (requestCode != 6) {
                    Logger2.debug(tag, StringDecoder.decode("", ""));
                } else if (data == null) {
                    Logger2.debug(tag, StringDecoder.decode("", ""));
                } else if (activity.getIntent() != null) {
                    ArrayList imageList = new ArrayList<>();
                    // Only the first ClipData item is used. An absent or empty ClipData launches
                    // nothing.
                    ClipData clipData = data.getClipData();
                    if (clipData != null && clipData.getItemCount() > 0) {
                        StringRef uriRef = new StringRef<>();
                        if ((uriRef.value = clipData.getItemAt(0).getUri()) != null) {
                            try {
                                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION. If granting throws,
                                // the URI is replaced by UriUtils.convertUri and processing
                                // continues with the converted value.
                                activity.grantUriPermission(StringDecoder.decode("", ""), (Uri) uriRef.value, 1);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Logger2.debug(tag, "Photo grantUriPermission Exception : " + uriRef.value);
                                uriRef.value = UriUtils.convertUri((Uri) uriRef.value);
                            }
                            // uriRef and imageList go to ClipDataCoroutine on the IO dispatcher,
                            // and this method returns true before that work finishes.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), DispatcherHolder.ioDispatcher, new ClipDataCoroutine(uriRef, this, imageList, null), 2);
                        }
                    }
                }
            }
        } else {
            processTakePhotoResult(activity, requestCode, resultCode, cameraOutputUri);
        }
        return true;
    }

    @Override
    public final MediaFileInfo processTakePhotoResult(BaseActivity activity, int requestCode, int resultCode, Uri cameraOutputUri) {
        // The StringRef holders are mutable boxes shared by this method, the coroutine and the
        // completion callback.
        StringRef filePath = new StringRef<>();
        filePath.value = cameraOutputUri;
        String tag = TAG;
        if (requestCode != 1) {
            Logger2.debug(tag, StringDecoder.decode("", ""));
            return null;
        }
        if (cameraOutputUri == null) {
            Logger2.debug(tag, StringDecoder.decode("", ""));
            return null;
        }
        try {
            activity.grantUriPermission(StringDecoder.decode("", ""), (Uri) filePath.value, 1);
            Logger2.debug(tag, "Take photo filePath=" + filePath.value);
            StringRef<File> fileInfo2 = new StringRef<>();
            StringRef fileInfo1 = new StringRef<>();
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), DispatcherHolder.ioDispatcher, new TakePhotoCoroutine(fileInfo2, this, filePath, null), 2).invokeOnCompletion(new TakePhotoCallback(this, fileInfo2, filePath, fileInfo1));
            return (MediaFileInfo) fileInfo1.value;
        } catch (Exception e) {
            e.printStackTrace();
            ResultFileUtils.deleteFile(UriUtils.toFile((Uri) filePath.value));
            Logger2.debug(tag, "Photo grantUriPermission Exception : " + filePath.value);
            return null;
        }
    }

    /**
     * Checks only for null; a null info is logged together with the page type through
     * MessageUtils.build and yields false.
     */
    public final boolean checkFileInfo(MediaFileInfo fileInfo) {
        boolean info;
        if (fileInfo == null) {
            String stringBuilder = MessageUtils.build(pageType, "", ", checkFileInfo failed, filePath == null");
            Logger2.debug(TAG, stringBuilder);
            info = false;
        } else {
            info = true;
        }

        return info;
    }

    @Override
    public final boolean showImageEditActivity(MediaFileInfo fileInfo) {
        LaunchedJob job = pendingJob;
        boolean showAdSuccess = true;
        if (job == null || !job.isActive()) {
            if (!ViewUtils.isViewShown(binding.loadingLayout)) {
                // runOnUiThread runs the runnable at once when called on the main thread and posts
                // it to the main thread from any other thread.
                runOnUiThread(new GalleryLoadingLayerRunnable(this, 2));

                Analytics2.logActionWithLabel(this, AnalyticsEvent.GALLERY_BANNER, StringDecoder.decode("", ""));

                switch (pageType) {
                    case 17: {
                        if (!this.checkFileInfo(fileInfo)) {
                            runOnUiThread(new InitRunnable(this, 4));
                            break;
                        }
                        // Reached only when pendingJob is null or no longer active, so this cancel
                        // keeps a single job reference without interrupting running work.
                        LaunchedJob previousJob = pendingJob;
                        if (previousJob != null) {
                            previousJob.cancel(null);
                        }
                        pendingJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), DispatcherHolder.ioDispatcher, new BannerAgeFaceStepCoroutine(this, fileInfo, null), 2);
                        return showAdSuccess;
                    }
                    case 18: {
                        if (!this.checkFileInfo(fileInfo)) {
                            runOnUiThread(new NotifyRunnable(this, 7));
                            break;
                        }
                        LaunchedJob previousJob = pendingJob;
                        if (previousJob != null) {
                            previousJob.cancel(null);
                        }
                        pendingJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), DispatcherHolder.ioDispatcher, new BannerGenderFaceStepCoroutine(this, fileInfo, null), 2);
                        return showAdSuccess;
                    }
                    case 19: {
                        if (!this.checkFileInfo(fileInfo)) {
                            runOnUiThread(new TaskRunnable7(this, 4));
                            break;
                        }
                        LaunchedJob previousJob = pendingJob;
                        if (previousJob != null) {
                            previousJob.cancel(null);
                        }
                        pendingJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), DispatcherHolder.ioDispatcher, new BannerBeautyFaceStepCoroutine(this, fileInfo, null), 2);
                        return showAdSuccess;
                    }
                    default:
                        // Page types other than 17 to 19 skip the face-step path and use the base
                        // behaviour; the loading layer has already been requested by this point.
                        return super.showImageEditActivity(fileInfo);
                }
                // Reached only after checkFileInfo fails for page type 17, 18 or 19.
                return false;
            }
        }
        return true;
    }
}
