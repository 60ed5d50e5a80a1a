/*
 * Runs the AI cartoon screen. It inflates a CartoonEditorView into the host activity's editor
 * container and fills a category row and a style row. Taps on buttons in the activity layout lead
 * to saving, the gallery, the adjust and edit pages, or the unlock and pro pages. A cartoon
 * request goes through startAiCartoon into the activity-scoped AiCartoonViewModel, and progress
 * comes back through showProgress and onProgressChanged. StyleAdapter.selectedPosition is the
 * shared state: -1 means the original photo is shown, and back, the original button and
 * updateViewState branch on it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.Job;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.CartoonEditorView;
import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;
import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;
import melvorio.photoeditor.cartoon.ui.activity.ImageEditNewActivity;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;
import melvorio.photoeditor.cartoon.ui.widget.ScrollableLayoutManager;
import melvorio.photoeditor.cartoon.viewmodel.AiCartoonViewModel;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;

/**
 * Registered as the editor view's action listener in onViewCreated and unregistered in
 * onDestroyView, so the editor's callbacks reach this fragment only while its view exists. As the
 * OnClickListener, the same instance handles every shared button through onClick.
 */
public final class AiCartoonFragment extends ScreenFragment implements View.OnClickListener, CartoonEditorView.ViewActionListener {

    /**
     * Returned by getFragmentTag and put into the unlock-page bundles built in onClick; tag and
     * LOG_TAG hold the same string.
     */
    public static final String TAG = StringDecoder.decode("", "");
    /** The screen's tag under the names its helpers read it. */
    public static final String tag = TAG;
    public static final String LOG_TAG = TAG;

    /**
     * Set in onCreateView only after all four required child views are found. Every reader checks
     * it for null and throws UninitializedPropertyAccessException, so it must not be used before
     * onCreateView.
     */
    public AiCartoonBinding binding;
    /**
     * Supplies the original and display bitmaps the editor shows. No method of this class assigns
     * it, so whoever creates the fragment must set it before onViewCreated, where getSourceHolder
     * throws while it is null.
     */
    public EditorSettings sourceHolder;
    public PermissionRequester permissionHelper;
    /**
     * The style the next request uses. It is saved and restored with the instance state, and
     * startAiCartoon does nothing while it is null.
     */
    public AiAvatarResultBean selectedStyle;
    /**
     * Drives the category row; scrollToStyle reads a laid-out child from it to measure item width,
     * then scrolls the chosen category to the centre.
     */
    public LinearLayoutManager horizontalLayoutManager;
    public ScrollableLayoutManager scrollLayoutManager;
    public int pendingIndex;
    public ImageMessageDialog messageDialog;
    public CartoonEditorView editorView;

    /**
     * Looked up in the host activity's layout in onViewCreated, not in this fragment's layout.
     * Each can be null when the activity has no view with that id, and most uses check for null
     * first.
     */
    public View controlsPanel;
    public View progressPanel;
    public View cancelButton;
    public View backButton;
    public View galleryButton;
    public View styleButton;
    /** The pro banner panel of the editor activity (shown over a pro style the user has not bought). */
    public View bottomPanel;

    public AppCompatTextView tipTextView;
    public CustomLottieAnimationView previewAnimation;
    public AppCompatImageView previewImage;
    public AppCompatTextView statusText;
    public AppCompatTextView statusTint;

    /**
     * The store, factory and extras lambdas call requireActivity, so both view models live in the
     * activity's store and outlive this fragment's view. A job kept in AiCartoonViewModel
     * therefore keeps running after the view is destroyed.
     */
    public final ViewModelLazy<AiCartoonViewModel> aiViewModelProvider;
    public final ViewModelLazy<EventViewModel> eventViewModelProvider;

    public String action;
    public String imagePath;
    /**
     * -1 until onViewCreated reads it from the arguments; onStart acts only on 1 and 5 and ignores
     * every other value.
     */
    public int mode;
    /**
     * Parcelled in onSaveInstanceState and rebuilt in onViewStateRestored. onClick searches it
     * from the last entry back for the selected style's packageId.
     */
    public ArrayList<AiAvatarResultBean> styleHistory;
    /**
     * Passed unchanged to CartoonTaskCoroutine by startAiCartoon.
     */
    public int styleIndex;

    public final ArrayList<AvatarImage> categories;
    public final ArrayList<AvatarItem> styles;

    /**
     * Both adapters come from LazyValue holders and are read only through getCategoryAdapter and
     * getStyleAdapter, so the lists, the click handlers and scrollToStyle all work on the same
     * adapter objects.
     */
    public final LazyValue categoryAdapterLazy;
    public final LazyValue styleAdapterLazy;

    /**
     * Width in pixels of a category item, remembered by scrollToStyle to centre the row. While it
     * is still -1, the integer division -1 / 2 gives 0, so the offset falls back to half the
     * screen width.
     */
    public int cropWidth;
    public boolean autoSelect;
    public int lastPosition;

    /**
     * The view-model lambdas run only when a provider's getValue is first called. Constructing the
     * fragment therefore needs no activity, but reading either view model before the fragment is
     * attached throws from requireActivity.
     */
    public AiCartoonFragment() {
        KClass<AiCartoonViewModel> aiModelClass = Reflection.getOrCreateKotlinClass(AiCartoonViewModel.class);
        aiViewModelProvider = new ViewModelLazy<>(aiModelClass,
                () -> requireActivity().getViewModelStore(),
                () -> requireActivity().getDefaultViewModelProviderFactory(),
                () -> requireActivity().getDefaultViewModelCreationExtras());
        KClass<EventViewModel> eventModelClass = Reflection.getOrCreateKotlinClass(EventViewModel.class);
        eventViewModelProvider = new ViewModelLazy<>(eventModelClass,
                () -> requireActivity().getViewModelStore(),
                () -> requireActivity().getDefaultViewModelProviderFactory(),
                () -> requireActivity().getDefaultViewModelCreationExtras());
        // action and imagePath start empty; mode, styleIndex, cropWidth and lastPosition start at
        // -1. onViewCreated replaces the first three from the arguments.
        action = "";
        imagePath = "";
        mode = -1;
        styleHistory = new ArrayList<>();
        styleIndex = -1;
        categories = new ArrayList<>();
        styles = new ArrayList<>();
        categoryAdapterLazy = new LazyValue<>(new CategoryAdapterLazy(2));
        styleAdapterLazy = new LazyValue<>(new StyleAdapterLazy(2));
        cropWidth = -1;
        autoSelect = true;
        lastPosition = -1;
    }

    /**
     * True only when an EventFragment is found and reports its panel visible; no fragment gives
     * false. isOverlayShowing, by contrast, only checks that the fragment is added.
     */
    public static final boolean isEventPanelShowing(AiCartoonFragment fragment) {
        FragmentActivity activity = fragment.requireActivity();
        Fragment found = FragmentNavigator.findFragmentByClass(activity, EventFragment.class);
        return found != null && found instanceof EventFragment ? ((EventFragment) found).isPanelVisible() : false;
    }

    // Selects and centers the category that contains the style at the given position.
    public static final void scrollToStyle(AiCartoonFragment fragment, int position) {
        ArrayList<AvatarItem> styleList = fragment.styles;
        // Does nothing for an empty style list or a position outside the style adapter's range,
        // e.g. -1 or itemCount.
        if (!styleList.isEmpty() && position > -1 && position < fragment.getStyleAdapter().getItemCount()) {
            ArrayList<AvatarImage> categoryList = fragment.categories;
            int size = categoryList.size();
            int categoryIndex = 0;
            View itemView;
            // Linear search over the categories in order, scanning each one's items for the
            // style's packageId. The first category with a hit wins; categoryIndex becomes -1 when
            // none holds it.
            while (true) {
                itemView = null;
                if (categoryIndex >= size) {
                    categoryIndex = -1;
                    break;
                }
                Iterator iterator = categoryList.get(categoryIndex).items.iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!Intrinsics.areEqual(((AvatarItem) match).packageId, styleList.get(position).packageId));
                if ((AvatarItem) match != null) {
                    break;
                }
                categoryIndex++;
            }
            // Skipped when no category holds the style or that category is already selected, so
            // moving through styles of one category never scrolls or rebinds the category row.
            if (categoryIndex != -1 && categoryIndex != fragment.getCategoryAdapter().selectedPosition) {
                LinearLayoutManager childManager = fragment.horizontalLayoutManager;
                if (childManager != null) {
                    // When the row has a child at that index, its width replaces cropWidth;
                    // otherwise the last measured width is kept.
                    itemView = childManager.getChildAt(categoryIndex);
                }
                if (itemView != null) {
                    fragment.cropWidth = itemView.getWidth();
                }
                // The offset centres the item: with a 1080 px screen and a 200 px item it is 540 -
                // 100 = 440 px from the row's start.
                int offset = StoreUtils.getScreenWidth(fragment.requireContext()) / 2 - fragment.cropWidth / 2;
                LinearLayoutManager manager = fragment.horizontalLayoutManager;
                if (manager != null) {
                    manager.scrollToPositionWithOffset(categoryIndex, offset);
                }
                // The selection is written straight into the adapter and every row is rebound, so
                // the previously selected name loses its selected state.
                CategoryAdapter adapter = fragment.getCategoryAdapter();
                adapter.selectedPosition = categoryIndex;
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * isDarkMode and shouldShowBanner follow the same region check.
     */
    @Override
    public final boolean isDarkMode() {
        return AppUtils.isRestrictedRegion();
    }

    @Override
    public final int getBannerHeight() {
        // The same 167 dp is subtracted in getEditorRect, so both values must change together to
        // keep the editor area and this height in step.
        return DensityUtil.dpToPx(requireContext(), 167.0F);
    }

    @Override
    public final boolean shouldShowBanner() {
        return AppUtils.isRestrictedRegion();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The four required views are checked in order, and missingId moves to each id just before
        // its lookup, so the exception names the first one absent. For example, with g0 found but
        // m9 missing, the message ends with the resource name of m9.
        View root = inflater.inflate(R.layout.e4, container, false);
        int missingId = R.id.g0;
        AppCompatImageView originalButton = (AppCompatImageView) CommonUtils.findChildViewById(R.id.g0, root);
        if (originalButton != null) {
            missingId = R.id.m9;
            View divider = CommonUtils.findChildViewById(R.id.m9, root);
            if (divider != null) {
                missingId = R.id.a7y;
                RecyclerView styleList = (RecyclerView) CommonUtils.findChildViewById(R.id.a7y, root);
                if (styleList != null) {
                    missingId = R.id.a7z;
                    RecyclerView categoryList = (RecyclerView) CommonUtils.findChildViewById(R.id.a7z, root);
                    if (categoryList != null) {
                        ConstraintLayout layout = (ConstraintLayout) root;
                        binding = new AiCartoonBinding(layout, originalButton, divider, styleList, categoryList);
                        return layout;
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        // The listener is cleared before the editor leaves the container, so the detached editor
        // no longer calls into a fragment without a view. The container belongs to the activity,
        // so it is emptied and hidden here instead of going away with this layout.
        super.onDestroyView();
        CartoonEditorView editor = editorView;
        if (editor != null) {
            editor.setViewActionListener(null);
        }
        getEditorContainer().removeAllViews();
        ViewUtils.setVisible(getEditorContainer(), false);
    }

    @Override
    public final void onProClicked() {
        // Only when checkPurchaseState returns false is the tap logged and the pro page opened;
        // otherwise the tap does nothing.
        if (!BillingPreferences.checkPurchaseState()) {
            FirebaseEventLogger.logActionWithLabel(getContext(), AnalyticsEvent.EDITOR_PRO_CLICK, StringDecoder.decode("", ""));
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            FragmentNavigator navigator = FragmentNavigator.INSTANCE;
            FragmentActivity activity = requireActivity();
            FragmentNavigator.openProPage(navigator, activity, bundle);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Saves both selected positions, a copy of styleHistory and selectedStyle;
        // onViewStateRestored puts the history and selectedStyle back.
        outState.putInt(StringDecoder.decode("", ""), getStyleAdapter().selectedPosition);
        outState.putInt(StringDecoder.decode("", ""), getCategoryAdapter().selectedPosition);
        outState.putParcelableArrayList(StringDecoder.decode("", ""), new ArrayList<>(styleHistory));
        outState.putParcelable(StringDecoder.decode("", ""), selectedStyle);
    }

    @Override
    public final void onStart() {
        // Mode 1 pairs with the CARTOON_EDIT step and mode 5 with AVATAR_EDIT. When the stored
        // setting is above the step's ordinal, a coroutine on the main dispatcher saves the flow
        // state; otherwise the step is logged. mode comes from the arguments in onViewCreated,
        // which runs before onStart.
        super.onStart();
        int currentMode = mode;
        if (currentMode != 1) {
            if (currentMode == 5) {
                int state = AppPreferences.INSTANCE.getSettingIntOrMinusOne();
                EditorMode step = EditorMode.AVATAR_EDIT;
                if (state > step.ordinal()) {
                    CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), CommonUtils.mainDispatcher(),
                            new OnStartWaitCoroutine(2, null), 2);
                } else {
                    FirebaseEventLogger.logFunnelStep(requireContext(), step);
                }
            }
        } else {
            int state = AppPreferences.INSTANCE.getSettingIntOrMinusOne();
            EditorMode step = EditorMode.CARTOON_EDIT;
            if (state > step.ordinal()) {
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), CommonUtils.mainDispatcher(),
                        new OnStartDelayCoroutine(2, null), 2);
            } else {
                FirebaseEventLogger.logFunnelStep(requireContext(), step);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created with the view; onClick's save path returns without saving while this is still
        // null.
        permissionHelper = new PermissionRequester(this);
        ViewUtils.setVisible(getEditorContainer(), true);
        // The activity's container can still hold an earlier editor; clearing it first keeps a
        // single editor inside.
        if (getEditorContainer().getChildCount() > 0) {
            getEditorContainer().removeAllViews();
        }
        // With attachToRoot true, inflate returns the container itself, so the lookup below
        // searches the container for the new editor.
        View editorLayout = LayoutInflater.from(getContext()).inflate(R.layout.ip, getEditorContainer(), true);
        CartoonEditorView editor = (CartoonEditorView) editorLayout.findViewById(R.id.c3);
        editorView = editor;
        if (editor != null) {
            // The listener is set before the bitmaps. The original bitmap goes in first, then the
            // display bitmap through setBitmap, both read from sourceHolder.
            editor.setViewActionListener(this);
            CartoonEditorView orgEditor = editorView;
            if (orgEditor != null) {
                orgEditor.setOrgBitmap(getSourceHolder().getOriginalBitmap());
            }
            CartoonEditorView resultEditor = editorView;
            if (resultEditor != null) {
                CartoonEditorView.setBitmap(resultEditor, getSourceHolder().getDisplayBitmap(), false, false, 14);
            }
        }
        setupLayout();
        BaseBundle arguments = getArguments();
        // Arguments fill action, imagePath and mode before LoadStylesCoroutine starts and before
        // any click listener is set. Without arguments the fields keep "", "" and -1.
        if (arguments != null) {
            action = arguments.getString(StringDecoder.decode("", ""), "");
            imagePath = arguments.getString(StringDecoder.decode("", ""), "");
            mode = arguments.getInt(StringDecoder.decode("", ""));
        }
        // Launched in the fragment's lifecycle scope, so it is cancelled with the fragment rather
        // than with its view.
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, new LoadStylesCoroutine(this, null), 3);
        // Both observers use the view lifecycle owner, so they stop with the view and a recreated
        // view does not add a second copy.
        LiveData updateEvent = eventViewModelProvider.getValue().updateEvent;
        LifecycleOwner owner = getViewLifecycleOwner();
        UpdateEventCallback updateCallback = new UpdateEventCallback(this, 3);
        updateEvent.observe(owner, new FunctionObserver(updateCallback));
        LiveData statusEvent = eventViewModelProvider.getValue().statusEvent;
        LifecycleOwner statusOwner = getViewLifecycleOwner();
        StatusEventCallback statusCallback = new StatusEventCallback(this, 4);
        statusEvent.observe(statusOwner, new FunctionObserver(statusCallback));
        controlsPanel = requireActivity().findViewById(R.id.f0);
        progressPanel = requireActivity().findViewById(R.id.es);
        cancelButton = requireActivity().findViewById(R.id.f9);
        backButton = requireActivity().findViewById(R.id.ec);
        galleryButton = requireActivity().findViewById(R.id.gq);
        styleButton = requireActivity().findViewById(R.id.gy);
        tipTextView = (AppCompatTextView) requireActivity().findViewById(R.id.ady);
        previewAnimation = (CustomLottieAnimationView) requireActivity().findViewById(R.id.a4u);
        previewImage = (AppCompatImageView) requireActivity().findViewById(R.id.a4v);
        statusText = (AppCompatTextView) requireActivity().findViewById(R.id.a4x);
        statusTint = (AppCompatTextView) requireActivity().findViewById(R.id.g8);
        bottomPanel = requireActivity().findViewById(R.id.jp);
        AiCartoonBinding clickBinding = binding;
        if (clickBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        // One listener covers all seven views. onClick tells them apart by id, and the original
        // button's id is read from the binding.
        ViewUtils.setClickListener(this, backButton, galleryButton, styleButton, bottomPanel, controlsPanel, cancelButton,
                clickBinding.originalButton);
        // Controls start visible, while the progress panel and cancel button stay hidden until
        // showProgress makes them visible.
        ViewUtils.setVisible(controlsPanel, true);
        updateProgressViewVisible(false);
        // When promo data is loaded and load returns a banner, the artwork, label, title, text
        // colour and tint come from it. The artwork is loaded on the IO dispatcher when the banner
        // is marked as an animation; otherwise Glide puts the image into the animation view. The
        // label is shown only for a non-empty path, and the title only when the banner has one.
        if (PromInfo.loaded) {
            PromInfo banner = PromInfo.Companion.load();
            if (banner != null) {
                if (bottomPanel != null && previewAnimation != null) {
                    if (banner.isLottieEditProBanner) {
                        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), AppDispatchers.IO,
                                new LoadPromoAnimationCoroutine(this, banner, null), 2);
                    } else {
                        RequestBuilder<Drawable> request = Glide.with(this).load(PromInfo.buildPromPath(banner.editProBanner));
                        CustomLottieAnimationView animationView = previewAnimation;
                        Intrinsics.checkNotNull(animationView);
                        request.into(animationView);
                    }
                }
                if (previewImage != null) {
                    String iconPath = banner.editProBannerLabel;
                    if (!TextUtils.isEmpty(iconPath)) {
                        RequestBuilder<Drawable> request = Glide.with(this).load(PromInfo.buildPromPath(iconPath));
                        AppCompatImageView imageView = previewImage;
                        Intrinsics.checkNotNull(imageView);
                        request.into(imageView);
                        ViewUtils.setVisible(previewImage, true);
                    }
                }
                if (statusText != null && !banner.editProBannerTitle.isEmpty()) {
                    TextView titleView = statusText;
                    if (titleView != null) {
                        titleView.setText(banner.getLocalizedEditProBannerTitle(requireContext()));
                    }
                    TextView colorView = statusText;
                    if (colorView != null) {
                        colorView.setTextColor(Color.parseColor(banner.mainTextColor));
                    }
                }
                View tintView = statusTint;
                if (tintView != null) {
                    tintView.setBackgroundColor(Color.parseColor(banner.proBannerUnlockBgColor));
                }
            }
        } else if (ConfigUtils.isTrialAvailable()) {
            TextView titleView = statusText;
            if (titleView != null) {
                titleView.setText(getString(2131887025));
            }
        } else {
            TextView titleView = statusText;
            if (titleView != null) {
                titleView.setText(getString(2131887048));
            }
        }
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the layout is not reversed.
        horizontalLayoutManager = new LinearLayoutManager(requireContext(), 0, false);
        AiCartoonBinding categoryBinding = binding;
        if (categoryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        CategoryAdapter categoryAdapter = getCategoryAdapter();
        RecyclerView categoryList = categoryBinding.categoryList;
        categoryList.setAdapter(categoryAdapter);
        categoryList.setLayoutManager(horizontalLayoutManager);
        categoryList.addItemDecoration(new SpaceItemDecoration(DensityUtil.dpToPxInt(requireContext(), 10.0F), 0));
        scrollLayoutManager = new ScrollableLayoutManager(requireContext());
        AiCartoonBinding styleBinding = binding;
        if (styleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        StyleAdapter styleAdapter = getStyleAdapter();
        RecyclerView styleList = styleBinding.styleList;
        styleList.setAdapter(styleAdapter);
        styleList.setLayoutManager(scrollLayoutManager);
        styleList.addItemDecoration(new SpaceItemDecoration(DensityUtil.dpToPxInt(requireContext(), 16.0F), 0));
        // The click handlers are set once both lists have their adapters; each is built on this
        // fragment.
        getStyleAdapter().onItemClickListener = new TemplateClickListener(this, 1);
        getCategoryAdapter().onItemClickListener = new CategoryItemClickHandler(this, 4);
        AiCartoonBinding scrollBinding = binding;
        if (scrollBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        StyleListScrollListener scrollListener = new StyleListScrollListener(this);
        scrollBinding.styleList.addOnScrollListener(scrollListener);
        View panel = progressPanel;
        if (panel != null) {
            panel.setOnTouchListener(new ProgressTouchListener(this, 1));
        }
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Without a saved bundle the fields keep their current values. A bundle without a history
        // list resets styleHistory to an empty list.
        if (savedInstanceState != null) {
            ArrayList savedHistory = savedInstanceState.getParcelableArrayList(StringDecoder.decode("", ""));
            styleHistory = savedHistory != null ? CollectionUtils2.toArrayList(savedHistory) : new ArrayList<>();
            savedInstanceState.getInt(StringDecoder.decode("", ""), 0);
            savedInstanceState.getInt(StringDecoder.decode("", ""), 0);
            selectedStyle = (AiAvatarResultBean) savedInstanceState.getParcelable(StringDecoder.decode("", ""));
        }
    }

    public final AiCartoonViewModel getAiCartoonViewModel() {
        return aiViewModelProvider.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null, so callers use the
     * result directly.
     */
    public final EditorSettings getSourceHolder() {
        EditorSettings settings = sourceHolder;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        return settings;
    }

    public final StyleAdapter getStyleAdapter() {
        return (StyleAdapter) styleAdapterLazy.getValue();
    }

    public final CategoryAdapter getCategoryAdapter() {
        return (CategoryAdapter) categoryAdapterLazy.getValue();
    }

    @Override
    public final void onClick(View view) {
        AdjustFragment adjustFragment = null;
        String noValue = null;
        Integer viewId;
        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }
        if (viewId == null || viewId.intValue() != R.id.ec) {
            if (viewId == null || viewId.intValue() != R.id.gq) {
                String tag = TAG;
                if (viewId == null || viewId.intValue() != R.id.gy) {
                    if (viewId != null && viewId.intValue() == R.id.jp) {
                        // The selected item may be null when nothing is selected, and the history
                        // is compared from the end back. For example, with history [A, B, A2]
                        // where A and A2 share a packageId, A2 is found. With no match, the bundle
                        // carries a null id.
                        StyleAdapter adapter = getStyleAdapter();
                        List data = adapter.data;
                        AvatarItem item = (AvatarItem) CollectionUtils2.getOrNull(adapter.selectedPosition, data);
                        List history = styleHistory;
                        ListIterator iterator = history.listIterator(history.size());
                        Object found;
                        do {
                            if (!iterator.hasPrevious()) {
                                found = null;
                                break;
                            }
                            found = iterator.previous();
                        } while (!Intrinsics.areEqual(((AiAvatarResultBean) found).packageId, item != null ? item.packageId : null));
                        AiAvatarResultBean result = (AiAvatarResultBean) found;
                        Bundle bundle = new Bundle();
                        bundle.putString(StringDecoder.decode("", ""), tag);
                        bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        bundle.putString(StringDecoder.decode("", ""), result != null ? result.packageId : noValue);
                        FragmentActivity activity = requireActivity();
                        FragmentNavigator.openUnlockPage(activity, bundle);
                        return;
                    }
                    if (viewId == null || viewId.intValue() != R.id.f0) {
                        if (viewId == null || viewId.intValue() != R.id.f9) {
                            AiCartoonBinding currentBinding = binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                throw null;
                            }
                            int originalId = currentBinding.originalButton.getId();
                            // Ignored when nothing is selected; otherwise the original bitmap is
                            // shown, the selection is cleared to -1, and the pro panel and
                            // progress views are hidden.
                            if (viewId != null && viewId.intValue() == originalId) {
                                if (getStyleAdapter().selectedPosition == -1) {
                                    return;
                                }
                                CartoonEditorView editor = editorView;
                                if (editor != null) {
                                    CartoonEditorView.setBitmap(editor, getSourceHolder().getOriginalBitmap(), false, true, 6);
                                }
                                getStyleAdapter().setSelectedPosition(-1);
                                setBottomPanelVisible(false);
                                updateProgressViewVisible(false);
                            }
                        } else {
                            // Hides the tip and marks it hidden in the host activity's tipShowing
                            // and tipState, then hides this screen's controls before showing
                            // EditFragment.
                            ViewUtils.setVisible(tipTextView, false);
                            FragmentActivity hostActivity = getActivity();
                            ImageEditNewActivity activity;
                            if (hostActivity instanceof ImageEditNewActivity) {
                                activity = (ImageEditNewActivity) hostActivity;
                            } else {
                                activity = null;
                            }
                            if (activity != null) {
                                activity.tipShowing = false;
                                Boolean hidden = Boolean.FALSE;
                                activity.tipState.setValue(hidden);
                            }
                            updateViewState(false);
                            showFragment(EditFragment.class, null, R.id.dq, false);
                            FirebaseEventLogger.logActionWithLabel(requireContext(), AnalyticsEvent.AI_CARTOON_CLICK,
                                    StringDecoder.decode("", ""));
                        }
                    } else {
                        // Hides the tip and controls, shows AdjustFragment, and hands it a close
                        // callback built on this fragment.
                        ViewUtils.setVisible(tipTextView, false);
                        updateViewState(false);
                        Fragment shown = showFragment(AdjustFragment.class, null, R.id.qd, true);
                        if (shown instanceof AdjustFragment) {
                            adjustFragment = (AdjustFragment) shown;
                        }
                        if (adjustFragment != null) {
                            adjustFragment.onCloseListener = new AdjustCloseCallback(this, 2);
                        }
                        FirebaseEventLogger.logActionWithLabel(requireContext(), AnalyticsEvent.AI_CARTOON_CLICK,
                                StringDecoder.decode("", ""));
                    }
                } else {
                    // The event logged depends on action matching one of two strings; any other
                    // action logs nothing.
                    if (Intrinsics.areEqual(action, StringDecoder.decode("", ""))) {
                        FirebaseEventLogger.logEvent(getContext(), StringDecoder.decode("", ""), false);
                    } else if (Intrinsics.areEqual(action, StringDecoder.decode("", ""))) {
                        FirebaseEventLogger.logEvent(getContext(), StringDecoder.decode("", ""), false);
                    }
                    StyleAdapter adapter = getStyleAdapter();
                    List data = adapter.data;
                    AvatarItem item = (AvatarItem) CollectionUtils2.getOrNull(adapter.selectedPosition, data);
                    // A pro item opens the unlock page instead of saving, using the same search
                    // from the end of the history, unless the purchase check passes. A free item
                    // or no selection goes on to saving.
                    if (item != null && item.isPro) {
                        if (!BillingPreferences.checkPurchaseState()) {
                            List history = styleHistory;
                            ListIterator iterator = history.listIterator(history.size());
                            Object found;
                            do {
                                if (!iterator.hasPrevious()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.previous();
                            } while (!Intrinsics.areEqual(((AiAvatarResultBean) found).packageId, item.packageId));
                            AiAvatarResultBean result = (AiAvatarResultBean) found;
                            Bundle bundle = new Bundle();
                            bundle.putString(StringDecoder.decode("", ""), tag);
                            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            bundle.putString(StringDecoder.decode("", ""), result != null ? result.packageId : noValue);
                            FragmentActivity activity = requireActivity();
                            FragmentNavigator.openUnlockPage(activity, bundle);
                            return;
                        }
                    }
                    Function0 saveTask = new SaveImageTask(this, 8);
                    Context context = requireContext();
                    if (!PermissionRequester.Companion.hasPermission(context)) {
                        // The condition reduces to SDK 28 or lower, or SDK 29 with legacy external
                        // storage; on SDK 30 or later the save runs at once. When permission is
                        // needed, saveTask is handed to the request's callback and this tap ends
                        // there.
                        int sdk = Build.VERSION.SDK_INT;
                        // Legacy storage needs the write permission before saving.
                        if (sdk <= 30 && (sdk < 29 || Environment.isExternalStorageLegacy()) && sdk <= 29) {
                            PermissionRequester requester = permissionHelper;
                            if (requester != null) {
                                requester.request(true, new PermissionResultCallback(saveTask, 8));
                            }
                            return;
                        }
                    }
                    saveTask.invoke();
                }
            } else {
                // Opens GalleryActivity only when the host is ImageEditNewActivity. It passes
                // true, the selected item's packageId (null when nothing is selected) and mode.
                // The click is logged either way.
                FragmentActivity hostActivity = getActivity();
                ImageEditNewActivity activity;
                if (hostActivity instanceof ImageEditNewActivity) {
                    activity = (ImageEditNewActivity) hostActivity;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    StyleAdapter adapter = getStyleAdapter();
                    List data = adapter.data;
                    AvatarItem item = (AvatarItem) CollectionUtils2.getOrNull(adapter.selectedPosition, data);
                    String packageId = item != null ? item.packageId : noValue;
                    Integer currentMode = mode;
                    Intent intent = new Intent(activity, GalleryActivity.class);
                    intent.putExtra(StringDecoder.decode("", ""), true);
                    intent.putExtra(StringDecoder.decode("", ""), packageId);
                    intent.putExtra(StringDecoder.decode("", ""), currentMode);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.au, R.anim.q);
                }
                FirebaseEventLogger.logActionWithLabel(requireContext(), AnalyticsEvent.AI_CARTOON_CLICK,
                        StringDecoder.decode("", ""));
            }
        } else {
            handleBack();
        }
    }

    public final boolean isOverlayShowing() {
        FragmentActivity activity = requireActivity();
        return PlatformHelper.isFragmentAdded(activity, EventFragment.class);
    }

    public final void startAiCartoon() {
        if (selectedStyle == null) {
            return;
        }
        // Returns at once while selectedStyle is null. The style's name and data are copied onto
        // the view model and the style path is added. CartoonTaskCoroutine then runs on the IO
        // dispatcher in the view model's scope, so it goes on after this view is gone; its job is
        // kept in sessionJob so handleBack can cancel it.
        AiCartoonViewModel model = getAiCartoonViewModel();
        AiAvatarResultBean style = selectedStyle;
        Intrinsics.checkNotNull(style);
        AiAvatarResultBean avatarData = selectedStyle;
        Intrinsics.checkNotNull(avatarData);
        CartoonEditorView editor = editorView;
        // The editor's cropped original, or null when no editor exists; it is passed on as it is.
        Bitmap bitmap = editor != null ? editor.getMCropBmpOrg() : null;
        int index = styleIndex;
        UploadStatusBean record = model.currentRecord;
        String styleName = style.styleName;
        FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.Companion.getContext(), AnalyticsEvent.AI_CARTOON_START,
                StringDecoder.decode("", ""));
        model.styleName = styleName;
        model.avatarData = avatarData;
        model.currentRecord = record;
        AvatarManager.addStylePath(model.bitmapHolder, avatarData.styleName);
        model.sessionJob = CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(model), AppDispatchers.IO,
                new CartoonTaskCoroutine(avatarData, bitmap, model, index, null), 2).job;
    }

    // Closes the topmost overlay page, or leaves the editor when none is shown.
    public final void handleBack() {
        FragmentActivity activity = requireActivity();
        // Overlays are checked in a fixed order: pro, upgrade, unlock effect and VIP, then the
        // event overlay and the edit page. Only the first one found added is closed.
        if (PlatformHelper.isFragmentAdded(activity, SubsProFragment.class)) {
            FragmentActivity host = requireActivity();
            SubsProFragment proFragment = (SubsProFragment) FragmentNavigator.findFragmentByClass(host, SubsProFragment.class);
            if (proFragment != null) {
                proFragment.handleBack();
            }
        } else if (PlatformHelper.isFragmentAdded(requireActivity(), VipUpgradeFragment.class)) {
            FragmentActivity host = requireActivity();
            VipUpgradeFragment upgradeFragment = (VipUpgradeFragment) FragmentNavigator.findFragmentByClass(host,
                    VipUpgradeFragment.class);
            if (upgradeFragment != null) {
                upgradeFragment.handleBack();
            }
        } else if (PlatformHelper.isFragmentAdded(requireActivity(), SubsUnlockEffectFragment.class)) {
            FragmentActivity host = requireActivity();
            Fragment unlockFragment = (SubsUnlockEffectFragment) FragmentNavigator.findFragmentByClass(host,
                    SubsUnlockEffectFragment.class);
            if (unlockFragment != null) {
                FragmentNavigator.popFragmentByClass(unlockFragment.getActivity(), SubsUnlockEffectFragment.class);
            }
        } else if (PlatformHelper.isFragmentAdded(requireActivity(), VipFragment.class)) {
            FragmentActivity host = requireActivity();
            VipFragment vipFragment = (VipFragment) FragmentNavigator.findFragmentByClass(host, VipFragment.class);
            if (vipFragment != null) {
                vipFragment.handleBack();
            }
        } else {
            boolean eventShown = PlatformHelper.isFragmentAdded(requireActivity(), EventFragment.class);
            ImageEditNewActivity editActivity = null;
            if (eventShown) {
                FragmentActivity host = requireActivity();
                EventFragment eventFragment = (EventFragment) FragmentNavigator.findFragmentByClass(host, EventFragment.class);
                // The request is cancelled only when dismissOverlay(false) returns true. The job
                // is cancelled first, then CancelTaskCoroutine runs on the IO dispatcher.
                if (eventFragment != null && eventFragment.dismissOverlay(false)) {
                    AiCartoonViewModel model = getAiCartoonViewModel();
                    Job job = model.sessionJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(model), AppDispatchers.IO,
                            new CancelTaskCoroutine(model, null), 2);
                }
            } else if (PlatformHelper.isFragmentAdded(requireActivity(), EditFragment.class)) {
                FragmentActivity host = requireActivity();
                EditFragment editFragment = (EditFragment) FragmentNavigator.findFragmentByClass(host, EditFragment.class);
                if (editFragment != null) {
                    editFragment.closeEditor(false);
                }
            } else {
                FragmentActivity hostActivity = getActivity();
                if (hostActivity instanceof ImageEditNewActivity) {
                    editActivity = (ImageEditNewActivity) hostActivity;
                }
                if (editActivity != null) {
                    // exitEdit gets false while a style is selected and true when the original is
                    // shown (position -1).
                    if (getStyleAdapter().selectedPosition != -1) {
                        editActivity.exitEdit(false);
                    } else {
                        editActivity.exitEdit(true);
                    }
                }
            }
        }
    }

    @Override
    public final String getFragmentTag() {
        return TAG;
    }

    /** A tap on the editor's watermark offers pro, as the pro button does. */
    @Override
    public final void onWatermarkTapped() {
        onProClicked();
    }

    public final void scrollToStylePosition(int position) {
        if (scrollLayoutManager == null) {
            return;
        }
        // The first and last positions, and any negative one, scroll flush to the start. Any other
        // position is offset by half of 86 dp; at density 3 that is 258 / 2 = 129 px.
        if (position > 0 && position != getStyleAdapter().getItemCount() - 1) {
            int offset = DensityUtil.dpToPxInt(requireContext(), 86.0F) / 2;
            LinearLayoutManager manager = scrollLayoutManager;
            if (manager != null) {
                manager.scrollToPositionWithOffset(position, offset);
            }
        } else {
            LinearLayoutManager manager = scrollLayoutManager;
            if (manager != null) {
                manager.scrollToPositionWithOffset(position, 0);
            }
        }
    }

    @Override
    public final void onProStateChanged(boolean changed) {
        if (changed) {
            CartoonEditorView editor = editorView;
            if (editor != null) {
                editor.invalidate();
            }
            setBottomPanelVisible(false);
            getStyleAdapter().notifyDataSetChanged();
        }
    }

    public final void updateProgressViewVisible(boolean visible) {
        // Showing touches only views that are hidden, so the tip logic below runs only when the
        // cancel button goes from hidden to shown.
        if (visible) {
            if (!ViewUtils.isVisible(progressPanel)) {
                ViewUtils.setVisible(progressPanel, true);
            }
            if (!ViewUtils.isVisible(cancelButton)) {
                ViewUtils.setVisible(cancelButton, true);
                // The tip is shown only until it has been seen once.
                if ((Boolean) DataStoreHolder.INSTANCE.getValue(DataStoreHolder.Keys.firstShowKey.getValue(), Boolean.TRUE)
                        && tipTextView != null) {
                    // The tip text is one of two string resources, depending on whether the app
                    // version changed. Two language codes get one background; every other language
                    // gets the other.
                    Context context = requireContext();
                    if (AppUtils.isVersionChanged(context)) {
                        TextView tipView = tipTextView;
                        Intrinsics.checkNotNull(tipView);
                        tipView.setText(getString(2131886120));
                    } else {
                        TextView tipView = tipTextView;
                        Intrinsics.checkNotNull(tipView);
                        tipView.setText(getString(2131886122));
                    }
                    String language = Locale.getDefault().getLanguage();
                    if (!TextUtils.equals(language, StringDecoder.decode("", ""))
                            && !TextUtils.equals(language, StringDecoder.decode("", ""))) {
                        AppCompatTextView tipView = tipTextView;
                        if (tipView != null) {
                            tipView.setBackgroundResource(R.drawable.fl);
                        }
                    } else {
                        AppCompatTextView tipView = tipTextView;
                        if (tipView != null) {
                            tipView.setBackgroundResource(R.drawable.fm);
                        }
                    }
                    // Both coroutines start together; the second runs on the IO dispatcher.
                    CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, new HideTipCoroutine(this, null), 3);
                    CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), AppDispatchers.IO,
                            new SaveTipShownCoroutine(2, null), 2);
                }
            }
        } else {
            ViewUtils.setVisible(progressPanel, false);
            ViewUtils.setVisible(cancelButton, false);
        }
    }

    public final void setBottomPanelVisible(boolean show) {
        // The slide runs when hiding, or when showing a panel not already shown, so a repeated
        // show does not restart the animation. Both slides require bottomPanel: checkNotNull
        // throws a NullPointerException when the activity has none.
        if (!show || !ViewUtils.isViewShown(bottomPanel)) {
            BaseActivity activity = null;
            if (show) {
                ViewUtils.setVisible(bottomPanel, true);
                View panel = bottomPanel;
                if (panel != null) {
                    // The panel starts one panel height below its place and translationY animates
                    // to 0 over 300 ms, so it slides up. A panel not yet laid out has height 0 and
                    // simply appears.
                    panel.setTranslationY(panel.getHeight());
                }
                View animatedPanel = bottomPanel;
                Intrinsics.checkNotNull(animatedPanel);
                animatedPanel.animate().translationY(0.0F).setDuration(300L)
                        .setInterpolator(new AccelerateDecelerateInterpolator()).start();
            } else {
                View panel = bottomPanel;
                Intrinsics.checkNotNull(panel);
                ViewPropertyAnimator animator = panel.animate();
                View measuredPanel = bottomPanel;
                Float height;
                if (measuredPanel != null) {
                    height = (float) measuredPanel.getHeight();
                } else {
                    height = null;
                }
                Intrinsics.checkNotNull(height);
                // Hiding slides the panel down by its own height; PanelHiddenAction runs when that
                // slide ends.
                animator.translationY(height).setDuration(300L).setInterpolator(new AccelerateDecelerateInterpolator())
                        .withEndAction(new PanelHiddenAction(this, 2)).start();
            }
            FragmentActivity hostActivity = getActivity();
            if (hostActivity instanceof ImageEditNewActivity) {
                activity = (ImageEditNewActivity) hostActivity;
            }
            // The host activity's setEnableJiePing receives the opposite of show.
            if (activity != null) {
                activity.setEnableJiePing(!show);
            }
        }
        // The bar with id j4 follows the panel. On show it starts 41 dp lower and rises to 0. On
        // hide it drops 41 dp and HideViewAction runs on it at the end, but only while isViewShown
        // still reports the panel.
        if (show) {
            View bar = requireActivity().findViewById(R.id.j4);
            bar.setTranslationY(DensityUtil.dpToPxInt(requireContext(), 41.0F));
            bar.animate().translationY(0.0F).setDuration(300L).setInterpolator(new AccelerateDecelerateInterpolator())
                    .start();
        } else {
            if (!ViewUtils.isViewShown(bottomPanel)) {
                return;
            }
            View bar = requireActivity().findViewById(R.id.j4);
            bar.animate().translationYBy(DensityUtil.dpToPxInt(requireContext(), 41.0F)).setDuration(300L)
                    .setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new HideViewAction(bar, 6)).start();
        }
    }

    public final void updateViewState(boolean show) {
        // Showing restores the controls; the progress panel and cancel button appear only with a
        // style selected. A selected item of type 3 shows the pro panel unless the purchase check
        // passes. Any other selected item hides it, and with nothing selected the panel is left as
        // it is.
        if (show) {
            ViewUtils.setVisible(controlsPanel, true);
            if (getStyleAdapter().selectedPosition != -1) {
                ViewUtils.setVisible(progressPanel, true);
                ViewUtils.setVisible(cancelButton, true);
            }
            BaseItemAdapter adapter = getStyleAdapter();
            AvatarItem item = (AvatarItem) CollectionUtils2.getOrNull(getStyleAdapter().selectedPosition, adapter.data);
            if (item != null) {
                if (item.type == 3) {
                    if (!BillingPreferences.checkPurchaseState()) {
                        setBottomPanelVisible(true);
                        return;
                    }
                }
                setBottomPanelVisible(false);
            }
        } else {
            ViewUtils.setVisible(controlsPanel, false);
            ViewUtils.setVisible(progressPanel, false);
            ViewUtils.setVisible(cancelButton, false);
            setBottomPanelVisible(false);
        }
    }

    public final void onProgressChanged(int progress) {
        FragmentActivity activity = requireActivity();
        Fragment found = FragmentNavigator.findFragmentByClass(activity, EventFragment.class);
        EventFragment eventFragment;
        if (found instanceof EventFragment) {
            eventFragment = (EventFragment) found;
        } else {
            eventFragment = null;
        }
        // Updates the overlay when an EventFragment exists and is added. Otherwise the progress
        // page opens only for progress below 100 when ActionGate allows it; for example, 100 with
        // no overlay opens nothing.
        if (eventFragment != null && isOverlayShowing()) {
            eventFragment.setProgress(progress);
        } else if (progress < 100 && ActionGate.isAllowed(500, StringDecoder.decode("", "")) && !isOverlayShowing()) {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            FragmentActivity host = requireActivity();
            FragmentNavigator.openProgressPage(host, bundle);
        }
    }

    @Override
    public final Rect getEditorRect(int width, int height) {
        // The editor gets the full width and the height minus 167 dp minus the status bar. For
        // example, at density 3 (167 dp = 501 px) with a height of 2000 px and a 72 px status bar,
        // the height is 2000 - 501 - 72 = 1427 px.
        int available = height - DensityUtil.dpToPx(requireContext(), 167.0F);
        Context context = requireContext();
        int editorHeight = available - ViewUtils.getStatusBarHeight(context, true);
        return new Rect(0, 0, width, editorHeight);
    }

    /** The styles the style list shows. */
    public final ArrayList<AvatarItem> getStyleItems() {
        return styles;
    }

    /** The cartoons made in this session, oldest first. */
    public final ArrayList<AiAvatarResultBean> getGeneratedResults() {
        return styleHistory;
    }

    public final StyleAdapter styleAdapter() {
        return getStyleAdapter();
    }

    /** The style the next cartoon request makes. */
    public final AiAvatarResultBean getPendingResult() {
        return selectedStyle;
    }

    /**
     * Must be set before requestCartoon, since startAiCartoon does nothing while it is null.
     */
    public final void setPendingResult(AiAvatarResultBean style) {
        selectedStyle = style;
    }

    /** Shows the screen's controls again when an editor opened over it closes (or hides them). */
    public final void setControlsVisible(boolean visible) {
        updateViewState(visible);
    }

    /** Shows or hides the first-use tip over the editor. */
    public final void setTipVisible(boolean visible) {
        ViewUtils.setVisible(tipTextView, visible);
    }

    /** Shows the pro panel while a pro style the user has not bought is shown. */
    public final void showProTag(boolean show) {
        setBottomPanelVisible(show);
    }

    /** Shows the controls over a made cartoon, or hides them. */
    public final void setResultVisible(boolean visible) {
        updateViewState(visible);
    }

    /** Shows the request's progress panel at its first value. */
    public final void startProgress(int progress) {
        showProgress(progress);
    }

    /** Shows the progress panel and the request's progress. */
    public final void showProgress(int progress) {
        updateProgressViewVisible(true);
        onProgressChanged(progress);
    }

    /** Asks the server for the cartoon of the pending style. */
    public final void requestCartoon() {
        startAiCartoon();
    }

    /**
     * selectedPosition starts at 0, the int default, until setSelectedPosition changes it; -1
     * means no style, which the fragment reads as the original photo being shown. Only the row at
     * selectedPosition shows the selection marker.
     */
    public static final class StyleAdapter extends BaseItemAdapter {
        public int selectedPosition;

        public StyleAdapter(int layoutResId, List list) {
            super(layoutResId, list);
        }

        @Override
        public final void convert(BaseViewHolder holder, Object obj) {
            AvatarItem item = (AvatarItem) obj;
            ImageView iconView = (ImageView) holder.getView(R.id.v6);
            TextView titleView = (AppCompatTextView) holder.getView(R.id.ai7);
            ImageView badgeView = (ImageView) holder.getView(R.id.w5);
            View selectedView = holder.getView(R.id.n4);
            int selected = this.selectedPosition;
            int layoutPosition = holder.getLayoutPosition();
            int visible = 0;
            int isSelected = selected == layoutPosition ? 1 : 0;
            String iconUrl = item.iconUrl;
            // One substring of the icon URL is replaced before loading; a null URL stays null.
            // Glide caches both source and transformed images on disk with DiskCacheStrategy.ALL.
            String resolvedUrl = iconUrl != null
                    ? StringHelper.replace(iconUrl, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    : null;
            Context context = getContext();
            Glide.with(context).load(resolvedUrl).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(iconView);
            titleView.setText(item.title);
            ViewUtils.setVisible(badgeView, false);
            // Type 3 always shows one of two pro images, chosen by the purchase check. Type 0
            // never shows a badge. Any other type shows the third image only when canShowAds
            // allows it.
            int type = item.type;
            if (type == 3) {
                ViewUtils.setVisible(badgeView, true);
                if (BillingPreferences.checkPurchaseState()) {
                    badgeView.setImageResource(R.drawable.sq);
                } else {
                    badgeView.setImageResource(R.drawable.sm);
                }
            } else if (type == 0) {
                badgeView.setImageDrawable(null);
                ViewUtils.setVisible(badgeView, false);
            } else if (!BillingPreferences.canShowAds()) {
                ViewUtils.setVisible(badgeView, false);
            } else {
                badgeView.setImageResource(R.drawable.wh);
                ViewUtils.setVisible(badgeView, true);
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so the marker takes no space on unselected
            // rows.
            selectedView.setVisibility(isSelected == 0 ? 8 : visible);
        }

        public final AvatarItem findItemByStyle(AiAvatarResultBean style) {
            // Returns the first item with the style's packageId, or null for a null style or an
            // empty list. TextUtils.equals counts two nulls as equal, so an item without a
            // packageId matches a style without one.
            if (style != null && !data.isEmpty()) {
                int size = data.size();
                for (int i = 0; i < size; i++) {
                    AvatarItem item = (AvatarItem) data.get(i);
                    if (TextUtils.equals(item.packageId, style.packageId)) {
                        return item;
                    }
                }
            }
            return null;
        }

        /**
         * select and selectPosition both just call setSelectedPosition.
         */
        public final void select(int position) {
            setSelectedPosition(position);
        }

        public final void selectPosition(int position) {
            setSelectedPosition(position);
        }

        /** The position of the style a made cartoon was made in, -1 when the list does not hold it. */
        public final int positionOf(AiAvatarResultBean style) {
            // Same match rule as findItemByStyle, including two null ids counting as equal.
            if (style != null) {
                for (int i = 0; i < data.size(); i++) {
                    if (TextUtils.equals(((AvatarItem) data.get(i)).packageId, style.packageId)) {
                        return i;
                    }
                }
            }
            return -1;
        }

        /** The position when the list holds it, else -1 (nothing selected). */
        public final int adjustPosition(int position) {
            return position >= 0 && position < data.size() ? position : -1;
        }

        @SuppressLint("NotifyDataSetChanged")
        public final void setSelectedPosition(int position) {
            // Any int is stored without a range check. notifyDataSetChanged rebinds every row, so
            // both the old and the new row redraw their marker; -1, for example, leaves no row
            // marked.
            this.selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    public static final class CategoryAdapter extends BaseItemAdapter {
        /**
         * scrollToStyle writes this field directly and then calls notifyDataSetChanged; convert
         * marks only the row at this position as selected.
         */
        public int selectedPosition;

        public CategoryAdapter(int layoutResId, List list) {
            super(layoutResId, list);
        }

        @Override
        public final void convert(BaseViewHolder holder, Object obj) {
            AvatarImage category = (AvatarImage) obj;
            TextView nameView = (TextView) holder.getView(R.id.aba);
            int layoutPosition = holder.getLayoutPosition();
            nameView.setText(category.getDisplayName(getContext()));
            nameView.setSelected(selectedPosition == layoutPosition);
        }
    }
}
