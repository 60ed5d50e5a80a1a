/*
 * Runs the neon-effect editing screen on top of the shared edit layout. onCreateView inflates the
 * layout and builds the bindings. initView wires the listeners, starts the model task through the
 * lazily built ModelLoader, fills the promo banner and sets up a ViewPager2 of ChangeBgFragment
 * pages tied to a TabLayout. When the loader calls onSuccess, the edit bitmap is segmented on the
 * IO dispatcher and the source and mask go into the NeonEditorView. onClick starts coroutines that
 * either save through the shared NeonSaveManager and open the result page, or let the host
 * activity apply the edit and then leave. Tab and selection state for the pages lives in static
 * NeonDataCache fields, and V clears them on teardown. onCreateView must run before the other
 * methods, because each of them throws while mainBinding is still null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.NeonEditorView;
import melvorio.photoeditor.cartoon.ui.activity.ImageEditNewActivity;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;
import melvorio.photoeditor.cartoon.ui.widget.EditDisplayView;
import melvorio.photoeditor.cartoon.ui.widget.EditLayoutNewView;
import melvorio.photoeditor.cartoon.utils.CustomBottomSheetBehavior3;
import melvorio.photoeditor.cartoon.viewmodel.ChangeBgViewModel;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;

public final class ImageNeonFragment extends HiltImageNeonFragment implements
        View.OnClickListener, ModelLoader.ModelLoadListener {

    /**
     * Returned as the fragment tag and used as the tag for this class's debug log lines.
     */
    public static final String LOG_TAG = StringDecoder.decode("", "");

    /**
     * Assigned in initView only when the edit bitmap is valid, so it can stay null. Most readers
     * null-check it, but the load coroutine in onSuccess requires it with checkNotNull.
     */
    public NeonEditorView neonView;
    /**
     * Must be assigned before initView, onSuccess or getNeonModel runs; each of them throws an
     * uninitialized-property exception if it is null.
     */
    public PreviewBitmapCache imageData;

    /**
     * Replaced by a new adapter on every setupPager call and cleared from the pager in V.
     */
    public PageAdapter pagerAdapter;
    /**
     * Holds the last dialog built by showHintDialog; it is only assigned when that method actually
     * shows a dialog.
     */
    public ImageMessageDialog hintDialog;

    /**
     * Set only in onCreateView. Every later access throws instead of returning quietly when it is
     * still null.
     */
    public ImageNeonBinding mainBinding;
    /**
     * Separate binding over the toolbar views. initView attaches the action and close click
     * listeners through it, and V detaches them.
     */
    public ToolbarBinding toolbarBinding;

    /**
     * Resolved against this fragment's own ViewModelStore, so each instance of the screen gets its
     * own ChangeBgViewModel.
     */
    public final ViewModelLazy<ChangeBgViewModel> changeBgViewModelLazy;
    /**
     * Resolved through the store, factory and extras returned by h0, not this fragment's store.
     * onClick posts events through it.
     */
    public final ViewModelLazy<EventViewModel> eventViewModelLazy;
    /**
     * The loader's listener field points at this fragment from initView until V. While it is set,
     * the loader's success callback lands in onSuccess.
     */
    public final LazyValue<ModelLoader> neonHolderLazy;
    /**
     * Kept as one instance so that V can unregister exactly the callback that setupPager
     * registered.
     */
    public final PageChangeListener pageChangeListener;
    /**
     * Lazy lookups: each view is found on the first getValue and cached, so the first access has
     * to come after the views exist.
     */
    public final LazyValue<View> backViewLazy;
    public final LazyValue<CustomLottieAnimationView> lottieViewLazy;
    public final LazyValue<AppCompatImageView> previewImageLazy;
    public final LazyValue<AppCompatTextView> titleTextLazy;
    public final LazyValue<AppCompatTextView> colorBarLazy;

    @Override
    public final int getBottomViewId() {
        return R.id.dl;
    }

    @Override
    public final String getFragmentTag() {
        return LOG_TAG;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The super call runs first, but its return value is dropped; this fragment's own inflated
        // root is what gets returned.
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without attaching; the caller adds the returned root to container.
        View inflate = getLayoutInflater().inflate(R.layout.eb, container, false);
        // id always holds the view currently being checked, so the final exception names the first
        // missing one. For example, if the TabLayout is absent, id is R.id.aal when the throw is
        // reached.
        int id = R.id.ds;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.ds, inflate);
        if (constraintLayout != null) {
            id = R.id.h8;
            // Several lookups only check that the view is present. Their results are discarded
            // because the binding keeps just six references.
            if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.h8, inflate)) != null) {
                id = R.id.h9;
                if (((CardView) ViewFinder.findChildViewById(R.id.h9, inflate)) != null) {
                    id = R.id.jz;
                    if (((ConstraintLayout) ViewFinder.findChildViewById(R.id.jz, inflate)) != null) {
                        id = R.id.vm;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.vm, inflate);
                        if (appCompatImageView != null) {
                            id = R.id.aa6;
                            View temp2 = ViewFinder.findChildViewById(R.id.aa6, inflate);
                            if (temp2 != null) {
                                // The toolbar is an included layout, so it gets its own binding
                                // built from the found child view.
                                ToolbarBinding bindToolBar = ToolbarBinding.bind(temp2);
                                id = R.id.aa7;
                                if (((CustomLottieAnimationView) ViewFinder.findChildViewById(R.id.aa7, inflate)) != null) {
                                    id = R.id.aa8;
                                    if (((AppCompatImageView) ViewFinder.findChildViewById(R.id.aa8, inflate)) != null) {
                                        id = R.id.aa9;
                                        if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.aa9, inflate)) != null) {
                                            id = R.id.aal;
                                            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(R.id.aal, inflate);
                                            if (tabLayout != null) {
                                                id = R.id.ak8;
                                                ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildViewById(R.id.ak8, inflate);
                                                if (viewPager2 != null) {
                                                    // Reached only when every required child was found.
                                                    // The root is cast to CoordinatorLayout, so the
                                                    // layout's top element must be one.
                                                    this.mainBinding = new ImageNeonBinding((CoordinatorLayout) inflate, constraintLayout, appCompatImageView, bindToolBar, tabLayout, viewPager2);
                                                    // Binds again from the toolbar root, which gives a
                                                    // second binding over the same toolbar views that
                                                    // mainBinding holds.
                                                    this.toolbarBinding = ToolbarBinding.bind(bindToolBar.root);
                                                    ImageNeonBinding imageNeonBinding = this.mainBinding;
                                                    if (imageNeonBinding != null) {
                                                        return imageNeonBinding.root;
                                                    }
                                                    Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                                    throw null;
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
        // Any missing child ends up here, with the resource name of the first id that failed the
        // check.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void V() {
        ImageNeonBinding imageNeonBinding = this.mainBinding;
        if (imageNeonBinding != null) {
            // Unregistered before super.V so the pager cannot call back into this fragment while
            // the base class tears down.
            imageNeonBinding.viewPager.unregisterOnPageChangeCallback(this.pageChangeListener);
            super.V();
            NeonEditorView neonEditorView = this.neonView;
            if (neonEditorView != null) {
                // Reverses the setMHideWatermark(true) from initView on the same view instance.
                neonEditorView.setMHideWatermark(false);
            }
            // initView appended the neon layout to the content container. Removing index 1 drops
            // it and leaves the first child alone; if only one child exists, nothing is removed.
            if (this.getContentContainer().getChildCount() > 1) {
                this.getContentContainer().removeViewAt(1);
            }
            // Clears the static state shared with the pages, so the next entry opens on tab 0 with
            // selectedPosition at -1 and no effects.
            NeonDataCache.selectedEffects.clear();
            NeonDataCache.currentTab = 0;
            NeonDataCache.selectedPosition = -1;
            this.hideLayout();
            this.showBottomBar();
            // Hides the tab bar and removes the PhotoTouchListener that initView attached.
            ViewUtils.setVisible(this.tabBar, false);
            View view = this.tabBar;
            if (view != null) {
                view.setOnTouchListener(null);
            }
            // Detaching the listener stops a loader result that arrives after teardown from
            // reaching onSuccess.
            this.neonHolderLazy.getValue().listener = null;
            ToolbarBinding toolbarBinding2 = this.toolbarBinding;
            if (toolbarBinding2 != null) {
                ((View) toolbarBinding2.actionButton).setOnClickListener(null);
                ToolbarBinding toolbarBinding3 = this.toolbarBinding;
                if (toolbarBinding3 != null) {
                    ((View) toolbarBinding3.closeImage).setOnClickListener(null);
                    View view2 = this.getBackView();
                    if (view2 != null) {
                        view2.setOnClickListener(null);
                    }
                    ImageNeonBinding imageNeonBinding2 = this.mainBinding;
                    if (imageNeonBinding2 != null) {
                        imageNeonBinding2.confirmButton.setOnClickListener(null);
                        ImageNeonBinding imageNeonBinding3 = this.mainBinding;
                        if (imageNeonBinding3 != null) {
                            imageNeonBinding3.tabLayout.clearOnTabSelectedListeners();
                            ImageNeonBinding imageNeonBinding4 = this.mainBinding;
                            if (imageNeonBinding4 != null) {
                                // A null adapter makes ViewPager2 drop its pages. The tab
                                // listeners were cleared just before, so no tab events fire during
                                // this.
                                imageNeonBinding4.viewPager.setAdapter(null);
                                View view3 = this.getBackView();
                                // The panel is animated with the back view's current shown state
                                // as the flag.
                                this.animatePanel(view3, ViewUtils.isViewShown(view3));
                                View view4 = this.bottomPanel;
                                FragmentActivity x1 = this.x();
                                // The bottom panel shows again only when the host is an
                                // ImageEditNewActivity whose isDirty is true; any other host hides
                                // it.
                                ImageEditNewActivity imageEditNewActivity = x1 instanceof ImageEditNewActivity ? (ImageEditNewActivity) x1 : null;
                                ViewUtils.setVisible(view4, imageEditNewActivity != null && imageEditNewActivity.isDirty);
                                return;
                            }

                            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }

                        Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }

                    Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }

                Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }

            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        } else {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
    }

    @Override
    public final void initView(@NonNull View view) {
        Preconditions.checkNotNullParameter(view, "view");
        // Makes the root non-clickable, so taps on empty areas are not consumed by it.
        view.setClickable(false);
        // Registered before doAiTask starts, so the loader already has a listener to report
        // success to.
        this.neonHolderLazy.getValue().listener = this;
        ToolbarBinding toolbarBinding2 = this.toolbarBinding;
        if (toolbarBinding2 != null) {
            TextView textView = toolbarBinding2.titleText;
            textView.setText(2131886561);
            textView.setVisibility(View.VISIBLE);
            toolbarBinding2.actionButton.setOnClickListener(this);
            ((View) toolbarBinding2.closeImage).setOnClickListener(this);
            ViewUtils.setVisible(this.getContentContainer(), true);
            PreviewBitmapCache imageData = this.imageData;
            if (imageData != null) {
                // With an invalid edit bitmap, this logs and calls openActivity, and no neon
                // layout is inflated, so neonView stays null. The banner, sheet and pager setup
                // below still run.
                if (!ImageUtils.isBitmapValid(imageData.getEditBitmap())) {
                    String message = StringDecoder.decode("", "");
                    Logger2.debug(LOG_TAG, message);
                    openActivity(ImageNeonFragment.class);
                } else {
                    // Because attachToRoot is true, inflate returns the content container itself,
                    // and the findViewById below searches inside it.
                    View neonLayout = LayoutInflater.from(z()).inflate(R.layout.j5, this.getContentContainer(), true);
                    Preconditions.checkNotNullExpressionValue(neonLayout, StringDecoder.decode("", ""));
                    NeonEditorView neonEditorView = (NeonEditorView) neonLayout.findViewById(R.id.ip);
                    neonView = neonEditorView;
                    if (neonEditorView != null) {
                        neonEditorView.setMHideWatermark(true);
                    }
                    // Starts the model task. Its success reaches onSuccess through the listener
                    // registered above.
                    this.neonHolderLazy.getValue().doAiTask(2, new ActivityValueSupplier2(this, 7));
                }
                // Three banner cases: promo data loaded, then the subscribed text, then the
                // default text. Only the first case also sets the label image, text colors and
                // unlock strip.
                if (PromInfo.loaded) {
                    PromInfo promInfo = PromInfo.Companion.load();
                    if (promInfo != null) {
                        // The promo artwork goes into the lottie view only when both the filter
                        // bar and that view exist. A lottie banner is loaded in a coroutine on the
                        // IO dispatcher, and anything else is loaded as an image with Glide.
                        if (this.filterBar != null && this.lottieViewLazy.getValue() != null) {
                            if (promInfo.isLottieEditProBanner) {
                                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), CoroutineDispatchers.ioDispatcher, new LoadPromLottieTask(this, promInfo, null), 2);
                            } else {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                                        .load(PromInfo.buildPromPath(promInfo.editProBanner));
                                CustomLottieAnimationView value = this.lottieViewLazy.getValue();
                                Preconditions.checkNotNull(value);
                                requestBuilder.into(value);
                            }
                        }
                        // The label image is loaded and shown only when a label path is set.
                        // Otherwise the view keeps its previous visibility.
                        if (this.previewImageLazy.getValue() != null && !TextUtils.isEmpty(promInfo.editProBannerLabel)) {
                            RequestBuilder<Drawable> labelRequestBuilder = Glide.with(this)
                                    .load(PromInfo.buildPromPath(promInfo.editProBannerLabel));
                            AppCompatImageView value1 = this.previewImageLazy.getValue();
                            Preconditions.checkNotNull(value1);
                            labelRequestBuilder.into(value1);
                            ViewUtils.setVisible(this.previewImageLazy.getValue(), true);
                        }

                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse, so the promo color fields must hold valid color strings.
                        if (this.titleTextLazy.getValue() != null && !promInfo.editProBannerTitle.isEmpty()) {
                            TextView textView2 = this.titleTextLazy.getValue();
                            if (textView2 != null) {
                                textView2.setText(promInfo.getLocalizedEditProBannerTitle(j0()));
                            }

                            TextView textView3 = this.titleTextLazy.getValue();
                            if (textView3 != null) {
                                textView3.setTextColor(Color.parseColor(promInfo.mainTextColor));
                            }
                        }

                        View value2 = this.colorBarLazy.getValue();
                        if (value2 != null) {
                            // The unlock strip color is applied whenever the view exists, even
                            // when the title was skipped.
                            value2.setBackgroundColor(Color.parseColor(promInfo.proBannerUnlockBgColor));
                        }
                    }
                } else if (BillingPreferences.isSubscribed()) {
                    TextView value4 = this.titleTextLazy.getValue();
                    if (value4 != null) {
                        value4.setText(E(2131887025));
                    }
                } else {
                    TextView textView3 = this.titleTextLazy.getValue();
                    if (textView3 != null) {
                        textView3.setText(E(2131887048));
                    }
                }
                ImageNeonBinding imageNeonBinding = this.mainBinding;
                if (imageNeonBinding != null) {
                    // The bottom sheet behavior is looked up fresh on each entry and set to state
                    // 4 before the listeners are attached.
                    CustomBottomSheetBehavior3 behavior = CustomBottomSheetBehavior3.from(imageNeonBinding.bottomSheet);
                    if (behavior != null) {
                        behavior.setState(4);
                    }

                    ImageNeonBinding imageNeonBinding2 = this.mainBinding;
                    if (imageNeonBinding2 != null) {
                        // The confirm button and the back view both route their clicks to onClick
                        // on this fragment.
                        ViewUtils.setClickListener(imageNeonBinding2.confirmButton, this);
                        ViewUtils.setClickListener(this.getBackView(), this);
                        View view3 = this.tabBar;
                        // The tab bar is enabled and given the touch listener only when it exists;
                        // V removes the listener again.
                        if (view3 != null) {
                            view3.setEnabled(true);
                            View view2 = this.tabBar;
                            Preconditions.checkNotNull(view2);
                            view2.setOnTouchListener(new PhotoTouchListener(this));
                        }
                        // When the cache is empty, the pack list is loaded in a coroutine.
                        // Otherwise the cached items are reused at once, so a second entry does
                        // not reload them.
                        if (NeonDataCache.neonItems.isEmpty()) {
                            CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, new LoadNeonStoreTask(this, null), 3);
                        } else {
                            ArrayList navTab = NeonDataCache.neonItems;
                            this.setupPager(navTab);
                        }
                        ImageNeonBinding imageNeonBinding3 = this.mainBinding;
                        if (imageNeonBinding3 != null) {
                            // Added after the pager setup; V removes it with
                            // clearOnTabSelectedListeners.
                            NeonTabSelectedListener tabListener = new NeonTabSelectedListener(this);
                            imageNeonBinding3.tabLayout.addOnTabSelectedListener(tabListener);
                        } else {
                            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }
                    } else {
                        Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                } else {
                    Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
            } else {
                Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
        } else {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
    }

    /**
     * Builds the page adapter from the given items, attaches the pager callback and the tab
     * mediator, and reopens the tab stored in NeonDataCache.
     */
    public final void setupPager(ArrayList sourcePackItemId) {

        // The adapter keeps the list it is given as is, so later changes to that list, such as
        // NeonDataCache.neonItems, show up in its item count.
        this.pagerAdapter = new PageAdapter(sourcePackItemId);
        ImageNeonBinding imageNeonBinding = this.mainBinding;
        if (imageNeonBinding != null) {
            imageNeonBinding.viewPager.setAdapter(this.pagerAdapter);
            RecyclerView.Adapter adapter = this.pagerAdapter;
            if (adapter != null) {
                // Forces a refresh right after the adapter is attached.
                adapter.notifyDataSetChanged();
            }

            ImageNeonBinding imageNeonBinding2 = this.mainBinding;
            if (imageNeonBinding2 != null) {
                // Keeps one page on each side of the current one alive in the pager.
                imageNeonBinding2.viewPager.setOffscreenPageLimit(1);
                ImageNeonBinding imageNeonBinding3 = this.mainBinding;
                if (imageNeonBinding3 != null) {
                    // Registers the shared callback that restyles the tab titles when a page is
                    // selected.
                    imageNeonBinding3.viewPager.registerOnPageChangeCallback(this.pageChangeListener);
                    ImageNeonBinding imageNeonBinding4 = this.mainBinding;
                    if (imageNeonBinding4 != null) {
                        TabAndPermissionHandler handler = new TabAndPermissionHandler(this, sourcePackItemId);
                        TabLayout tabLayout = imageNeonBinding4.tabLayout;
                        ViewPager2 viewPager = imageNeonBinding4.viewPager;
                        (new TabLayoutMediator(tabLayout, viewPager, false, handler)).attach();
                        ImageNeonBinding imageNeonBinding5 = this.mainBinding;
                        if (imageNeonBinding5 != null) {
                            // Restores the tab remembered in the cache without animation. For
                            // example, currentTab 2 opens the third page directly; V resets it to
                            // 0.
                            int currentTab = NeonDataCache.currentTab;
                            imageNeonBinding5.viewPager.setCurrentItem(currentTab, false);
                        } else {
                            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }
                    } else {
                        Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                } else {
                    Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
            } else {
                Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
        } else {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
    }

    @Override
    public final void onSuccess() {
        PreviewBitmapCache previewBitmapCache = this.imageData;
        if (previewBitmapCache != null) {
            Bitmap editBitmap = previewBitmapCache.getEditBitmap();

            // Segments the edit bitmap off the main thread, then hands both bitmaps to the neon view.
            final class LoadModelTask extends SuspendLambda implements Function2 {
                /**
                 * Coroutine state: 0 is a fresh start, 1 means resumed after segmentation
                 * returned. Any other value throws.
                 */
                public int label;

                public LoadModelTask(Continuation<?> continuation) {
                    super(2, (Continuation) continuation);
                }

                @Override
                public final Object invoke(Object scope, Object continuation) {
                    return ((LoadModelTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Continuation create(Object value, Continuation completion) {
                    return new LoadModelTask(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    Bitmap bitmap = editBitmap;
                    ImageNeonFragment fragment = ImageNeonFragment.this;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(StringDecoder.decode("", ""));
                        }
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        // Before segmentation starts, the layout's content view is shown and
                        // activated. It is hidden again by hideLayout at the end.
                        EditLayoutNewView editLayout = fragment.layoutView;
                        if (editLayout != null) {
                            View loadingView = editLayout.contentView;
                            Preconditions.checkNotNull(loadingView);
                            if (!loadingView.isActivated()) {
                                loadingView.setActivated(true);
                            }
                            ViewUtils.setVisible(loadingView, true);
                        }
                        SegmentBitmapTask segmentTask = new SegmentBitmapTask(fragment, bitmap, null);
                        this.label = 1;
                        // The label is set to 1 before withContext. If the IO work suspends, this
                        // method returns, and it re-enters through the label-1 branch with the
                        // mask as result.
                        result = CoroutineLauncher.withContext(CoroutineDispatchers.ioDispatcher, segmentTask, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    Bitmap segBitmap = (Bitmap) result;
                    NeonEditorView view = fragment.neonView;
                    Preconditions.checkNotNull(view);
                    // The view is filled only when the captured source bitmap is still valid. The
                    // still photo is hidden and the layout closed in either case.
                    if (BitmapUtils.isValid(bitmap)) {
                        // The source, bounds and matrix are updated before the mask is set, so the
                        // mask is applied against the new image geometry.
                        view.bitmapSrc = bitmap;
                        view.updateImageBounds();
                        view.updateImageMatrix();
                        // The watermark bitmap is decoded from resources only when the view has no
                        // valid one yet, so repeated loads reuse it.
                        if (!BitmapUtils.isValid(view.watermarkBitmap)) {
                            view.watermarkBitmap = BitmapUtils.decodeResource(view.getContext().getResources(), R.drawable.ym);
                        }
                        view.setSegBitmap(segBitmap);
                        view.updateWatermarkRect();
                        // needWatermark is cleared before updateWatermark so that the refresh uses
                        // the new flag.
                        view.needWatermark = false;
                        view.updateWatermark();
                    }
                    View neonEditorView = fragment.neonView;
                    if (neonEditorView != null) {
                        // Posted to the view's message queue, so it runs after the current frame
                        // work rather than inside this coroutine step.
                        neonEditorView.post(new NeonHideStillPhoto(fragment, 4));
                    }
                    fragment.hideLayout();
                    return Unit.INSTANCE;
                }
            }

            // Launched in the scope from LifecycleScopes.getLifecycleScope on the default
            // dispatcher.
            CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, new LoadModelTask(null), 3);
        } else {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
    }

    @Override
    public final Bitmap getCurrentBitmap() {
        EditDisplayView editDisplayView = this.displayView;
        return editDisplayView != null ? editDisplayView.getCurBitmap() : null;
    }

    @Override
    public final Matrix getCurrentMatrix() {
        EditDisplayView editDisplayView = this.displayView;
        return editDisplayView != null ? editDisplayView.getCurMatrix() : null;
    }

    @Override
    public final Bitmap getOutputBitmap() {
        EditDisplayView editDisplayView = this.displayView;
        // Returns the same bitmap as getCurrentBitmap, taken from the display view, or null when
        // there is no display view.
        return editDisplayView != null ? editDisplayView.getCurBitmap() : null;
    }

    @Override
    public final void onClick(@NonNull View view) {
        Preconditions.checkNotNullParameter(view, "");
        int id = view.getId();
        ImageNeonBinding imageNeonBinding = this.mainBinding;
        if (imageNeonBinding != null) {
            if (id == imageNeonBinding.confirmButton.getId()) {
                // While the panel is visible, confirm is ignored, and so are td and jz.
                if (this.isPanelVisible()) {
                    return;
                }

                EventViewModel eventViewModel = this.eventViewModelLazy.getValue();
                FormattedArgs event = new FormattedArgs(4101);
                // Event 4101 is posted through the activity-scoped EventViewModel, so observers
                // outside this fragment receive it.
                eventViewModel.backEvent.postValue(event);
                NeonEditorView neonEditorView = this.neonView;
                if (neonEditorView != null) {
                    // applyEffect is called with null, then the view is redrawn and the watermark
                    // refreshed, before the back panel collapses and the tab bar hides.
                    neonEditorView.applyEffect(null);
                }

                NeonEditorView neonEditorView2 = this.neonView;
                if (neonEditorView2 != null) {
                    neonEditorView2.invalidate();
                }

                NeonEditorView neonEditorView3 = this.neonView;
                if (neonEditorView3 != null) {
                    neonEditorView3.updateWatermark();
                }

                View view2 = this.getBackView();
                this.animatePanel(view2, false);
                ViewUtils.setVisible(this.tabBar, false);
            } else if (id == R.id.td) {
                if (this.isPanelVisible()) {
                    return;
                }

                // When the back view is shown, td saves the result and opens the result page.
                // Otherwise it lets the activity apply the edit and then leaves.
                if (ViewUtils.isViewShown(this.getBackView())) {
                    // Saves the neon result and opens the result page with its path.
                    final class SaveResultTask extends SuspendLambda implements Function2 {
                        /**
                         * Coroutine state: 0 before asking for the save path, 1 after
                         * createTempFilePath resumed with the path.
                         */
                        public int label;

                        public SaveResultTask(Continuation<?> continuation) {
                            super(2, (Continuation) continuation);
                        }

                        @Override
                        public final Object invoke(Object scope, Object continuation) {
                            return ((SaveResultTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                        }

                        @Override
                        public final Continuation create(Object value, Continuation completion) {
                            return new SaveResultTask(completion);
                        }

                        @Override
                        public final Object invokeSuspend(Object result) {
                            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int label = this.label;
                            ImageNeonFragment fragment = ImageNeonFragment.this;
                            String path;
                            if (label != 0) {
                                if (label != 1) {
                                    throw new IllegalStateException(StringDecoder.decode("", ""));
                                }
                                ResultKt.throwOnFailure(result);
                                path = (String) result;
                            } else {
                                ResultKt.throwOnFailure(result);
                                BitmapSaver saver = fragment.getNeonModel();
                                // With no saver, the path stays null, yet the bundle is still
                                // built and the result page still opened.
                                if (saver == null) {
                                    path = null;
                                } else {
                                    this.label = 1;
                                    // createTempFilePath may suspend. In that case this returns,
                                    // and it resumes in the label-1 branch with the path as
                                    // result.
                                    result = saver.createTempFilePath(this);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    path = (String) result;
                                }
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            bundle.putString(StringDecoder.decode("", ""), path);
                            // The result page is opened with the bundle after the path is known,
                            // on the coroutine's resume thread.
                            FragmentActivity activity = fragment.h0();
                            FragmentNavigator.openResultPage(activity, bundle);
                            return Unit.INSTANCE;
                        }
                    }
                    CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, new SaveResultTask(null), 3);
                } else {
                    if (this.isPanelVisible()) {
                        return;
                    }

                    // Lets the activity finish its edit work off the main thread, then leaves this screen.
                    final class CloseEditTask extends SuspendLambda implements Function2 {
                        /**
                         * Coroutine state: 0 before the host applies the edit, 1 once
                         * ApplyEditTask has finished.
                         */
                        public int label;

                        public CloseEditTask(Continuation<?> continuation) {
                            super(2, (Continuation) continuation);
                        }

                        @Override
                        public final Object invoke(Object scope, Object continuation) {
                            return ((CloseEditTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                        }

                        @Override
                        public final Continuation create(Object value, Continuation completion) {
                            return new CloseEditTask(completion);
                        }

                        @Override
                        public final Object invokeSuspend(Object result) {
                            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int label = this.label;
                            ImageNeonFragment fragment = ImageNeonFragment.this;
                            if (label != 0) {
                                if (label != 1) {
                                    throw new IllegalStateException(StringDecoder.decode("", ""));
                                }
                                ResultKt.throwOnFailure(result);
                            } else {
                                ResultKt.throwOnFailure(result);
                                ApplyEditTask applyTask = new ApplyEditTask(fragment, null);
                                this.label = 1;
                                // ApplyEditTask runs on the IO dispatcher. openActivity is called
                                // only after it finishes.
                                if (CoroutineLauncher.withContext(CoroutineDispatchers.ioDispatcher, applyTask, this) == suspended) {
                                    return suspended;
                                }
                            }
                            fragment.openActivity(ImageNeonFragment.class);
                            return Unit.INSTANCE;
                        }
                    }
                    CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, new CloseEditTask(null), 3);
                }

                // Logged right after the coroutine is launched, not when the save or close
                // finishes, and only while the tab bar is shown.
                if (ViewUtils.isViewShown(this.tabBar)) {
                    FirebaseEventLogger.logEvent(j0(), AnalyticsEvent.NEON_SAVE, StringDecoder.decode("", ""));
                }
            } else if (id == R.id.tt) {
                // The tt click only asks to exit and starts no coroutine.
                this.onExitRequested();
            } else if (id == R.id.jz) {
                // The jz area runs the same save-and-open flow as td with the back view shown, but
                // logs no analytics event.
                if (this.isPanelVisible()) {
                    return;
                }

                // Saves the neon result and opens the result page with its path.
                final class OpenResultTask extends SuspendLambda implements Function2 {
                    /**
                     * Coroutine state: 0 before asking for the save path, 1 after
                     * createTempFilePath resumed with it.
                     */
                    public int label;

                    public OpenResultTask(Continuation<?> continuation) {
                        super(2, (Continuation) continuation);
                    }

                    @Override
                    public final Object invoke(Object scope, Object continuation) {
                        return ((OpenResultTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Continuation create(Object value, Continuation completion) {
                        return new OpenResultTask(completion);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int label = this.label;
                        ImageNeonFragment fragment = ImageNeonFragment.this;
                        String path;
                        if (label != 0) {
                            if (label != 1) {
                                throw new IllegalStateException(StringDecoder.decode("", ""));
                            }
                            ResultKt.throwOnFailure(result);
                            path = (String) result;
                        } else {
                            ResultKt.throwOnFailure(result);
                            BitmapSaver saver = fragment.getNeonModel();
                            // With no saver, a null path is passed on and the result page is still
                            // opened.
                            if (saver == null) {
                                path = null;
                            } else {
                                this.label = 1;
                                result = saver.createTempFilePath(this);
                                if (result == suspended) {
                                    return suspended;
                                }
                                path = (String) result;
                            }
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        bundle.putString(StringDecoder.decode("", ""), path);
                        FragmentActivity activity = fragment.h0();
                        FragmentNavigator.openResultPage(activity, bundle);
                        return Unit.INSTANCE;
                    }
                }
                // Launched in the same scope as the other click coroutines on the default
                // dispatcher. A second tap before it finishes launches another.
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, new OpenResultTask(null), 3);
            }

        } else {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
    }

    @Override
    public final boolean useStatusBar() {
        // Both status-bar hooks follow the notch check, so on screens without a notch the fragment
        // neither uses nor fits the status bar.
        return AppUtils.isNotchScreen();
    }

    @Override
    public final boolean fitStatusBar() {
        return AppUtils.isNotchScreen();
    }

    @Override
    public final boolean isHideMenu() {
        return true;
    }

    @Override
    public final boolean cancelLayoutOnBackPressed() {
        return true;
    }

    @Override
    public final boolean cancelLayoutOnDrawer() {
        return true;
    }

    @Override
    public final boolean cancelLayoutOnTempSave() {
        return true;
    }

    @Override
    public final boolean isCamera() {
        return false;
    }

    @Override
    public final int getPreviewBottomHeight() {
        // The 291 dp here matches the amount getPreviewImageRect subtracts, and the 166 dp below
        // matches getEditImageRect.
        return DensityUtil.dpToPx(j0(), 291f);
    }

    @Override
    public final int getEditContainerId() {
        return R.id.dq;
    }

    @Override
    public final int getEditBottomHeight() {
        return DensityUtil.dpToPx(j0(), 166f);
    }

    @Override
    public final Rect getEditImageRect(int width, int imageBottom) {
        // Height is imageBottom minus the 166 dp edit panel minus the status bar. For example, at
        // density 3 with imageBottom 2000 and a 75 px status bar: 2000 - 498 - 75 = 1427, giving
        // Rect(0, 0, width, 1427).
        imageBottom -= DensityUtil.dpToPx(j0(), 166f);
        Context context = j0();
        int height = imageBottom - ViewUtils.getStatusBarHeight(context, true);
        return new Rect(0, 0, width, height);
    }

    @Override
    public final Rect getPreviewImageRect(int width, int imageBottom) {
        // Same as the edit rect with the 291 dp preview panel. At density 3 with imageBottom 2000
        // and a 75 px status bar: 2000 - 873 - 75 = 1052.
        imageBottom -= DensityUtil.dpToPx(j0(), 291f);
        Context context = j0();
        int height = imageBottom - ViewUtils.getStatusBarHeight(context, true);
        return new Rect(0, 0, width, height);
    }

    public final View getBackView() {
        return this.backViewLazy.getValue();
    }

    /**
     * Returns the shared NeonSaveManager that the save coroutines use to produce the temp file
     * path.
     */
    public final BitmapSaver getNeonModel() {
        PreviewBitmapCache previewBitmapCache = this.imageData;

        BitmapSaver result;
        if (previewBitmapCache != null) {
            Context context = j0();
            // The singleton is created once, from the first imageData and context it sees. Later
            // calls reuse it even when imageData has changed.
            if (NeonSaveManager.instance == null) {
                NeonSaveManager.instance = new NeonSaveManager(previewBitmapCache, context);
            }

            NeonSaveManager cartoonModel = NeonSaveManager.instance;
            if (cartoonModel != null) {
                // Only editorView is refreshed on each call, so the manager always renders from
                // this fragment's current neonView, which may be null.
                cartoonModel.editorView = this.neonView;
            }
            result = cartoonModel;

        } else {
            // This throws whenever imageData is null, even if a manager instance already exists.
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        return result;
    }

    public ImageNeonFragment() {
        // The owner is this fragment, so the ViewModel lives in its store. When the owner has no
        // default factory, the fragment's own default factory is used.
        Function0<ImageNeonFragment> ownerProducer = () -> this;
        Lazy<ViewModelStoreOwner> ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) ownerProducer.invoke());
        this.changeBgViewModelLazy = new ViewModelLazy<ChangeBgViewModel>(
                Reflection.getOrCreateKotlinClass(ChangeBgViewModel.class),
                () -> ownerLazy.getValue().getViewModelStore(),
                () -> {
                    ViewModelStoreOwner owner = ownerLazy.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    ViewModelProvider.Factory defaultFactory;
                    if (factoryOwner != null) {
                        defaultFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultFactory != null) {
                            return defaultFactory;
                        }
                    }
                    defaultFactory = getDefaultViewModelProviderFactory();
                    return defaultFactory;
                },
                () -> {
                    ViewModelStoreOwner owner = ownerLazy.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    // Uses the owner's default creation extras, or the empty extras when the owner
                    // is not a HasDefaultViewModelProviderFactory.
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                });
        // Each of the three suppliers calls h0 at resolution time, so the first getValue must come
        // after that call can succeed.
        this.eventViewModelLazy = new ViewModelLazy<EventViewModel>(
                Reflection.getOrCreateKotlinClass(EventViewModel.class),
                () -> h0().getViewModelStore(),
                () -> h0().getDefaultViewModelProviderFactory(),
                () -> h0().getDefaultViewModelCreationExtras());

        // The loader is created on the first getValue, which is the one in initView.
        R3 neonHolderFactory = new R3(this, 11);
        this.neonHolderLazy = new LazyValue<ModelLoader>(neonHolderFactory);

        this.pageChangeListener = new ImageNeonFragment.PageChangeListener();
        NeonBannerButtonLookup backViewFactory = new NeonBannerButtonLookup(this, 9);
        this.backViewLazy = new LazyValue<View>(backViewFactory);
        this.lottieViewLazy = new LazyValue<CustomLottieAnimationView>(new NeonBannerAnimationLookup(this, 8));
        this.previewImageLazy = new LazyValue<AppCompatImageView>(new NeonBannerLabelLookup(this, 9));
        this.titleTextLazy = new LazyValue<AppCompatTextView>(new NeonBannerTitleLookup(this, 9));
        this.colorBarLazy = new LazyValue<AppCompatTextView>(new NeonUnlockStripLookup(this, 8));
    }

    /**
     * Hides the layout if the panel is visible, then builds and shows the hint dialog only when K
     * returns true. Otherwise only the log line runs.
     */
    public final void showHintDialog() {
        String message = StringDecoder.decode("", "");
        Logger2.debug(LOG_TAG, message);
        if (this.isPanelVisible()) {
            this.hideLayout();
        }
        if (this.K()) {
            ImageMessageDialog dialog = new ImageMessageDialog();
            this.hintDialog = dialog;
            dialog.title = getResources().getString(2131886572);
            dialog.message = getResources().getString(2131886186);
            // The message is aligned to the start and top. Tapping outside closes the dialog, and
            // no progress indicator is shown.
            dialog.gravity = Gravity.START | Gravity.TOP;
            dialog.imageResId = R.drawable.rp;
            dialog.imageSize = null;
            dialog.showProgress = false;
            dialog.cancelOnTouchOutside = true;
            String actionText = getResources().getString(2131886173);
            HintDialogCallback callback = new HintDialogCallback();
            dialog.actionText = actionText;
            // The action text and the callback are set together, so the action button runs
            // HintDialogCallback.
            dialog.resultCallback = callback;
            ImageMessageDialog shownDialog = this.hintDialog;
            Preconditions.checkNotNull(shownDialog);
            FragmentManager fragmentManager = this.y();
            PathUtils2.showDialog("", "", fragmentManager, shownDialog, fragmentManager);
        }
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        View view = this.getBackView();
        this.animatePanel(view, false);
    }

    // Runs the segmentation of the given bitmap for the load task.
    public static final class SegmentBitmapTask extends SuspendLambda implements Function2 {
        public final ImageNeonFragment fragment;
        public final Bitmap bitmap;

        public SegmentBitmapTask(ImageNeonFragment fragment, Bitmap bitmap, Continuation<?> continuation) {
            super(2, (Continuation) continuation);
            this.fragment = fragment;
            this.bitmap = bitmap;
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((SegmentBitmapTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            return new SegmentBitmapTask(fragment, bitmap, completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            // LoadModelTask runs this on the IO dispatcher, so the matting work stays off the main
            // thread.
            return fragment.processPortraitMatting(bitmap);
        }
    }

    // Waits for the hosting edit activity to apply the current edit.
    public static final class ApplyEditTask extends SuspendLambda implements Function2 {
        /**
         * Coroutine state: 0 before applyEffect, 1 after it resumed. Other values throw.
         */
        public int label;
        public final ImageNeonFragment fragment;

        public ApplyEditTask(ImageNeonFragment fragment, Continuation<?> continuation) {
            super(2, (Continuation) continuation);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((ApplyEditTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            return new ApplyEditTask(fragment, completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(StringDecoder.decode("", ""));
                }
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                FragmentActivity activity = fragment.h0();
                ImageEditNewActivity editActivity = (ImageEditNewActivity) activity;
                this.label = 1;
                // The label is set to 1 before the call, so if applyEffect suspends, this resumes
                // in the label-1 branch and returns Unit.
                if (editActivity.applyEffect(this) == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Pager adapter that creates one ChangeBgFragment per tab item. The item count follows the
     * list it was given.
     */
    public final class PageAdapter extends FragmentStateAdapter {
        public final ArrayList items;

        @Override
        public final Fragment createFragment(int position) {
            // Each page gets its item and its own index, so page 2 gets items.get(2) and
            // selectedIndex 2.
            TabItem sourceItem = (TabItem) this.items.get(position);
            ChangeBgFragment fragment = new ChangeBgFragment();
            fragment.storeBeans = sourceItem;
            fragment.selectedIndex = position;
            return fragment;
        }


        public PageAdapter(@NonNull ArrayList items) {
            // Built on the owning fragment, so the pages use its child fragment manager and
            // lifecycle.
            super(ImageNeonFragment.this);
            String label = StringDecoder.decode("", "");
            Preconditions.checkNotNullParameter(items, label);
            // The fragment manager from y is null-checked but not stored or used afterwards.
            FragmentManager fragmentManager = (ImageNeonFragment.this).y();
            Preconditions.checkNotNullExpressionValue(fragmentManager, StringDecoder.decode("", ""));
            this.items = items;
        }

        @Override
        public final int getItemCount() {
            return this.items.size();
        }
    }

    /**
     * Restyles every tab title when a page becomes selected: the selected tab gets the asset font
     * and every other tab gets the default font.
     */
    public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
        @Override
        public final void onPageSelected(int position) {
            ImageNeonFragment fragment = ImageNeonFragment.this;
            ImageNeonBinding imageNeonBinding = fragment.mainBinding;
            if (imageNeonBinding != null) {
                // Each pass reads the binding again and throws if it became null partway through
                // the loop.
                int tabCount = imageNeonBinding.tabLayout.getTabCount();
                for (int index = 0; index < tabCount; index++) {
                    ImageNeonBinding imageNeonBinding2 = fragment.mainBinding;
                    if (imageNeonBinding2 == null) {
                        Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    TabLayout.Tab tab = imageNeonBinding2.tabLayout.getTabAt(index);
                    View title1;
                    AppCompatTextView txtPositionTitle;
                    // The title is looked up in the tab's custom view. Tabs without a custom view
                    // are skipped for styling but still counted.
                    if (tab != null && (title1 = tab.getCustomView()) != null) {
                        txtPositionTitle = (AppCompatTextView) title1.findViewById(R.id.aan);
                    } else {
                        txtPositionTitle = null;
                    }

                    boolean selected;
                    // A tab is selected when its own position matches the page. For example, with
                    // 3 tabs and position 1, tab 1 is marked selected and tabs 0 and 2 are
                    // cleared.
                    if (tab != null && tab.getPosition() == position) {
                        selected = true;
                    } else {
                        selected = false;
                    }

                    if (txtPositionTitle != null) {
                        txtPositionTitle.setSelected(selected);
                    }

                    if (txtPositionTitle != null) {
                        // setTextSize(float) takes sp, so every title is set to 13 sp whether it
                        // is selected or not.
                        txtPositionTitle.setTextSize(13.0F);
                    }

                    // The asset typeface is created again for every tab on every page change,
                    // including tabs that then fall back to Typeface.DEFAULT.
                    Typeface typeface = Typeface.createFromAsset(fragment.h0().getAssets(), StringDecoder.decode("", ""));
                    if (txtPositionTitle != null) {
                        if (!selected) {
                            typeface = Typeface.DEFAULT;
                        }

                        txtPositionTitle.setTypeface(typeface);
                    }
                }
            } else {
                Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
        }
    }
}
