/*
 * Shows the finished portrait result and the actions available on it. onCreate inflates the layout
 * and resolves every required view into a PortraitResultBinding, throwing on the first view it
 * can't find. It then applies an optional promo config through background coroutines, wires the
 * templates list and click listeners, loads the result bitmap from cache and starts a save
 * coroutine. Top-bar clicks go through onClick, and template items go through onItemClick, which
 * hands each task to launchAction to run PortraitSaveCoroutine on the IO dispatcher. Lifecycle
 * callbacks adjust ad, pro and notch visibility, and imagePath and savedFlag are kept across
 * recreation in the instance-state bundle.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.HashMap;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;
import melvorio.photoeditor.cartoon.viewmodel.ImageResultViewModel;

import unnamed.AppState;
import unnamed.ActivityActionTask2;
import unnamed.ActivityShareTask;
import unnamed.AdType;
import unnamed.AdapterProvider;
import unnamed.Analytics2;
import unnamed.AnalyticsEvent;
import unnamed.PromInfo;
import unnamed.BannerAdManager;
import unnamed.BaseActivity;
import unnamed.BitmapLoader;
import unnamed.BuildersKt;
import unnamed.ConfigUtils;
import kotlin.coroutines.CoroutineContext;
import unnamed.CoroutineDispatchers;
import unnamed.DefaultActionTask;
import unnamed.DensityUtils;
import unnamed.EditorMode;
import unnamed.EmptyAction;
import unnamed.ExportTask;
import unnamed.FlagProvider;
import unnamed.FragmentNavigator;
import unnamed.Function0;
import com.bumptech.glide.RequestBuilder;
import unnamed.GlideRequestManager;
import unnamed.Intrinsics;
import unnamed.ItemActionTask;
import unnamed.LazyValue;
import unnamed.LazyValueProvider;
import unnamed.LifecycleOwnerKt;
import unnamed.SubscribeProFragment;
import unnamed.PlatformHelper;
import unnamed.PortraitResultAction;
import unnamed.PortraitResultBinding;
import unnamed.PortraitSaveCoroutine;
import unnamed.PremiumState;
import unnamed.RecyclerViewUtils;
import unnamed.Reflection;
import unnamed.ResultCallback;
import unnamed.EventCallback;
import unnamed.NotchHelper;
import unnamed.ViewOffsetUtils;
import unnamed.SecondaryFlagProvider;
import unnamed.SectionBinding;
import unnamed.ShareImageTask;
import unnamed.ShareTask;
import unnamed.StringBuilderHelper;
import unnamed.StringDecoder;
import unnamed.StringProvider;
import unnamed.TaskProvider;
import unnamed.TemplatesAdapter;
import unnamed.ViewFinder;
import unnamed.ViewUtils;

public final class PortraitResultActivity extends BaseActivity implements RecyclerViewUtils.OnItemClickListener, View.OnClickListener {
    public static final String TAG;
    /**
     * Decoded from the cached image path in onCreate. showResultBitmap hands it to Glide to
     * display.
     */
    public Bitmap resultBitmap;
    /**
     * Written to and read back from the instance-state bundle together with imagePath.
     */
    public boolean savedFlag;
    /**
     * Passed to LargeImageActivity when sharing, and kept across recreation through the
     * instance-state bundle.
     */
    public String imagePath;
    /**
     * Null until onCreate has found every required view. Most methods read it without a null check
     * and rely on onCreate having finished.
     */
    public PortraitResultBinding binding;
    /**
     * True from onPause until the next onResume.
     */
    public boolean isPaused;
    /**
     * Resolves ImageResultViewModel from this activity's own ViewModel store on first access.
     */
    public final ViewModelLazy imageViewModelDelegate;
    /**
     * Each LazyValue calls its provider on the first getValue and keeps the result. onCreate reads
     * this one together with secondaryFlagDelegate to decide whether the watermark is shown.
     */
    public final LazyValue proStateDelegate;
    /**
     * Supplies the path that onCreate decodes the result bitmap from.
     */
    public final LazyValue imagePathDelegate;
    public final LazyValue lazyFlagDelegate;
    public final LazyValue lazyStringDelegate;
    public final LazyValue secondaryFlagDelegate;
    /**
     * Supplies the TemplatesAdapter that onCreate attaches to the templates list.
     */
    public final LazyValue adapterDelegate;
    /**
     * Resolves EventViewModel; onCreate observes its pageIndex LiveData.
     */
    public final ViewModelLazy eventViewModelDelegate;

    /**
     * A static helper that takes the activity as a parameter, so other classes can call it once
     * resultBitmap is ready.
     */
    public static final void showResultBitmap(PortraitResultActivity activity) {
        // Glide refuses to start a load for a destroyed activity, so the load is skipped once the
        // activity is destroyed or finishing.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(activity).load(activity.resultBitmap).fitCenter();
            PortraitResultBinding resultBinding = activity.binding;
            Intrinsics.checkNotNull(resultBinding);
            // The bitmap is scaled to fit inside resultImage without cropping.
            request.into(resultBinding.resultImage);
        }
    }

    // Bit 2 of the mask replaces the given action with the default one.
    public static void launchAction(PortraitResultActivity activity, Function0 action, int mask) {
        Function0 resolvedAction = (mask & 2) != 0 ? new EmptyAction(1) : action;
        // Runs the save coroutine in the lifecycle scope on the IO dispatcher, so it is cancelled
        // with the activity. It passes false, whereas the launch in onCreate passes true.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), CoroutineDispatchers.ioDispatcher, new PortraitSaveCoroutine(activity, false, resolvedAction, null), 2);
    }

    @Override
    public void onClick(View view) {
        // Kotlin's null check on the clicked view; it throws if the view is null.
        Intrinsics.checkNotNullParameter(view, "");
        int viewId = view.getId();
        // Views are matched by id against the binding. The back, home and share buttons each have
        // their own branch, removeAdsButton and backgroundLayout share the final else, and the
        // banner layout has its own branch. Any other id does nothing.
        if (viewId == binding.backButton.getId()) {
            onBackPressed();
        } else if (viewId == binding.homeButton.getId()) {
            // ClickCoroutine clears the face cache and writes its preferences in the background.
            // The click does not wait for it before returning to the main activity.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), CoroutineContext.Element.DefaultImpls.plus(ViewFinder.getEmptyContext(), CoroutineDispatchers.ioDispatcher), new ClickCoroutine(2, null), 2);
            Analytics2.logActionWithLabel(this, AnalyticsEvent.CLICK, StringDecoder.decode("", ""));
            this.return2MainActivity();
        } else if (viewId == binding.shareButton.getId()) {
            Analytics2.logActionWithLabel(this, AnalyticsEvent.CLICK, StringDecoder.decode("", ""));
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), this.imagePath);
            // The image path and an int extra of 5 are passed to LargeImageActivity in one bundle.
            bundle.putInt(StringDecoder.decode("", ""), 5);
            Intent intent = new Intent(this, LargeImageActivity.class);
            intent.putExtras(bundle);
            this.startActivity(intent);
        } else if (viewId != binding.removeAdsButton.getId() && viewId != binding.backgroundLayout.getId()) {
            // The banner layout sits in its own SectionBinding, so its root is cast to
            // ConstraintLayout to read the id.
            if (viewId == ((ConstraintLayout) binding.bannerSection.bannerLayout).getId()) {
                Bundle bannerBundle = new Bundle();
                bannerBundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                bannerBundle.putInt(StringDecoder.decode("", ""), 1);
                // Opens the fragment with the same key/value layout used by the remove-ads branch,
                // but through showFragmentWithOptions$default.
                FragmentNavigator.showFragmentWithOptions$default(FragmentNavigator.INSTANCE, this, bannerBundle, false, false, 60);
            }
        } else {
            // Both remove-ads views log the same click label and open the fragment through
            // showLocaleFragment.
            Analytics2.logActionWithLabel(this, AnalyticsEvent.CLICK, StringDecoder.decode("", ""));
            Bundle proBundle = new Bundle();
            proBundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            proBundle.putInt(StringDecoder.decode("", ""), 1);
            FragmentNavigator.showLocaleFragment(FragmentNavigator.INSTANCE, this, proBundle);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root becomes the content view only after every required
        // view has been found.
        View root = this.getLayoutInflater().inflate(R.layout.b7, null, false);
        // missingId always holds the id currently being looked up. When a lookup returns null,
        // control skips every nested block and reaches the throw at the end, which names that id.
        int missingId = R.id.bs;
        FrameLayout adBannerContainer = (FrameLayout) ViewFinder.find(R.id.bs, root);
        if (adBannerContainer != null) {
            missingId = R.id.ec;
            AppCompatImageView backButton = (AppCompatImageView) ViewFinder.find(R.id.ec, root);
            if (backButton != null) {
                missingId = R.id.fu;
                AppCompatImageView homeButton = (AppCompatImageView) ViewFinder.find(R.id.fu, root);
                if (homeButton != null) {
                    missingId = R.id.go;
                    LinearLayout backgroundLayout = (LinearLayout) ViewFinder.find(R.id.go, root);
                    if (backgroundLayout != null) {
                        missingId = R.id.jh;
                        ConstraintLayout watermarkView = (ConstraintLayout) ViewFinder.find(R.id.jh, root);
                        if (watermarkView != null) {
                            missingId = R.id.qg;
                            FrameLayout toolFrame = (FrameLayout) ViewFinder.find(R.id.qg, root);
                            if (toolFrame != null) {
                                missingId = R.id.te;
                                // Some views only need to exist and are not stored in the binding.
                                // The same pattern appears for three more ids below.
                                if ((AppCompatImageView) ViewFinder.find(R.id.te, root) != null) {
                                    missingId = R.id.wk;
                                    AppCompatImageView loadingView = (AppCompatImageView) ViewFinder.find(R.id.wk, root);
                                    if (loadingView != null) {
                                        missingId = R.id.wl;
                                        AppCompatImageView loadingBackground = (AppCompatImageView) ViewFinder.find(R.id.wl, root);
                                        if (loadingBackground != null) {
                                            missingId = R.id.xt;
                                            FrameLayout proBanner = (FrameLayout) ViewFinder.find(R.id.xt, root);
                                            if (proBanner != null) {
                                                missingId = R.id.xv;
                                                FrameLayout adContainer = (FrameLayout) ViewFinder.find(R.id.xv, root);
                                                if (adContainer != null) {
                                                    missingId = R.id.yl;
                                                    LinearLayout actionBar = (LinearLayout) ViewFinder.find(R.id.yl, root);
                                                    if (actionBar != null) {
                                                        missingId = R.id.yq;
                                                        CardView shareButton = (CardView) ViewFinder.find(R.id.yq, root);
                                                        if (shareButton != null) {
                                                            missingId = R.id.yr;
                                                            ConstraintLayout leftButtonsLayout = (ConstraintLayout) ViewFinder.find(R.id.yr, root);
                                                            if (leftButtonsLayout != null) {
                                                                missingId = R.id.a50;
                                                                View bannerView = ViewFinder.find(R.id.a50, root);
                                                                if (bannerView != null) {
                                                                    ConstraintLayout bannerRoot = (ConstraintLayout) bannerView;
                                                                    // The banner view gets its own SectionBinding. Its
                                                                    // bannerLayout is later used as a click target and
                                                                    // as an ad placeholder.
                                                                    SectionBinding bannerSection = new SectionBinding(bannerRoot, 4);
                                                                    missingId = R.id.a79;
                                                                    AppCompatImageView resultImage = (AppCompatImageView) ViewFinder.find(R.id.a79, root);
                                                                    if (resultImage != null) {
                                                                        missingId = R.id.a7_;
                                                                        AppCompatImageView removeAdsButton = (AppCompatImageView) ViewFinder.find(R.id.a7_, root);
                                                                        if (removeAdsButton != null) {
                                                                            missingId = R.id.a7a;
                                                                            if ((AppCompatImageView) ViewFinder.find(R.id.a7a, root) != null) {
                                                                                missingId = R.id.a7b;
                                                                                if ((AppCompatImageView) ViewFinder.find(R.id.a7b, root) != null) {
                                                                                    missingId = R.id.a9q;
                                                                                    RecyclerView templatesList = (RecyclerView) ViewFinder.find(R.id.a9q, root);
                                                                                    if (templatesList != null) {
                                                                                        missingId = R.id.acx;
                                                                                        View topBarDivider = ViewFinder.find(R.id.acx, root);
                                                                                        if (topBarDivider != null) {
                                                                                            missingId = R.id.ahc;
                                                                                            AppCompatTextView titleText = (AppCompatTextView) ViewFinder.find(R.id.ahc, root);
                                                                                            if (titleText != null) {
                                                                                                missingId = R.id.ahd;
                                                                                                AppCompatImageView promoImage = (AppCompatImageView) ViewFinder.find(R.id.ahd, root);
                                                                                                if (promoImage != null) {
                                                                                                    missingId = R.id.ahj;
                                                                                                    if ((TextView) ViewFinder.find(R.id.ahj, root) != null) {
                                                                                                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                                                                        // Built only after every lookup succeeded, so none
                                                                                                        // of the views passed in is null.
                                                                                                        this.binding = new PortraitResultBinding(rootLayout, adBannerContainer, backButton, homeButton, backgroundLayout, watermarkView, toolFrame, loadingView, loadingBackground, proBanner, adContainer, actionBar, shareButton, leftButtonsLayout, bannerSection, resultImage, removeAdsButton, templatesList, topBarDivider, titleText, promoImage);
                                                                                                        this.setContentView(rootLayout);
                                                                                                        // Promo styling is applied only when PromInfo
                                                                                                        // reports loaded and load() returns a config. In
                                                                                                        // every other case the layout keeps its defaults.
                                                                                                        if (PromInfo.loaded) {
                                                                                                            PromInfo config = PromInfo.Companion.load();
                                                                                                            if (config != null) {
                                                                                                                // A non-empty watermark label starts
                                                                                                                // ProcessImageCoroutine on IO to load and show its
                                                                                                                // image. An empty label hides promoImage instead.
                                                                                                                if (!TextUtils.isEmpty(config.resultRemoveAdsWatermarkLabel)) {
                                                                                                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), CoroutineDispatchers.ioDispatcher, new ProcessImageCoroutine(config, this, null), 2);
                                                                                                                } else {
                                                                                                                    ViewUtils.setVisible(binding.promoImage, false);
                                                                                                                }

                                                                                                                // Color.parseColor throws for a malformed color
                                                                                                                // string, and that exception would end onCreate at
                                                                                                                // this point.
                                                                                                                int textColor = Color.parseColor(config.mainTextColor);
                                                                                                                binding.titleText.setTextColor(textColor);
                                                                                                                // With a right-to-left layout direction, a prefix
                                                                                                                // from StringDecoder is put before the background
                                                                                                                // file name; otherwise the name is used as it is.
                                                                                                                // The combined path is then loaded on IO by
                                                                                                                // LoadBackgroundCoroutine.
                                                                                                                String backgroundPath = StringBuilderHelper.newBuilder(DensityUtils.isRtl(this) ? StringDecoder.decode("", "") : "").append(config.resultRemoveAdsWatermarkBg).toString();
                                                                                                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), CoroutineDispatchers.ioDispatcher, new LoadBackgroundCoroutine(config, backgroundPath, this, null), 2);
                                                                                                            }
                                                                                                        }

                                                                                                        RecyclerView recyclerView = this.binding.templatesList;
                                                                                                        // Item clicks from the list helper come back to this
                                                                                                        // activity's onItemClick.
                                                                                                        RecyclerViewUtils.getHelper(recyclerView).onItemClickListener = this;
                                                                                                        // Orientation 0 is LinearLayoutManager.HORIZONTAL,
                                                                                                        // and false means the list is not reversed.
                                                                                                        recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
                                                                                                        recyclerView.setAdapter((TemplatesAdapter) this.adapterDelegate.getValue());
                                                                                                        ConstraintLayout bannerLayout = (ConstraintLayout) this.binding.bannerSection.bannerLayout;
                                                                                                        // All six views share this activity as their
                                                                                                        // OnClickListener, and onClick tells them apart by
                                                                                                        // id.
                                                                                                        ViewUtils.setClickListeners(this, binding.backButton, binding.homeButton, binding.shareButton, binding.removeAdsButton, binding.backgroundLayout, bannerLayout);
                                                                                                        boolean showRemoveAds;
                                                                                                        // The remove-ads entries are shown only when the pro
                                                                                                        // entry isn't hidden and the user isn't premium. For
                                                                                                        // example, hideProEntry false with a non-premium
                                                                                                        // user gives true; any other combination gives
                                                                                                        // false.
                                                                                                        if (!AppState.hideProEntry) {
                                                                                                            showRemoveAds = !ConfigUtils.isPremiumUser();
                                                                                                        } else {
                                                                                                            showRemoveAds = false;
                                                                                                        }
                                                                                                        ViewUtils.setVisible(binding.removeAdsButton, showRemoveAds);
                                                                                                        ViewUtils.setVisible(binding.backgroundLayout, showRemoveAds);
                                                                                                        // When ads have been removed, the title is replaced
                                                                                                        // with text from a string resource.
                                                                                                        if (ConfigUtils.hasRemovedAds()) {
                                                                                                            String title = this.getString(2131886689);
                                                                                                            this.binding.titleText.setText(title);
                                                                                                        }

                                                                                                        String cachedPath = (String) this.imagePathDelegate.getValue();
                                                                                                        // Decoded synchronously on the main thread; this is
                                                                                                        // the bitmap that showResultBitmap later displays.
                                                                                                        this.resultBitmap = BitmapLoader.loadFromCache(cachedPath);
                                                                                                        // The watermark shows only when both lazy flags are
                                                                                                        // true. Either flag being false hides it.
                                                                                                        boolean showWatermark = ((Boolean) this.proStateDelegate.getValue()).booleanValue() && ((Boolean) this.secondaryFlagDelegate.getValue()).booleanValue();
                                                                                                        ViewUtils.setVisible(binding.watermarkView, showWatermark);
                                                                                                        ActivityActionTask2 saveAction = new ActivityActionTask2(this, 12);
                                                                                                        // Starts the save coroutine as soon as the page
                                                                                                        // opens, passing true and the ActivityActionTask2.
                                                                                                        // Item actions later launch the same coroutine
                                                                                                        // through launchAction with false.
                                                                                                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), CoroutineDispatchers.ioDispatcher, new PortraitSaveCoroutine(this, true, saveAction, null), 2);
                                                                                                        LiveData pageIndex = ((EventViewModel) this.eventViewModelDelegate.getValue()).pageIndex;
                                                                                                        EventCallback callback = new EventCallback(this, 5);
                                                                                                        // Observed with this activity as the lifecycle
                                                                                                        // owner, so events stop arriving once it is
                                                                                                        // destroyed. Each page index value is forwarded to
                                                                                                        // the EventCallback.
                                                                                                        pageIndex.observe(this, new LiveDataObserver(callback));
                                                                                                        // Returning here is the only way onCreate ends
                                                                                                        // without throwing.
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
        // Reached only when a lookup returned null. getResourceName turns missingId into its
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Logs the portrait flow event on every start, which includes coming back from another
        // screen.
        Analytics2.sendFlowNewEvent(this, EditorMode.PORTRAIT);
    }

    @Override
    public final void onObserveProState(boolean state) {
        super.onObserveProState(state);
        // Pro users lose both remove-ads entries and the pro banner. Non-pro users get the two
        // entries back, but the pro banner keeps whatever visibility it already has.
        if (state) {
            ViewUtils.setVisible(binding.removeAdsButton, false);
            ViewUtils.setVisible(binding.backgroundLayout, false);
            ViewUtils.setVisible(binding.proBanner, false);
        } else {
            ViewUtils.setVisible(binding.removeAdsButton, true);
            ViewUtils.setVisible(binding.backgroundLayout, true);
        }
    }

    @Override
    public final void onResult(NotchHelper.NotchInfo result) {
        super.onResult(result);
        // Applies the notch info as a top margin on topBarDivider, so the top bar sits below the
        // cutout.
        ViewOffsetUtils.applyTopMargin(binding.topBarDivider, result);
    }

    @Override
    public final void onBackPressed() {
        // While SubscribeProFragment is added, back is handed to that fragment and the activity
        // stays open. The fragment is looked up with its class name as the tag, and nothing
        // happens if the lookup returns null or another type.
        if (PlatformHelper.isFragmentAdded(this, SubscribeProFragment.class)) {
            androidx.fragment.app.Fragment fragment = getSupportFragmentManager().findFragmentByTag(SubscribeProFragment.class.getName());
            SubscribeProFragment mainFragment = fragment instanceof SubscribeProFragment ? (SubscribeProFragment) fragment : null;
            if (mainFragment != null) {
                mainFragment.onBackPressed();
            }

        } else {
            // Only a back press that actually leaves the activity logs a click.
            Analytics2.logActionWithLabel(this, AnalyticsEvent.CLICK, StringDecoder.decode("", ""));
            super.onBackPressed();
        }
    }

    @Override
    public final void onItemClick(RecyclerView parent, RecyclerView.ViewHolder holder, int position, View view) {
        StringDecoder.decode("", "");
        TemplatesAdapter.ItemViewHolder itemHolder = (TemplatesAdapter.ItemViewHolder) holder;

        String source = StringDecoder.decode("", "");
        // Each item type logs a click and runs its own task through launchAction with mask 1.
        // Since 1 & 2 is 0, the task is kept and not replaced. Type 1 and any unknown type do
        // nothing.
        switch (itemHolder.type) {
            case 0:
                Analytics2.logActionWithLabel(this, AnalyticsEvent.CLICK, StringDecoder.decode("", ""));
                launchAction(this, new DefaultActionTask(this, this, source), 1);
                break;
            case 1:
            default:
                break;
            case 2:
                Analytics2.logActionWithLabel(this, AnalyticsEvent.CLICK, StringDecoder.decode("", ""));
                launchAction(this, new ActivityShareTask(this, this, source), 1);
                break;
            case 3:
                Analytics2.logActionWithLabel(this, AnalyticsEvent.CLICK, StringDecoder.decode("", ""));
                launchAction(this, new ShareTask(this, this, source), 1);
                break;
            case 4:
                Analytics2.logActionWithLabel(this, AnalyticsEvent.CLICK, StringDecoder.decode("", ""));
                launchAction(this, new ShareImageTask(this, this, source), 1);
                break;
            case 5:
                Analytics2.logActionWithLabel(this, AnalyticsEvent.CLICK, StringDecoder.decode("", ""));
                launchAction(this, new ExportTask(this, this, source), 1);
                break;
            case 6:
                Analytics2.logActionWithLabel(this, AnalyticsEvent.CLICK, StringDecoder.decode("", ""));
                launchAction(this, new ItemActionTask(this, this, source), 1);
                break;
            case 7:
                Analytics2.logActionWithLabel(this, AnalyticsEvent.CLICK, StringDecoder.decode("", ""));
                // Case 7 is the last label in the switch, so it needs no break.
                launchAction(this, new PortraitResultAction(this, this), 1);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        isPaused = false;
        // When ads may be shown, a new listener is installed before the banner is resumed into
        // adBannerContainer, so the banner's first callbacks already reach this page. Otherwise
        // the pro banner is hidden.
        if (ConfigUtils.canShowAds()) {
            HashMap<AdType, BannerAdManager.BannerAdState> adStates = BannerAdManager.adStates;
            // The listener is static state on BannerAdManager, and onPause clears it. An ad being
            // shown hides both the banner layout and adContainer, a failure brings the banner
            // layout back, and a loaded ad makes adContainer visible.
            BannerAdManager.listener = new BannerAdManager.BannerAdListener() {
                @Override
                public final void onAdShown(AdType adType) {
                    Intrinsics.checkNotNullParameter(adType, StringDecoder.decode("", ""));
                    ViewUtils.setVisible(((ConstraintLayout) PortraitResultActivity.this.binding.bannerSection.bannerLayout), false);
                    ViewUtils.setVisible(PortraitResultActivity.this.binding.adContainer, false);
                }

                @Override
                public final void onAdFailed(AdType adType) {
                    Intrinsics.checkNotNullParameter(adType, StringDecoder.decode("", ""));
                    ViewUtils.setVisible(((ConstraintLayout) PortraitResultActivity.this.binding.bannerSection.bannerLayout), true);
                    ViewUtils.setVisible(PortraitResultActivity.this.binding.adContainer, false);
                }

                @Override
                public final void onAdLoaded(AdType adType) {
                    Intrinsics.checkNotNullParameter(adType, StringDecoder.decode("", ""));
                    ViewUtils.setVisible(PortraitResultActivity.this.binding.adContainer, true);
                }
            };
            AdType pageType = AdType.EditPage;
            BannerAdManager.onResume(binding.adBannerContainer);
        } else {
            ViewUtils.setVisible(binding.proBanner, false);
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        this.isPaused = true;
        HashMap<AdType, BannerAdManager.BannerAdState> adStates = BannerAdManager.adStates;
        AdType pageType = AdType.EditPage;
        // Pausing the banner and clearing the listener keeps ad callbacks from touching this
        // activity's views while another screen is in front.
        BannerAdManager.onPause();
        BannerAdManager.listener = null;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Saves both fields so that onRestoreInstanceState can put them back after the activity is
        // recreated.
        outState.putString(StringDecoder.decode("", ""), this.imagePath);
        outState.putBoolean(StringDecoder.decode("", ""), this.savedFlag);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
        // Android calls this after onStart, so onCreate of a recreated activity runs before these
        // two fields are restored.
        this.imagePath = savedInstanceState.getString(StringDecoder.decode("", ""));
        this.savedFlag = savedInstanceState.getBoolean(StringDecoder.decode("", ""));
    }

    @Override
    public final String getTAG() {
        return TAG;
    }

    /**
     * Only the lazy holders are built here. The store, factory and extras are wrapped in producers
     * because an activity that is not yet attached cannot supply them; they are fetched on first
     * access instead.
     */
    public PortraitResultActivity() {
        Function0 factoryProducer = new Function0() {
            @Override
            public Object invoke() {
                return PortraitResultActivity.this.getDefaultViewModelProviderFactory();
            }
        };
        Function0 storeProducer = new Function0() {
            @Override
            public Object invoke() {
                return PortraitResultActivity.this.getViewModelStore();
            }
        };
        Function0 extrasProducer = new Function0() {
            @Override
            public Object invoke() {
                return PortraitResultActivity.this.getDefaultViewModelCreationExtras();
            }
        };
        // The producers are passed in store, factory, extras order, which differs from the order
        // they were declared in above.
        this.imageViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ImageResultViewModel.class), storeProducer, factoryProducer, extrasProducer);
        // Each provider gets this activity together with an int argument, and nothing is computed
        // until the first getValue.
        this.proStateDelegate = new LazyValue<>(new TaskProvider(this, 9));
        this.imagePathDelegate = new LazyValue<>(new StringProvider(this, 15));
        this.lazyFlagDelegate = new LazyValue<>(new LazyValueProvider(this, 16));
        this.lazyStringDelegate = new LazyValue<>(new FlagProvider(this, 7));
        this.secondaryFlagDelegate = new LazyValue<>(new SecondaryFlagProvider(this, 9));
        this.adapterDelegate = new LazyValue<>(new AdapterProvider(this, 13));
        Function0 eventFactoryProducer = new Function0() {
            @Override
            public Object invoke() {
                return PortraitResultActivity.this.getDefaultViewModelProviderFactory();
            }
        };
        Function0 eventStoreProducer = new Function0() {
            @Override
            public Object invoke() {
                return PortraitResultActivity.this.getViewModelStore();
            }
        };
        Function0 eventExtrasProducer = new Function0() {
            @Override
            public Object invoke() {
                return PortraitResultActivity.this.getDefaultViewModelCreationExtras();
            }
        };
        // A second, independent set of producers resolves EventViewModel from the same ViewModel
        // store.
        this.eventViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EventViewModel.class), eventStoreProducer, eventFactoryProducer, eventExtrasProducer);
    }

    static {
        // TAG is decoded once when the class is loaded, and getTAG returns it.
        String tag = StringDecoder.decode("", "");
        TAG = tag;
    }

    /** Whether the saved prompt (rating or pro offer after a save) has been shown on this page. */
    public boolean savedShown;
}
