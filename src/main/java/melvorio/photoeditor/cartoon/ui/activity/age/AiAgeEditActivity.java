/*
 * Runs an editing screen where the user picks an age style from a horizontal list, sees the chosen
 * result in a preview and saves it. onCreate looks up every required child view, builds the
 * binding, reads the intent extras into a StyleModel, loads the original bitmap and subscribes to
 * three EventViewModel LiveData streams whose observers drive the rest of the flow. A save tap
 * records the selected style id in AiAgeViewModel and computes resultPath. It then opens the pro
 * page or the unlock dialog with pendingSave set, or goes straight to saveWithPermission.
 * pendingSave and resultPath survive instance-state saves, so onObserveProState can resume a save
 * that waited for a purchase, and applyResult loads the result bitmap for the current StyleModel
 * and records which row produced it.
 */
package melvorio.photoeditor.cartoon.ui.activity.age;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;
import melvorio.photoeditor.cartoon.ui.widget.GradualInteractiveImageView;
import melvorio.photoeditor.cartoon.viewmodel.AiAgeViewModel;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;

import unnamed.ActionGate;
import unnamed.AiAgeEditBinding;
import unnamed.ActivityExtrasSupplier;
import unnamed.Analytics2;
import unnamed.AppConfig;
import unnamed.BitmapLoader;
import unnamed.BuildersKt;
import unnamed.ClassUtils;
import unnamed.ConfigUtils;
import unnamed.DeferredUiRunnable;
import unnamed.DensityUtils;
import unnamed.DialogLauncher;
import unnamed.DispatcherHolder;
import unnamed.EditorMode;
import unnamed.EditorSettings;
import unnamed.AdListHelper;
import unnamed.FaceDataHolder;
import unnamed.FeatureGate;
import unnamed.UserFlowPreferences;
import unnamed.HideRunnable;
import unnamed.HiltBaseActivity3;
import unnamed.ItemClickListener;
import unnamed.Intrinsics;
import unnamed.LifecycleOwnerKt;
import unnamed.ParsedConfigItem;
import unnamed.PermissionManager;
import unnamed.PromInfo;
import unnamed.AiAgeResultSaveTask;
import unnamed.R3;
import unnamed.Reflection;
import unnamed.StringDecoder;
import unnamed.StyleModel;
import unnamed.StyleValue;
import unnamed.AiAgeBackPressCallback;
import unnamed.EventFragment;
import unnamed.AiAgeProStateObserver;
import unnamed.AiAgeStyleUnlockObserver;
import unnamed.ViewFinder;
import unnamed.ViewModelBinder;
import unnamed.ViewPostRunnable;
import unnamed.ViewUtils;
import unnamed.AiAgeTaskFinishObserver;
import unnamed.CallbackAdapter;
import unnamed.AiAgeCompareTouchListener;
import unnamed.AiAgeStyleAdapterFactory;
import unnamed.AiAgeProBannerShow;
import unnamed.AiAgePreviewUpdate;
import unnamed.AiAgeProgressCloseListener;
import unnamed.AiAgeSourceExtra;
import unnamed.AiAgeImagePathExtra;
import unnamed.AiAgeCategoryExtra;
import unnamed.AiAgeExtraPathExtra;
import unnamed.AiAgeTypeExtra;
import unnamed.AiAgeNameExtra;
import unnamed.AiAgeModeExtra;
import unnamed.AiAgePreviewOutline;
import unnamed.AiAgeBannerAnimationLoader;
import unnamed.CollectionLookups;
import unnamed.SynchronizedLazyValue;

/**
 * Handles clicks for the back button, the save button and the pro banner, which onCreate registers
 * on those three views. Every view access first checks that binding has been set; when it has not,
 * the method does not go past that check.
 */
public final class AiAgeEditActivity extends HiltBaseActivity3 implements View.OnClickListener {
    /**
     * Returned by getTAG and placed in the bundle that opens the pro page from a banner tap.
     */
    public static final String TAG = StringDecoder.decode("", "");

    /**
     * Assigned in onCreate only after every required child view was found, and null before that,
     * which is what the repeated null checks guard against.
     */
    public AiAgeEditBinding binding;
    /**
     * Resolved on first getValue against this activity's ViewModelStore, so the same
     * AiAgeViewModel instance comes back across configuration changes.
     */
    public final ViewModelLazy aiAgeViewModelLazy;
    /**
     * Source of the update, unlock and result LiveData streams observed in onCreate.
     */
    public final ViewModelLazy eventViewModelLazy;
    public EditorSettings editorSettings;
    public PermissionManager permissionManager;
    /**
     * Manager for the style list, created in onCreate.
     */
    public LinearLayoutManager layoutManager;
    public final ArrayList itemList = new ArrayList();
    /**
     * Holds the StyleAdapter built by AiAgeStyleAdapterFactory; getAdapter returns that one
     * instance on every call after the first.
     */
    public final SynchronizedLazyValue adapterLazy;
    /**
     * Intent extras, each read on first access. The save tap compares the source to pick an
     * analytics event. The image path feeds both styleModel and originalBitmap. The extra path may
     * be null and then becomes an empty string. The mode is read as a Number and narrowed to int.
     */
    public final SynchronizedLazyValue sourceLazy;
    public final SynchronizedLazyValue imagePathLazy;
    public final SynchronizedLazyValue categoryLazy;
    public final SynchronizedLazyValue extraPathLazy;
    public final SynchronizedLazyValue typeLazy;
    public final SynchronizedLazyValue nameLazy;
    public final SynchronizedLazyValue modeLazy;
    /**
     * Loaded by applyResult from the result path of the current styleModel.
     */
    public Bitmap resultBitmap;
    /**
     * Loaded once in onCreate from the image path extra.
     */
    public Bitmap originalBitmap;
    /**
     * Insertion-ordered style ids consulted on a save tap when reward unlocking is enabled; a
     * selected style that fails that check opens the unlock dialog instead of saving.
     */
    public final LinkedHashSet unlockedStyles;
    /**
     * True while a save waits for a purchase or an unlock. It is written to and read back from
     * instance state, cleared by a banner tap and cleared again after onObserveProState resumes
     * the save.
     */
    public boolean pendingSave;
    /**
     * Adapter position whose result applyResult last loaded; -1 until the first load.
     */
    public int appliedPosition;
    /**
     * Recomputed from styleModel on each save tap and kept across instance-state saves.
     */
    public String resultPath = "";
    /**
     * onCreate replaces this with a model built from the image path, extra path and mode extras.
     * applyResult and the save tap pass it to AiAgeViewModel.getResultPath.
     */
    public StyleModel styleModel = new StyleModel("", "", "", null, null, 0, false, 120);

    /**
     * Binds ParsedConfigItem rows of the style list: an icon, a localized title, a badge for type
     * 3 items and a selection marker on the row at selectedPosition.
     */
    public final class StyleAdapter extends FaceDataHolder {
        public final Context context;
        /**
         * The row that shows the selection marker. -1 matches no layout position, so no row is
         * marked. applyResult and the save tap read it to find the chosen style.
         */
        public int selectedPosition;

        public StyleAdapter(Context context) {
            super(R.layout.g7, null);
            this.context = context;
            this.selectedPosition = -1;
        }

        /**
         * Runs for each bound row. Every view is set on both branches, so a recycled row never
         * keeps the badge, title or marker of the item it showed before.
         */
        @Override
        public final void convert(BaseViewHolder holder, Object value) {
            ParsedConfigItem item = (ParsedConfigItem) value;
            Intrinsics.e(holder, "holder");
            Intrinsics.e(item, "item");
            AppCompatImageView iconView = (AppCompatImageView) holder.getView(R.id.v6);
            ImageView rehearsalEvent = (ImageView) holder.getView(R.id.w5);
            AppCompatTextView titleView = (AppCompatTextView) holder.getView(R.id.ai7);
            View selectionView = holder.getView(R.id.wp);
            // The marker follows the layout position, not the item: if selectedPosition is 2, only
            // the row laid out third shows it.
            int layoutPosition = holder.getLayoutPosition();
            boolean isSelected = this.selectedPosition == layoutPosition;
            Context context = this.context;
            com.bumptech.glide.Glide.with(context).load(item.iconUrl).into(iconView);
            HashMap titlesByLanguage = item.extras;
            // Prefer the title for the device language, then the default entry, then the item name.
            StyleValue styleValue = (StyleValue) titlesByLanguage.get(DensityUtils.getLanguage(context));
            // Example: when the device language has no entry, or its text is empty, the entry
            // under the default key is tried. If that is also missing or empty, the item's name is
            // shown.
            if (styleValue == null || TextUtils.isEmpty(styleValue.text)) {
                styleValue = (StyleValue) titlesByLanguage.get(StringDecoder.decode("", ""));
            }
            if (styleValue != null && !TextUtils.isEmpty(styleValue.text)) {
                titleView.setText(styleValue.text);
            } else {
                titleView.setText(item.name);
            }

            boolean showSelection = false;
            // Type 3 items get a badge whose drawable switches with ConfigUtils.isPro, so
            // refreshing the adapter after a pro change updates every badge.
            if (item.type == 3) {
                ConfigUtils.INSTANCE.getClass();
                rehearsalEvent.setImageResource(ConfigUtils.isPro() ? R.drawable.sq : R.drawable.sm);
                ViewUtils.setVisible(rehearsalEvent, true);
            } else {
                ViewUtils.setVisible(rehearsalEvent, false);
            }

            if (isSelected) {
                showSelection = true;
            }
            // GONE rather than INVISIBLE, so an unselected row reserves no layout space for the
            // marker.
            selectionView.setVisibility(showSelection ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Only builds lazy holders. The ViewModelStore, factory and creation extras are fetched inside
     * lambdas because the activity is not attached during construction. Intent extras are likewise
     * read on first access, not here.
     */
    public AiAgeEditActivity() {
        this.aiAgeViewModelLazy = new ViewModelLazy(Reflection.a(AiAgeViewModel.class), () -> this.getViewModelStore(), () -> this.getDefaultViewModelProviderFactory(), () -> this.getDefaultViewModelCreationExtras());
        this.eventViewModelLazy = new ViewModelLazy(Reflection.a(EventViewModel.class), () -> this.getViewModelStore(), () -> this.getDefaultViewModelProviderFactory(), () -> this.getDefaultViewModelCreationExtras());
        this.adapterLazy = new SynchronizedLazyValue<>(new AiAgeStyleAdapterFactory(this, 0));
        this.sourceLazy = new SynchronizedLazyValue<>(new AiAgeSourceExtra(this, 0));
        this.imagePathLazy = new SynchronizedLazyValue<>(new AiAgeImagePathExtra(this, 0));
        this.categoryLazy = new SynchronizedLazyValue<>(new AiAgeCategoryExtra(this, 0));
        this.extraPathLazy = new SynchronizedLazyValue<>(new AiAgeExtraPathExtra(this, 0));
        this.typeLazy = new SynchronizedLazyValue<>(new AiAgeTypeExtra(this, 0));
        this.nameLazy = new SynchronizedLazyValue<>(new AiAgeNameExtra(this, 0));
        this.modeLazy = new SynchronizedLazyValue<>(new AiAgeModeExtra(this, 0));
        this.unlockedStyles = new LinkedHashSet();
        this.appliedPosition = -1;
    }

    /**
     * Loads the result bitmap for styleModel on the calling thread. It then posts
     * AiAgePreviewUpdate to the preview view, which runs it on the main thread after resultBitmap
     * has been assigned.
     */
    public static void applyResult(AiAgeEditActivity activity) {
        StyleModel model = activity.styleModel;
        String resultPath = activity.getViewModel().getResultPath(model);
        BitmapLoader.INSTANCE.getClass();
        activity.resultBitmap = BitmapLoader.load(resultPath);
        AiAgeEditBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.j(StringDecoder.decode("", ""));
            throw null;
        }
        AiAgePreviewUpdate runnable = new AiAgePreviewUpdate(activity, 0);
        binding.previewImage.post(runnable);
        // Recorded right after the post, so appliedPosition names the row that was selected when
        // the result was loaded, even if the posted update runs later.
        activity.appliedPosition = activity.getAdapter().selectedPosition;
    }

    /**
     * Builds the save task and runs it at once, unless storage permission is missing on a device
     * that still needs it; in that case the task goes along with a permission request instead.
     */
    public final void saveWithPermission() {
        AiAgeResultSaveTask saveTask = new AiAgeResultSaveTask(this, 0);
        if (!PermissionManager.Companion.hasStoragePermission(this)) {
            int sdkInt = Build.VERSION.SDK_INT;
            // On Android 10 and lower with legacy storage, ask for the permission before saving.
            if (sdkInt <= 30 && (sdkInt < 29 || Environment.isExternalStorageLegacy()) && sdkInt <= 29) {
                // permissionManager is created in onCreate; if it is still null, the method
                // returns without saving.
                PermissionManager manager = this.permissionManager;
                if (manager != null) {
                    manager.request(true, new R3(saveTask, 0));
                }
                return;
            }
        }
        // The only place in this method where the save task is started directly.
        saveTask.c();
    }

    /**
     * Slides the pro banner up to its laid-out place, or down by its own height, each over 300 ms
     * with an ease-in-ease-out curve, and shows or hides the overlay with it. It then refreshes
     * the fallback title and passes the opposite of show to setEnableJiePing.
     */
    public final void showProBanner(boolean show) {
        if (show) {
            AiAgeEditBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.j(StringDecoder.decode("", ""));
                throw null;
            }
            // Showing a banner that is already visible returns before any animation or title
            // change. Hiding has no such check and always restarts the slide-out.
            if (ViewUtils.isVisible(binding.proBanner)) {
                return;
            }
        }
        if (show) {
            AiAgeEditBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.j(StringDecoder.decode("", ""));
                throw null;
            }
            // translationY 0 puts the banner back at its layout position; AiAgeProBannerShow runs
            // when the animation starts.
            binding.proBanner.animate().translationY(0.0F).setDuration(300L).setInterpolator(new AccelerateDecelerateInterpolator()).withStartAction(new AiAgeProBannerShow(this, 0)).start();
            AiAgeEditBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.j(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(binding1.bannerOverlay, true);
        } else {
            AiAgeEditBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.j(StringDecoder.decode("", ""));
                throw null;
            }
            ViewPropertyAnimator animator = binding.proBanner.animate();
            AiAgeEditBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.j(StringDecoder.decode("", ""));
                throw null;
            }
            // Moving by the banner's own height pushes it fully below its place: a 180 px tall
            // banner ends at translationY 180. HideRunnable runs only after the slide finishes,
            // while the overlay is hidden at once below.
            animator.translationY((float) binding1.proBanner.getHeight()).setDuration(300L).setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new HideRunnable(this, 0)).start();
            AiAgeEditBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.j(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(binding2.bannerOverlay, false);
        }
        AppConfig.Companion.getClass();
        // Only when the promotional config is not loaded does the title come from string
        // resources, chosen by whether a trial is available. Otherwise the title set from the
        // config in onCreate stays.
        if (!PromInfo.loaded) {
            if (ConfigUtils.isTrialAvailable()) {
                AiAgeEditBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.j(StringDecoder.decode("", ""));
                    throw null;
                }
                String string = this.getString(2131887025);
                binding.bannerTitle.setText(string);
            } else {
                AiAgeEditBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.j(StringDecoder.decode("", ""));
                    throw null;
                }
                String string = this.getString(2131887048);
                binding.bannerTitle.setText(string);
            }
        }
        this.setEnableJiePing(!show);
    }

    /**
     * Keeps one progress dialog on screen. An open dialog gets the new value; otherwise a new one
     * opens only while the value is below 100 and FeatureGate.checkInterval with 500 and its key
     * returns true. Example: 40 with no dialog may open one, while 100 with no dialog opens
     * nothing, so a finished task never pops up a fresh dialog.
     */
    public final void showProgress(int progress) {
        androidx.fragment.app.d fragment = DialogLauncher.findFragment(this, EventFragment.class);
        // A fragment of another type returned by the lookup counts as no dialog.
        boolean isDialog = fragment instanceof EventFragment;
        EventFragment dialog = null;
        EventFragment existingDialog;
        if (isDialog) {
            existingDialog = (EventFragment) fragment;
        } else {
            existingDialog = null;
        }
        // Update the open progress dialog, or open one while the work is still running.
        if (existingDialog != null && ClassUtils.isFragmentShowing(this, EventFragment.class)) {
            existingDialog.setProgress(progress);
        } else if (progress < 100 && FeatureGate.checkInterval(500, StringDecoder.decode("", "")) && !ClassUtils.isFragmentShowing(this, EventFragment.class)) {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            androidx.fragment.app.d shownFragment = DialogLauncher.showProgressDialog(this, bundle);
            if (shownFragment instanceof EventFragment) {
                dialog = (EventFragment) shownFragment;
            }
            if (dialog != null) {
                // Only a newly opened dialog gets this close listener; a dialog that was merely
                // updated keeps whatever listener it had.
                dialog.onCloseListener = new AiAgeProgressCloseListener(this, 0);
            }
        }
    }

    @Override
    public final String getTAG() {
        return TAG;
    }

    /**
     * Dispatches on the view id in order: back, pro banner, save. A null view leaves clickedId
     * null, which fails the back and banner tests and also the save test, so nothing happens.
     */
    @Override
    public void onClick(View view) {
        Integer clickedId;
        if (view != null) {
            clickedId = view.getId();
        } else {
            clickedId = null;
        }
        AiAgeEditBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.j(StringDecoder.decode("", ""));
            throw null;
        }
        int backId = binding.backButton.getId();
        if (clickedId == null || clickedId.intValue() != backId) {
            AiAgeEditBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.j(StringDecoder.decode("", ""));
                throw null;
            }
            int proBannerId = binding1.proBanner.getId();
            if (clickedId == null || clickedId.intValue() != proBannerId) {
                AiAgeEditBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.j(StringDecoder.decode("", ""));
                    throw null;
                }
                int saveId = binding2.saveButton.getId();
                if (clickedId != null && clickedId.intValue() == saveId) {
                    // While the progress dialog is showing, a save tap calls AdListHelper.show
                    // instead of starting a save.
                    if (ClassUtils.isFragmentShowing(this, EventFragment.class)) {
                        AdListHelper.show(this);
                    } else {
                        int stage = UserFlowPreferences.INSTANCE.getStage();
                        EditorMode mode = EditorMode.AGE_SAVE;
                        // When the stored stage is past AGE_SAVE, ClickDelayCoroutine is launched
                        // on the main dispatcher to update the stage to 100; otherwise the stage
                        // is reported to Analytics2.
                        if (stage > mode.ordinal()) {
                            BuildersKt.n(LifecycleOwnerKt.t(this), ViewFinder.mainDispatcher(), new ClickDelayCoroutine(2, null), 2);
                        } else {
                            Analytics2.reportStage(this, mode);
                        }
                        SynchronizedLazyValue source = this.sourceLazy;
                        // Logs one of two events depending on the source extra; any other source
                        // value logs nothing.
                        if (Intrinsics.a((String) source.getValue(), StringDecoder.decode("", ""))) {
                            unnamed.FirebaseEventLogger.logEvent(MelvoRioApplication.Companion.getAppContext(), StringDecoder.decode("", ""), false);
                        } else if (Intrinsics.a((String) source.getValue(), StringDecoder.decode("", ""))) {
                            unnamed.FirebaseEventLogger.logEvent(MelvoRioApplication.Companion.getAppContext(), StringDecoder.decode("", ""), false);
                        }
                        AiAgeEditActivity.StyleAdapter adapter = this.getAdapter();
                        List data = adapter.data;
                        // The item is looked up by selectedPosition and can be null, as the checks
                        // below show. In that case styleId becomes empty and no save starts.
                        ParsedConfigItem item = (ParsedConfigItem) CollectionLookups.T(adapter.selectedPosition, data);
                        AiAgeViewModel model = this.getViewModel();
                        String styleId;
                        if (item == null || (styleId = item.styleId) == null) {
                            styleId = "";
                        }
                        // The view model's style id and resultPath are updated on every save tap,
                        // even when no style is selected.
                        model.styleId = styleId;
                        this.resultPath = this.getViewModel().getResultPath(this.styleModel);
                        if (item != null) {
                            // Pro styles need a subscription; some styles must be unlocked once before saving.
                            if (item.requiresPro) {
                                ConfigUtils.INSTANCE.getClass();
                                if (!ConfigUtils.isPro()) {
                                    // pendingSave lets onObserveProState start the save once the
                                    // purchase is seen; the return skips the unlock check.
                                    this.pendingSave = true;
                                    Bundle bundle = new Bundle();
                                    bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                    DialogLauncher.openProPage(DialogLauncher.INSTANCE, this, bundle, false, false, 60);
                                    return;
                                }
                            }
                            // A style that passes the pro gate still goes through the unlock
                            // dialog when reward unlocking is on and the CollectionLookups.P check
                            // on unlockedStyles and its id is false. The save then waits with
                            // pendingSave set.
                            if (ConfigUtils.isRewardEnabled() && !CollectionLookups.P(this.unlockedStyles, item.styleId)) {
                                this.pendingSave = true;
                                Bundle bundle = new Bundle();
                                bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                DialogLauncher launcher = DialogLauncher.INSTANCE;
                                String s1 = StringDecoder.decode("", "");
                                launcher.getClass();
                                DialogLauncher.showUnlockDialog(this, item, s1, bundle);
                            } else {
                                // Reached when reward unlocking is off or that check passes.
                                this.saveWithPermission();
                            }
                        }
                    }
                }
            } else {
                // A banner tap is a purchase not tied to a save, so any waiting save is dropped
                // before the pro page opens.
                this.pendingSave = false;
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode("", ""), TAG);
                bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                DialogLauncher.openProPage(DialogLauncher.INSTANCE, this, bundle, false, false, 60);
            }
        } else {
            // Goes through onBackPressed, which passes the press through the back-press dispatcher
            // that holds the callback registered in onCreate.
            this.onBackPressed();
        }
    }

    /**
     * Inflates the layout, finds each required child in turn and only then builds the binding; any
     * missing view falls through to the exception at the end. After that it wires the extras, the
     * promotional config, the list, the observers and the listeners. binding and permissionManager
     * are set before anything that uses them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = this.getLayoutInflater().inflate(R.layout.a3, null, false);
        // viewId is overwritten before each lookup, so when a lookup returns null it still holds
        // that id for the error message.
        int viewId = R.id.em;
        AppCompatImageView backButton = (AppCompatImageView)ViewFinder.findChildView(viewId, rootView);
        if (backButton != null) {
            viewId = R.id.es;
            AppCompatImageView touchButton = (AppCompatImageView)ViewFinder.findChildView(viewId, rootView);
            if (touchButton != null) {
                viewId = R.id.g8;
                AppCompatTextView saveButton = (AppCompatTextView)ViewFinder.findChildView(viewId, rootView);
                if (saveButton != null) {
                    viewId = R.id.g9;
                    // This card view is only checked for presence; it is not kept in the binding.
                    if ((CardView)ViewFinder.findChildView(viewId, rootView) != null) {
                        viewId = R.id.h_;
                        LinearLayout proBanner = (LinearLayout)ViewFinder.findChildView(viewId, rootView);
                        if (proBanner != null) {
                            viewId = R.id.jg;
                            ConstraintLayout contentLayout = (ConstraintLayout)ViewFinder.findChildView(viewId, rootView);
                            if (contentLayout != null) {
                                viewId = R.id.jp;
                                ConstraintLayout bannerOverlay = (ConstraintLayout)ViewFinder.findChildView(viewId, rootView);
                                if (bannerOverlay != null) {
                                    viewId = R.id.qd;
                                    FrameLayout bannerButton = (FrameLayout)ViewFinder.findChildView(viewId, rootView);
                                    if (bannerButton != null) {
                                        viewId = R.id.qg;
                                        FrameLayout adContainer = (FrameLayout)ViewFinder.findChildView(viewId, rootView);
                                        if (adContainer != null) {
                                            viewId = R.id.sm;
                                            GradualInteractiveImageView previewImage = (GradualInteractiveImageView)ViewFinder.findChildView(viewId, rootView);
                                            if (previewImage != null) {
                                                viewId = R.id.sn;
                                                FrameLayout previewContainer = (FrameLayout)ViewFinder.findChildView(viewId, rootView);
                                                if (previewContainer != null) {
                                                    viewId = R.id.a4u;
                                                    CustomLottieAnimationView bannerImage = (CustomLottieAnimationView)ViewFinder.findChildView(viewId, rootView);
                                                    if (bannerImage != null) {
                                                        viewId = R.id.a4v;
                                                        AppCompatImageView bannerIcon = (AppCompatImageView)ViewFinder.findChildView(viewId, rootView);
                                                        if (bannerIcon != null) {
                                                            viewId = R.id.a4x;
                                                            AppCompatTextView bannerTitle = (AppCompatTextView)ViewFinder.findChildView(viewId, rootView);
                                                            if (bannerTitle != null) {
                                                                viewId = R.id.a7x;
                                                                RecyclerView styleList = (RecyclerView)ViewFinder.findChildView(viewId, rootView);
                                                                if (styleList != null) {
                                                                    viewId = R.id.acx;
                                                                    View topSpace = ViewFinder.findChildView(viewId, rootView);
                                                                    if (topSpace != null) {
                                                                        viewId = R.id.ak9;
                                                                        View bottomSpace = ViewFinder.findChildView(viewId, rootView);
                                                                        if (bottomSpace != null) {
                                                                            ConstraintLayout rootLayout = (ConstraintLayout)rootView;
                                                                            this.binding = new AiAgeEditBinding(rootLayout, backButton, touchButton, saveButton, proBanner, contentLayout, bannerOverlay, bannerButton, adContainer, previewImage, previewContainer, bannerImage, bannerIcon, bannerTitle, styleList, topSpace, bottomSpace);
                                                                            this.setContentView(rootLayout);
                                                                            this.permissionManager = new PermissionManager(this);
                                                                            int stage = UserFlowPreferences.INSTANCE.getStage();
                                                                            EditorMode mode = EditorMode.AGE_EDIT;
                                                                            // Same stage rule as the save tap, but checked
                                                                            // against AGE_EDIT and launching
                                                                            // CreateDelayCoroutine.
                                                                            if (stage > mode.ordinal()) {
                                                                                BuildersKt.n(LifecycleOwnerKt.t(this), ViewFinder.mainDispatcher(), new CreateDelayCoroutine(2, null), 2);
                                                                            } else {
                                                                                Analytics2.reportStage(this, mode);
                                                                            }
                                                                            SynchronizedLazyValue imagePath = this.imagePathLazy;
                                                                            String sourcePath = (String)imagePath.getValue();
                                                                            String extraPath = (String)this.extraPathLazy.getValue();
                                                                            // A missing extra path becomes an empty string
                                                                            // before it goes into the model.
                                                                            String extraPathOrEmpty = extraPath == null ? "" : extraPath;
                                                                            int modeValue = ((Number)this.modeLazy.getValue()).intValue();
                                                                            this.styleModel = new StyleModel(sourcePath, null, extraPathOrEmpty, null, null, modeValue, false, 90);
                                                                            ActivityExtrasSupplier.launchWhenState(this, Lifecycle.State.CREATED, new InitDataCoroutine(this, null));
                                                                            AiAgeEditBinding binding = this.binding;
                                                                            if (binding == null) {
                                                                                Intrinsics.j(StringDecoder.decode("", ""));
                                                                                throw null;
                                                                            }
                                                                            // The outline provider clips only once clipToOutline
                                                                            // is true; together they clip the preview's content
                                                                            // to the shape from AiAgePreviewOutline.
                                                                            AiAgePreviewOutline outlineProvider = new AiAgePreviewOutline(this, 0);
                                                                            binding.previewContainer.setOutlineProvider(outlineProvider);
                                                                            AiAgeEditBinding binding1 = this.binding;
                                                                            if (binding1 == null) {
                                                                                Intrinsics.j(StringDecoder.decode("", ""));
                                                                                throw null;
                                                                            }
                                                                            binding1.previewContainer.setClipToOutline(true);
                                                                            BitmapLoader loader = BitmapLoader.INSTANCE;
                                                                            String originalPath = (String)imagePath.getValue();
                                                                            loader.getClass();
                                                                            // Loaded during onCreate on the main thread, from
                                                                            // the same path used as the model's source.
                                                                            this.originalBitmap = BitmapLoader.load(originalPath);
                                                                            AiAgeEditBinding binding2 = this.binding;
                                                                            if (binding2 == null) {
                                                                                Intrinsics.j(StringDecoder.decode("", ""));
                                                                                throw null;
                                                                            }
                                                                            // Both tasks are posted rather than run here. A view
                                                                            // not yet attached holds posted work until it is
                                                                            // attached, and then it runs on the main thread,
                                                                            // outside onCreate.
                                                                            DeferredUiRunnable layoutTask = new DeferredUiRunnable(this, 0);
                                                                            binding2.contentLayout.post(layoutTask);
                                                                            AiAgeEditBinding binding3 = this.binding;
                                                                            if (binding3 == null) {
                                                                                Intrinsics.j(StringDecoder.decode("", ""));
                                                                                throw null;
                                                                            }
                                                                            ViewPostRunnable previewTask = new ViewPostRunnable(this, 1);
                                                                            binding3.previewImage.post(previewTask);
                                                                            AppConfig.Companion.getClass();
                                                                            // The promotional config applies only when
                                                                            // PromInfo.loaded is true and load returns non-null.
                                                                            // It supplies an animation loaded on the IO
                                                                            // dispatcher or a Glide image for the icon, an
                                                                            // optional label image that is made visible, an
                                                                            // optional title with its text color, and the button
                                                                            // color.
                                                                            if (PromInfo.loaded) {
                                                                                PromInfo config = PromInfo.Companion.load();
                                                                                if (config != null) {
                                                                                    if (config.isLottieEditProBanner) {
                                                                                        BuildersKt.n(LifecycleOwnerKt.t(this), DispatcherHolder.IO, new AiAgeBannerAnimationLoader(this, config, null), 2);
                                                                                    } else {
                                                                                        com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(this).load(PromInfo.buildPromPath(config.editProBanner));
                                                                                        AiAgeEditBinding binding4 = this.binding;
                                                                                        if (binding4 == null) {
                                                                                            Intrinsics.j(StringDecoder.decode("", ""));
                                                                                            throw null;
                                                                                        }
                                                                                        request.into(binding4.bannerIcon);
                                                                                    }
                                                                                    String backgroundPath = config.editProBannerLabel;
                                                                                    if (!TextUtils.isEmpty(backgroundPath)) {
                                                                                        com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(this).load(PromInfo.buildPromPath(backgroundPath));
                                                                                        AiAgeEditBinding binding4 = this.binding;
                                                                                        if (binding4 == null) {
                                                                                            Intrinsics.j(StringDecoder.decode("", ""));
                                                                                            throw null;
                                                                                        }
                                                                                        request.into(binding4.bannerImage);
                                                                                        AiAgeEditBinding binding5 = this.binding;
                                                                                        if (binding5 == null) {
                                                                                            Intrinsics.j(StringDecoder.decode("", ""));
                                                                                            throw null;
                                                                                        }
                                                                                        ViewUtils.setVisible(binding5.bannerImage, true);
                                                                                    }
                                                                                    if (!config.editProBannerTitle.isEmpty()) {
                                                                                        AiAgeEditBinding binding4 = this.binding;
                                                                                        if (binding4 == null) {
                                                                                            Intrinsics.j(StringDecoder.decode("", ""));
                                                                                            throw null;
                                                                                        }
                                                                                        binding4.bannerTitle.setText(config.getLocalizedEditProBannerTitle(this));
                                                                                        AiAgeEditBinding binding5 = this.binding;
                                                                                        if (binding5 == null) {
                                                                                            Intrinsics.j(StringDecoder.decode("", ""));
                                                                                            throw null;
                                                                                        }
                                                                                        // mainTextColor must be a string Color.parseColor
                                                                                        // accepts, such as #RRGGBB; anything else throws
                                                                                        // IllegalArgumentException out of onCreate.
                                                                                        int parseColor = Color.parseColor(config.mainTextColor);
                                                                                        binding5.bannerTitle.setTextColor(parseColor);
                                                                                    }
                                                                                    AiAgeEditBinding binding4 = this.binding;
                                                                                    if (binding4 == null) {
                                                                                        Intrinsics.j(StringDecoder.decode("", ""));
                                                                                        throw null;
                                                                                    }
                                                                                    // Applied even when the title list is empty;
                                                                                    // proBannerUnlockBgColor follows the same parse
                                                                                    // rule.
                                                                                    int parseColor = Color.parseColor(config.proBannerUnlockBgColor);
                                                                                    binding4.bannerButton.setBackgroundColor(parseColor);
                                                                                }
                                                                            }
                                                                            // Horizontal and not reversed, so position 0 sits at
                                                                            // the start edge.
                                                                            LinearLayoutManager manager = this.layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                                                                            AiAgeEditBinding binding4 = this.binding;
                                                                            if (binding4 == null) {
                                                                                Intrinsics.j(StringDecoder.decode("", ""));
                                                                                throw null;
                                                                            }
                                                                            binding4.styleList.setLayoutManager(manager);
                                                                            AiAgeEditBinding binding5 = this.binding;
                                                                            if (binding5 == null) {
                                                                                Intrinsics.j(StringDecoder.decode("", ""));
                                                                                throw null;
                                                                            }
                                                                            // The list uses the same StyleAdapter instance that
                                                                            // getAdapter returns elsewhere, so selectedPosition
                                                                            // is shared.
                                                                            binding5.styleList.setAdapter(this.getAdapter());
                                                                            AiAgeEditBinding binding6 = this.binding;
                                                                            if (binding6 == null) {
                                                                                Intrinsics.j(StringDecoder.decode("", ""));
                                                                                throw null;
                                                                            }
                                                                            // With no item animator, notifyDataSetChanged after
                                                                            // a pro change redraws rows without change
                                                                            // animations.
                                                                            binding6.styleList.setItemAnimator(null);
                                                                            ActionGate.addCallback(this.getOnBackPressedDispatcher(), this, new AiAgeBackPressCallback(this, 0));
                                                                            ViewModelLazy eventViewModel = this.eventViewModelLazy;
                                                                            // All three observers use the activity as lifecycle
                                                                            // owner, so LiveData delivers only while it is at
                                                                            // least started and removes them when it is
                                                                            // destroyed.
                                                                            LiveData updateEvent = ((EventViewModel)eventViewModel.getValue()).updateEvent;
                                                                            AiAgeProStateObserver u = new AiAgeProStateObserver(this, 0);
                                                                            // Each callback is wrapped in CallbackObserver,
                                                                            // whose equality follows the wrapped callback.
                                                                            updateEvent.observe(this, new CallbackObserver(u));
                                                                            LiveData unlockEvent = ((EventViewModel)eventViewModel.getValue()).unlockEvent;
                                                                            AiAgeStyleUnlockObserver v1 = new AiAgeStyleUnlockObserver(this, 0);
                                                                            unlockEvent.observe(this, new CallbackObserver(v1));
                                                                            LiveData resultEvent = ((EventViewModel)eventViewModel.getValue()).resultEvent;
                                                                            AiAgeTaskFinishObserver taskFinishObserver = new AiAgeTaskFinishObserver(this);
                                                                            resultEvent.observe(this, new CallbackObserver(taskFinishObserver));
                                                                            AiAgeEditBinding binding7 = this.binding;
                                                                            if (binding7 == null) {
                                                                                Intrinsics.j(StringDecoder.decode("", ""));
                                                                                throw null;
                                                                            }
                                                                            // These are the three views that onClick tells
                                                                            // apart.
                                                                            ViewUtils.setOnClickListener(this, binding7.backButton, binding7.saveButton, binding7.proBanner);
                                                                            // Row taps go to CallbackAdapter, not to onClick.
                                                                            getAdapter().itemClickListener = new CallbackAdapter(this);
                                                                            AiAgeEditBinding binding8 = this.binding;
                                                                            if (binding8 == null) {
                                                                                Intrinsics.j(StringDecoder.decode("", ""));
                                                                                throw null;
                                                                            }
                                                                            AiAgeCompareTouchListener touchListener = new AiAgeCompareTouchListener(this, 0);
                                                                            // Touches on this button go to
                                                                            // AiAgeCompareTouchListener; the button is not
                                                                            // routed through onClick.
                                                                            binding8.touchButton.setOnTouchListener(touchListener);
                                                                            // Returning here means the failure path below runs
                                                                            // only when some lookup returned null.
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
        // getResourceName turns the last looked-up id into its resource name for the message.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }

    /**
     * On a change to pro, refreshes the list so badges switch drawables, hides the banner and
     * resumes a save left pending by a save tap, unless ConfigUtils.isProPending returns true. A
     * false value only reaches the superclass.
     */
    @Override
    public final void onObserveProState(boolean z) {
        super.onObserveProState(z);
        if (z) {
            this.getAdapter().notifyDataSetChanged();
            showProBanner(false);
            // Continue a save that waited for the purchase.
            if (this.pendingSave && !ConfigUtils.isProPending()) {
                // The save starts before the flag is cleared. While the purchase is still pending,
                // the flag stays set for a later call.
                this.saveWithPermission();
                this.pendingSave = false;
            }
        }
    }

    /**
     * Restores the two fields written in onSaveInstanceState, defaulting to false and to an empty
     * path when a key is absent.
     */
    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        Intrinsics.e(savedInstanceState, "savedInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
        this.pendingSave = savedInstanceState.getBoolean(StringDecoder.decode("", ""), false);
        String path = savedInstanceState.getString(StringDecoder.decode("", ""), "");
        Intrinsics.d(path, StringDecoder.decode("", ""));
        this.resultPath = path;
    }

    /**
     * Passes the notch result to ViewModelBinder.bind together with the top spacer view.
     */
    @Override
    public final void onResult(unnamed.NotchHelper.NotchInfo result) {
        super.onResult(result);
        AiAgeEditBinding binding = this.binding;
        if (binding != null) {
            ViewModelBinder.bind(binding.topSpace, result);
        } else {
            Intrinsics.j(StringDecoder.decode("", ""));
            throw null;
        }
    }

    /**
     * Writes the flag and the path that onRestoreInstanceState reads; the keys in both methods
     * must stay in step.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.e(outState, "outState");
        super.onSaveInstanceState(outState);
        outState.putBoolean(StringDecoder.decode("", ""), this.pendingSave);
        outState.putString(StringDecoder.decode("", ""), this.resultPath);
    }

    /**
     * The first call builds the adapter through AiAgeStyleAdapterFactory and later calls return
     * that instance. onCreate, applyResult and the save tap therefore share its selectedPosition.
     */
    public final StyleAdapter getAdapter() {
        return (StyleAdapter)this.adapterLazy.getValue();
    }

    /**
     * Returns the same AiAgeViewModel on every call; the save tap writes styleId to it, and
     * applyResult and the save tap read result paths from it.
     */
    public final AiAgeViewModel getViewModel() {
        return (AiAgeViewModel)this.aiAgeViewModelLazy.getValue();
    }

    // The state collector's names for the members above.
    public static final String tag = TAG;

    /**
     * Returns exactly what getViewModel returns.
     */
    public final AiAgeViewModel getAiAgeViewModel() {
        return getViewModel();
    }

    /** The pro banner is the page's bottom panel. */
    public final void setBottomPanelVisible(boolean visible) {
        showProBanner(visible);
    }

    /** The result loaded from the cache for the chosen age, shown in the preview. */
    public Bitmap previewBitmap;

    /** The task's progress on the page (showProgress, as the page's state collector names it). */
    public final void updateProgress(int progress) {
        showProgress(progress);
    }

    /** Loads the finished result onto the page (applyResult, as the page's state collector names it). */
    public static void loadPreviewBitmap(AiAgeEditActivity activity) {
        applyResult(activity);
    }
}
