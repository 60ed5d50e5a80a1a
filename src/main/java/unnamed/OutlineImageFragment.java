/*
 * Drives an outline editing page. onCreateView inflates and binds the layout. onViewCreated stacks
 * an OutlineEditorView over the base overlay content, wires the style and thumb lists, the seek
 * bar and the toolbar, and asks the ModelLoader to run an AI task. When the loader calls
 * onSuccess, a coroutine segments the edit bitmap on the IO dispatcher and loads the result into
 * the editor, then hides the base display. Selections and border colour live in static
 * OutlineState fields, which onResume reads back and onDestroyView resets; the apply button runs
 * an effect on IO and then opens a page.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.OutlineEditorView;
import melvorio.photoeditor.cartoon.ui.activity.ImageEditNewActivity;
import melvorio.photoeditor.cartoon.ui.fragment.image.ImageOutLineNewFragment$initAdapter$1;
import melvorio.photoeditor.cartoon.ui.widget.EditDisplayView;
import melvorio.photoeditor.cartoon.ui.widget.EditLayoutNewView;
import melvorio.photoeditor.cartoon.ui.widget.SeekBarWithTextView;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;

public final class OutlineImageFragment extends BaseEditFragment implements View.OnClickListener, SeekBarWithTextView.SeekBarEventListener, ModelLoader.ModelLoadListener {

    /**
     * Lazily yields the host's ModelLoader. onViewCreated sets this fragment as its listener and
     * onDestroyView clears it, pairing registration with the view's lifetime.
     */
    public final LazyValue<ModelLoader> toolHostLazy = new LazyValue<>(
            new ActivityExtrasSupplier(this, 9)
    );

    /**
     * Store, factory and creation extras all come from requireActivity(), so the EventViewModel is
     * scoped to the activity and shared with anything else using its store. Resolving it while the
     * fragment is not attached throws IllegalStateException.
     */
    public final ViewModelLazy<EventViewModel> eventViewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(EventViewModel.class),
            new StoreSupplier(),
            new FactorySupplier(),
            new ExtrasSupplier()
    );

    public final StyleAdapter getStyleAdapter() {
        return styleAdapterLazy.getValue();
    }

    public final SelectablePhotoAdapter getThumbAdapter() {
        return thumbAdapterLazy.getValue();
    }

    public final LazyValue<StyleAdapter> styleAdapterLazy = new LazyValue<>(
            new StyleAdapterProvider(this, 11)
    );

    public final LazyValue<SelectablePhotoAdapter> thumbAdapterLazy = new LazyValue<>(
            new LazyValueProvider(this, 13)
    );

    public LinearLayoutManager horizontalLayoutManager;
    /**
     * Null until onViewCreated inflates the editor layout, and never assigned when the edit bitmap
     * is invalid.
     */
    public OutlineEditorView outlineView;
    public SpacingDecoration spacingDecoration;
    public OutlineImageBinding binding;
    public ToolbarBinding toolbarBinding;
    /**
     * Supplies the edit bitmap; onViewCreated and onSuccess both call it directly, so it has to be
     * assigned before the view is created.
     */
    public PreviewBitmapCache sourceHolder;

    /**
     * Canvas, toolbar, bottom bar and compare are all enabled for this page, while isSaveEnabled
     * reports false.
     */
    @Override
    public final boolean isCanvasEnabled() {
        return true;
    }

    @Override
    public final boolean isToolbarVisible() {
        return true;
    }

    @Override
    public final boolean isBottomBarVisible() {
        return true;
    }

    @Override
    public final boolean isCompareEnabled() {
        return true;
    }

    @Override
    public final boolean isWatermarkHidden() {
        // Watermark hiding and premium enabling (isPremiumEnabled below) follow the same region
        // check.
        return AppUtils.isRestrictedRegion();
    }

    @Override
    public final boolean isSaveEnabled() {
        return false;
    }

    @Override
    public final Bitmap getCurBitmap() {
        EditDisplayView displayView = this.displayView;
        return displayView != null ? displayView.getCurBitmap() : null;
    }

    @Override
    public final Matrix getCurMatrix() {
        EditDisplayView displayView = this.displayView;
        return displayView != null ? displayView.getCurMatrix() : null;
    }

    @Override
    public final Bitmap getSnapshotBitmap() {
        // Gives the same bitmap as getCurBitmap, taken from the display view; null while no
        // display view exists.
        EditDisplayView displayView = this.displayView;
        return displayView != null ? displayView.getCurBitmap() : null;
    }

    @Override
    public final int getBottomSheetHeight() {
        // 250 dp, the same amount calcFullRect subtracts, so the full rect ends where this sheet
        // starts.
        return DensityUtil.dpToPx(requireContext(), 250.0F);
    }

    @Override
    public final int getContentViewId() {
        return R.id.dq;
    }

    @Override
    public final Rect calcCropRect(int width, int height) {
        // The rect spans the full width and reaches from 0 down to the height minus 166 dp (the
        // getTopOffset amount) minus the status bar. Example: height 2000 px, 166 dp coming to 498
        // px and a 72 px status bar give bottom = 2000 - 498 - 72 = 1430. A small height yields a
        // negative bottom, and nothing here clamps it.
        int top = height - DensityUtil.dpToPx(requireContext(), 166.0F);
        Context context = requireContext();
        StringDecoder.decode("", "");
        int bottom = top - ViewUtils.getStatusBarHeight(context, true);
        return new Rect(0, 0, width, bottom);
    }

    @Override
    public final int getTopOffset() {
        return DensityUtil.dpToPx(requireContext(), 166.0F);
    }

    @Override
    public final boolean isPremiumEnabled() {
        return AppUtils.isRestrictedRegion();
    }

    @Override
    public final int getLayoutId() {
        return 2131361954;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with a null parent and attachToRoot false, so the returned root is not attached
        // here; the fragment framework adds it to the container.
        View rootView = inflater.inflate(R.layout.ec, null, false);
        // missingId is set to each required id just before its lookup. The first child that is
        // absent leaves its id there and falls through to the throw, whose message names that
        // resource. The binding is built and returned only when all five views are found.
        int missingId = R.id.m9;
        View dividerView = ViewFinder.findView(R.id.m9, rootView);
        if (dividerView != null) {
            missingId = R.id.a6m;
            RecyclerView firstList = (RecyclerView) ViewFinder.findView(R.id.a6m, rootView);
            if (firstList != null) {
                missingId = R.id.a6n;
                RecyclerView secondList = (RecyclerView) ViewFinder.findView(R.id.a6n, rootView);
                if (secondList != null) {
                    missingId = R.id.a99;
                    SeekBarWithTextView seekBar = (SeekBarWithTextView) ViewFinder.findView(R.id.a99, rootView);
                    if (seekBar != null) {
                        missingId = R.id.aa6;
                        View toolbarView = ViewFinder.findView(R.id.aa6, rootView);
                        if (toolbarView != null) {
                            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                            // The layout root is cast to ConstraintLayout, so the root element of
                            // the layout must be one, or this throws ClassCastException.
                            this.binding = new OutlineImageBinding((ConstraintLayout) rootView, dividerView, firstList, secondList, seekBar, toolbar);
                            // A second binding is made from the toolbar included inside the first
                            // one. onViewCreated takes the title and both buttons from this inner
                            // binding.
                            this.toolbarBinding = ToolbarBinding.bind(toolbar.includedToolbar);
                            return this.binding.root;
                        }
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        OutlineEditorView editorView = this.outlineView;
        if (editorView != null) {
            // Undoes the watermark hiding that onViewCreated switched on.
            editorView.setMHideWatermark(false);
        }

        // Remove the outline editor added on top of the base content
        if (this.getOverlayContainer().getChildCount() > 1) {
            this.getOverlayContainer().removeViewAt(1);
        }

        // Clears the shared static state. The next opening starts with no cached items, no
        // selected style or thumb (-1) and the border colour parsed here, which is the colour
        // onResume hands to a style adapter with no cache.
        OutlineState.cachedItems.clear();
        OutlineState.borderColor = Color.parseColor(StringDecoder.decode("", ""));
        OutlineState.selectedStyle = -1;
        OutlineState.selectedThumb = -1;
        this.hideLayout();
        this.resetState();
        ViewUtils.setVisible(this.compareView, false);
        View compareView = this.compareView;
        if (compareView != null) {
            compareView.setOnTouchListener(null);
        }

        // Drops this fragment as the ModelLoader's listener, the reverse of the first step in
        // onViewCreated.
        this.toolHostLazy.getValue().listener = null;
        View topView = this.topActionView;
        FragmentActivity hostActivity = this.getActivity();
        ImageEditNewActivity activity = null;
        if (hostActivity instanceof ImageEditNewActivity) {
            activity = (ImageEditNewActivity) hostActivity;
        }

        // The top action view shows again only when the host is an ImageEditNewActivity with
        // isDirty set; any other host hides it.
        ViewUtils.setVisible(topView, activity != null && activity.isDirty);
    }

    @Override
    public final void onViewCreated(View view) {
        // Registered before the AI task is started further down in this method.
        this.toolHostLazy.getValue().listener = this;
        ToolbarBinding toolbar = this.toolbarBinding;
        TextView titleView = toolbar.titleView;
        titleView.setText(R.string.de);
        titleView.setVisibility(View.VISIBLE);
        toolbar.saveButton.setOnClickListener(this);
        ((AppCompatImageView) toolbar.backButton).setOnClickListener(this);
        View compareView = this.compareView;
        if (compareView != null) {
            compareView.setEnabled(true);
            // Compare touches go to a TouchToggleListener; onDestroyView hides the compare view
            // and removes this listener.
            this.compareView.setOnTouchListener(new TouchToggleListener(this));
        }

        ViewUtils.setVisible(this.getOverlayContainer(), true);
        // Without a valid edit bitmap, no editor is inflated, no AI task starts and openPage is
        // called with this fragment's own class.
        if (!ImageUtils.isBitmapValid(this.sourceHolder.getEditBitmap())) {
            AppLogger.log(TAG, StringDecoder.decode("", ""));
            this.openPage(OutlineImageFragment.class);
        } else {
            // With attachToRoot true, the editor layout is added to the overlay container after
            // the base content, which is why onDestroyView removes child 1. inflate returns the
            // container itself in this case, so findViewById searches the whole container.
            View editorLayout = LayoutInflater.from(this.getContext()).inflate(R.layout.j6, getOverlayContainer(), true);
            OutlineEditorView editorView = (OutlineEditorView) editorLayout.findViewById(R.id.ip);
            outlineView = editorView;
            if (editorView != null) {
                editorView.setMHideWatermark(true);
            }
            // Runs only in this branch, after outlineView has been assigned from the new layout.
            this.toolHostLazy.getValue().doAiTask(2, new InitValueSupplier(2));
        }

        // Horizontal (orientation 0), non-reversed manager for the style row; the decoration
        // spacing is set to 100 right after construction.
        spacingDecoration = new SpacingDecoration(requireContext(), 0);
        spacingDecoration.spacing = 100.0F;
        horizontalLayoutManager = new LinearLayoutManager(requireContext(), 0, false);
        // The scroll distance is the box centre minus the view centre. For example, a box of
        // 0..1000 and a view of 700..900 give 500 - 800 = -300, moving the view 300 px toward the
        // start so its centre lands at 500. snapPreference is ignored.
        zoomHelper = new androidx.recyclerview.widget.LinearSmoothScroller(requireContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // the chosen style comes to the middle of the row
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }
        };
        this.binding.styleList.setLayoutManager(horizontalLayoutManager);
        this.binding.styleList.setAdapter(this.getStyleAdapter());

        // Restore the previously selected thumb and refresh both old and new rows
        SelectablePhotoAdapter thumbAdapter = this.getThumbAdapter();
        int selectedThumb = OutlineState.selectedThumb;
        int previousPosition = thumbAdapter.selectedPosition;
        // Skipped when the restored thumb is already selected, so no rows are redrawn.
        if (previousPosition != selectedThumb) {
            thumbAdapter.selectedPosition = selectedThumb;
            thumbAdapter.notifyItemChanged(previousPosition);
            thumbAdapter.notifyItemChanged(thumbAdapter.selectedPosition);
        }

        this.getStyleAdapter().setSelectedItem(OutlineState.selectedStyle);
        this.binding.thumbList.setLayoutManager(new ImageOutLineNewFragment$initAdapter$1(this.requireContext(), 5));
        this.binding.thumbList.setAdapter(this.getThumbAdapter());
        // updateTopMargin gets true only for a thumb above index 0, giving a 0 top margin. Index 0
        // and -1 (none) keep the 28 dp margin.
        this.updateTopMargin(OutlineState.selectedThumb > 0);
        this.getThumbAdapter().itemClickListener = new ClickDispatcher(this, 3);
        this.getStyleAdapter().itemClickListener = new ClickListenerAdapter(this, 7);
        // Range 1..100. onProgressChanged forwards only user moves to the editor.
        this.binding.seekBar.setRange(1, 100);
        this.binding.seekBar.addSeekBarListener(this);
        // Observed with the view's lifecycle owner, so LiveData drops this observer when the view
        // is destroyed and re-adds a fresh one on the next onViewCreated.
        this.eventViewModel.getValue().pageIndex.observe(getViewLifecycleOwner(), new LiveDataObserverWrapper(new FragmentCallback(this, 2)));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Style row and seek bar show under the same test updateTopMargin gets: a thumb above
        // index 0 is selected.
        ViewUtils.setVisible(this.binding.styleList, OutlineState.selectedThumb > 0);
        ViewUtils.setVisible(this.binding.seekBar, OutlineState.selectedThumb > 0);
        // With a thumb selected, the style adapter reloads its templates from that thumb's asset
        // path. If it then reports cached items, the saved style is restored; otherwise selection
        // starts at style 0 with the saved border colour.
        if (this.getThumbAdapter().selectedPosition != -1) {
            BaseItemAdapter thumbAdapter = this.getThumbAdapter();
            int position = this.getThumbAdapter().selectedPosition;
            // The thumb adapter's items must be StyleItem objects, or this cast fails.
            StyleItem item = (StyleItem) thumbAdapter.items.get(position);
            StyleAdapter styleAdapter = this.getStyleAdapter();
            Context context = this.requireContext();
            StringDecoder.decode("", "");
            styleAdapter.loadTemplates(context, item.assetPath);
            this.getStyleAdapter().notifyDataSetChanged();
            if (this.getStyleAdapter().cachedCount != 0) {
                this.getStyleAdapter().refreshCache();
                this.getStyleAdapter().setSelectedItem(OutlineState.selectedStyle);
            } else {
                this.getStyleAdapter().setSelectedItem(0);
                this.getStyleAdapter().selectedColor = OutlineState.borderColor;
            }

            this.binding.styleList.postDelayed(new Consumer(this, 5), 100L);
        }

        OutlineEditorView editorView = this.outlineView;
        // Shows the editor's current width, or 30 when there is no editor. Set programmatically,
        // so onProgressChanged does not echo it back.
        int borderWidth = editorView != null ? editorView.getProgressWidth() : 30;
        this.binding.seekBar.setSeekBarCurrent(borderWidth);
    }

    /**
     * These three suppliers back eventViewModel; each goes through requireActivity(), so they only
     * work once the fragment is attached.
     */
    final class FactorySupplier extends Lambda implements Function0 {
        public FactorySupplier() {
            super(0);
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    final class StoreSupplier extends Lambda implements Function0 {
        public StoreSupplier() {
            super(0);
        }

        @Override
        public final ViewModelStore invoke() {
            return requireActivity().getViewModelStore();
        }
    }

    final class ExtrasSupplier extends Lambda implements Function0 {
        public ExtrasSupplier() {
            super(0);
        }

        @Override
        public final CreationExtras invoke() {
            return requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    public final void updateTopMargin(final boolean collapsed) {
        // The margin is written into the existing params object. The cast requires thumbList to
        // sit in a LinearLayout. collapsed true gives 0, false gives 28 dp.
        ViewGroup.LayoutParams layoutParams = this.binding.thumbList.getLayoutParams();
        ((LinearLayout.LayoutParams) layoutParams).topMargin = collapsed ? 0 : DensityUtil.dipToPx(this.requireContext(), 28.0F);
    }

    @Override
    public final void onStartTrackingTouch(SeekBarWithTextView seekBar) {

    }

    @Override
    public final void onClick(View view) {
        // Boxed so that a null view gives a null id, which matches neither branch and does
        // nothing.
        Integer viewId;
        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }

        if (viewId != null && viewId == R.id.td) {
            // A second tap while a task runs is ignored. Otherwise the apply coroutine starts in
            // the lifecycle scope, which cancels it when the lifecycle is destroyed.
            if (this.isTaskRunning()) {
                return;
            }

            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new OnClickCoroutine(null), 3);
            // The analytics event is logged only while the compare view is showing.
            if (ViewUtils.isViewShown(this.compareView)) {
                FirebaseEventLogger.logActionWithLabel(this.requireContext(), AnalyticsEvent.APPLY_CLICK, StringDecoder.decode("", ""));
            }
        } else if (viewId != null && viewId == R.id.tt) {
            this.goBack();
        }
    }

    @Override
    public final void onProgressChanged(SeekBarWithTextView seekBar, int progress, boolean fromUser) {
        // Only user drags change the border width. Values set in code, as in onResume, leave the
        // editor untouched.
        if (fromUser) {
            OutlineEditorView editorView = this.outlineView;
            if (editorView != null) {
                editorView.setBorderWidth(progress);
            }
        }
    }

    @Override
    public final void onSuccess() {
        // Read once before launch; the coroutine segments and displays this same bitmap.
        Bitmap editBitmap = this.sourceHolder.getEditBitmap();
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        @DebugMetadata(
                c = "melvorio.photoeditor.cartoon.ui.fragment.image.ImageOutLineNewFragment$loadModelTask$1",
                f = "ImageOutLineNewFragment.kt",
                l = {364},
                m = "invokeSuspend"
        )
        final class LoadModelCoroutine extends SuspendLambda implements Function2 {
            // Resume state: 0 before the segmentation call, 1 when resumed with its result; any
            // other value throws.
            public int label;

            public LoadModelCoroutine(Continuation<? super LoadModelCoroutine> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                return ((LoadModelCoroutine) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation create(Continuation completion, Object value) {
                return new LoadModelCoroutine(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Bitmap bitmap = editBitmap;
                OutlineImageFragment fragment = OutlineImageFragment.this;
                Object segResult;
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        // Before segmentation starts, the layout's content view is activated if it
                        // is not already, and then made visible.
                        EditLayoutNewView editLayout = fragment.layoutView;
                        if (editLayout != null) {
                            int flag = EditLayoutNewView.DEFAULT_STATE;
                            View contentView = editLayout.contentView;
                            if (!contentView.isActivated()) {
                                contentView.setActivated(true);
                            }

                            ViewUtils.setVisible(contentView, true);
                        }

                        CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                        SegBitmapCoroutine segTask = new SegBitmapCoroutine(fragment, bitmap, null);
                        this.label = 1;
                        // Segmentation runs on the IO dispatcher. If it suspends, this returns
                        // COROUTINE_SUSPENDED and the coroutine later re-enters at case 1 with the
                        // bitmap as result.
                        segResult = BuildersKt.withContext(dispatcher, segTask, this);
                        if (segResult == suspended) {
                            return suspended;
                        }

                        break;
                    case 1:
                        // On resume, throwOnFailure rethrows a failed segmentation; otherwise the
                        // result is the segmentation bitmap.
                        ResultKt.throwOnFailure(result);
                        segResult = result;
                        break;
                    default:
                        throw new IllegalStateException(StringDecoder.decode("", ""));
                }

                Bitmap segBitmap = (Bitmap) segResult;
                OutlineEditorView editorView = fragment.outlineView;
                // The editor is updated only for a valid source bitmap. Either way, refreshPreview
                // and hideLayout run at the end.
                if (BitmapUtils3.isBitmapValid(bitmap)) {
                    // The source goes in first and bounds and fit matrix are recomputed, before
                    // the segmentation is set on top.
                    editorView.srcBitmap = bitmap;
                    editorView.updateViewBounds();
                    editorView.updateFitMatrix();
                    // Decoded only when no valid watermark bitmap is present.
                    if (!BitmapUtils3.isBitmapValid(editorView.watermarkBitmap)) {
                        editorView.watermarkBitmap = BitmapUtils3.decodeResourceSafely(editorView.getContext().getResources(), R.drawable.ym);
                    }

                    editorView.setSegBitmap(segBitmap);
                    Bitmap currentSeg = editorView.segBitmap;
                    // The border bitmap is expanded from the non-transparent bounds when
                    // isRectWithin accepts them against the segmentation's size, which counts as 0
                    // by 0 when there is no segmentation bitmap.
                    Rect bounds = BitmapUtils3.getNonTransparentBounds(currentSeg);
                    if (BitmapUtils3.isRectWithin(bounds, currentSeg != null ? currentSeg.getWidth() : 0, currentSeg != null ? currentSeg.getHeight() : 0)) {
                        editorView.borderBitmap = BitmapUtils3.expandBitmapByRect(currentSeg, bounds);
                    } else {
                        // No usable opaque area: fall back to the whole segmentation bitmap
                        Bitmap fallback = editorView.segBitmap;
                        editorView.borderBitmap = fallback;
                        // Width and height stay null in the log line when no segmentation bitmap
                        // exists.
                        Integer width = fallback != null ? Integer.valueOf(fallback.getWidth()) : null;
                        Bitmap latestSeg = editorView.segBitmap;
                        Integer height = latestSeg != null ? Integer.valueOf(latestSeg.getHeight()) : null;
                        String message = "saveToSticker noAlpha area = " + bounds + ", bitmap w&h = " + width + " * "
                                + height;
                        AppLogger.log(OutlineEditorView.TAG, message);
                        AppUtils.recordException(new IllegalArgumentException(StringDecoder.decode("", "")));
                    }

                    // The watermark matrix is recomputed after the border change, and
                    // needWatermark is cleared before updateWatermarkState is called.
                    editorView.updateWatermarkMatrix();
                    editorView.needWatermark = false;
                    editorView.updateWatermarkState();
                }

                fragment.refreshPreview();
                fragment.hideLayout();
                return Unit.INSTANCE;
            }
        }

        BuildersKt.launch(scope, null, new LoadModelCoroutine(null), 3);
    }

    @DebugMetadata(
            c = "melvorio.photoeditor.cartoon.ui.fragment.image.ImageOutLineNewFragment$onClick$1",
            f = "ImageOutLineNewFragment.kt",
            l = {337},
            m = "invokeSuspend"
    )
    final class OnClickCoroutine extends SuspendLambda implements Function2 {
        // 0 before the apply effect runs, 1 after resuming from it. openPage runs only once the
        // effect completes; a failure rethrown by throwOnFailure skips it.
        public int label;

        public OnClickCoroutine(Continuation<? super OnClickCoroutine> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            return ((OnClickCoroutine) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation create(Continuation completion, Object value) {
            return new OnClickCoroutine(completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            OutlineImageFragment fragment = OutlineImageFragment.this;
            if (state != 0) {
                if (state != 1) {
                    throw new IllegalStateException(StringDecoder.decode("", ""));
                }

                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                OutlineApplyEffectCoroutine applyTask = new OutlineApplyEffectCoroutine(fragment, null);
                this.label = 1;
                if (BuildersKt.withContext(dispatcher, applyTask, this) == suspended) {
                    return suspended;
                }
            }

            fragment.openPage(OutlineImageFragment.class);
            return Unit.INSTANCE;
        }
    }

    @Override
    public final String getTitleText() {
        // The same static TAG value serves as title text and log tag.
        return TAG;
    }

    @Override
    public final void onStopTrackingTouch(SeekBarWithTextView seekBar) {

    }

    @Override
    public final Rect calcFullRect(int width, int height) {
        // Same as calcCropRect but subtracts 250 dp, the bottom sheet height, so for equal input
        // the rect ends 84 dp higher.
        int top = height - DensityUtil.dpToPx(requireContext(), 250.0F);
        Context context = requireContext();
        StringDecoder.decode("", "");
        int bottom = top - ViewUtils.getStatusBarHeight(context, true);
        return new Rect(0, 0, width, bottom);
    }

    public static final String TAG;

    static {
        TAG = StringDecoder.decode("", "");
    }

    /** The outline editor holds the picture now: the display view under it hides once the editor is laid out. */
    public final void refreshPreview() {
        View editorView = this.outlineView;
        if (editorView != null) {
            // The posted task may run after the fragment has been removed; isAdded then skips
            // hiding the display view.
            editorView.post(() -> {
                if (isAdded()) {
                    hideDisplayView();
                }
            });
        }
    }

    /** Scrolls the style row so the chosen style stands in its middle. */
    public RecyclerView.SmoothScroller zoomHelper;

    /** Whether the page is busy (loading or animating): taps on the styles wait. */
    public final boolean isProcessing() {
        return isBusy();
    }
}
