/*
 * Drives the image adjust panel: a horizontal list of tools, a seek bar shared with the host
 * activity, and a GL preview view that renders the edited bitmap with the current adjust
 * parameters. O copies the cached edit bitmap and builds the preview view and its renderer;
 * onViewCreated wires the list, seek bar, compare controls and page events; V undoes that wiring.
 * Each seek bar move writes one field of filterParams, chosen by selectedIndex, marks that tool's
 * item as changed, and pushes the shared parameters to the preview. Apply launches a coroutine
 * that waits on the host activity's apply step and then closes the fragment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.ImageEditNewActivity;
import melvorio.photoeditor.cartoon.ui.widget.EditDisplayView;
import melvorio.photoeditor.cartoon.ui.widget.EditLayoutNewView;
import melvorio.photoeditor.cartoon.ui.widget.SeekBarWithTextView;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;

public final class ImageAdjustFragment extends ImageAdjustFragmentBase implements View.OnClickListener, CallbackHost.OnSurfaceReadyListener {

    public static final String logTag = StringPool.get("", "");

    /** The tag under the name the page's listeners read it. */

    public static final String TAG = logTag;
    public static final String secondaryTag = StringPool.get("", "");

    /**
     * Set in onCreateView; every later use checks it and does not go on without it.
     */
    public AdjustFragmentBinding binding;
    public ToolbarBinding toolbarBinding;
    /**
     * The seek bar and its container are looked up in the activity's view tree, not in this
     * fragment's layout, so they outlive this fragment's view and must be unhooked in V.
     */
    public FrameLayout seekBarContainer;
    public SeekBarWithTextView seekBar;
    /**
     * Created in O only when an edit layout exists; every use checks it for null, because the
     * slider, surface and compare paths can run before or without it.
     */
    public FilterGLView filterView;
    /**
     * Must be assigned before O runs, since O reads the edit bitmap from it and does not go on
     * without it.
     */
    public PreviewBitmapCache previewBitmapCache;
    /**
     * Position in the tool list whose value the slider edits; it is read again in onViewCreated to
     * restore the list's scroll position and selection after the view is rebuilt.
     */
    public int selectedIndex;
    public View compareTouchView;
    /**
     * One parameter object is shared by the slider handler, the item list builder and the render
     * pipeline built in O, so a change written here reaches the renderer through
     * setFilterParamsChange without copying.
     */
    public FilterParams filterParams = new FilterParams();
    /** The same adjust parameters, under the name the tool list reads them (never reassigned). */
    public final FilterParams params = filterParams;
    public AdjustItemAdapter adapter;
    /**
     * Set by V and cleared by onViewCreated; while it is true the slider handler keeps the compare
     * button hidden.
     */
    public boolean isPaused;

    /**
     * The store, factory and creation extras all come from the host activity, so this
     * EventViewModel is the activity-scoped instance that the activity and its other fragments
     * also see.
     */
    public final androidx.lifecycle.ViewModelLazy viewModelLazy = new androidx.lifecycle.ViewModelLazy<>(KClassLookup.a(EventViewModel.class),
            new ViewModelStoreProvider(),
            new ViewModelFactoryProvider(),
            new CreationExtrasProvider()
    );

    /**
     * Registered on the shared seek bar in onViewCreated and removed in V, so it must be this same
     * instance in both calls for the removal to find it.
     */
    public final SeekBarWithTextView.SeekBarEventListener seekBarListener = new SeekBarWithTextView.SeekBarEventListener() {

        @Override
        public void onStartTrackingTouch(SeekBarWithTextView seekBarWithTextView) {
            StringPool.get("", "");
        }

        @Override
        public void onProgressChanged(SeekBarWithTextView container, int progress, boolean fromUser) {
            StringPool.get("", "");
            // Only user drags change parameters; programmatic progress updates leave filterParams
            // and the preview as they are.
            if (!fromUser) {
                return;
            }
            // Each case writes the field whose changed check sits at the same position in
            // buildAdjustItems and refreshes that item's mark; positions 0, 1 and 9 have no case,
            // so for them only the preview push and compare-button update below run.
            switch (selectedIndex) {
                case 2:
                    Intrinsics3.b(filterParams);
                    // Float division: progress 25 gives translationX 0.5, and the item is marked
                    // once the magnitude passes 0.0005, which happens for any progress other than
                    // 0.
                    filterParams.translationX = ((float) progress) / 50;
                    AdjustItemAdapter adapter2 = adapter;
                    Intrinsics3.b(adapter2);
                    Intrinsics3.b(filterParams);
                    adapter2.updateItemState(selectedIndex, Math.abs(filterParams.translationX) > 5.0E-4f);
                    break;
                case 3:
                    Intrinsics3.b(filterParams);
                    // Progress 50 gives 1 + 1.0 × 0.3 = 1.3, and progress 0 leaves scaleX at 1.0.
                    filterParams.scaleX = 1.0f + (((float) progress) / 50 * 0.3f);
                    AdjustItemAdapter adapter4 = adapter;
                    Intrinsics3.b(adapter4);
                    Intrinsics3.b(filterParams);
                    adapter4.updateItemState(selectedIndex, filterParams.hasScaleX());
                    break;
                case 4:
                    Intrinsics3.b(filterParams);
                    filterParams.rotationX = ((float) progress) / 50;
                    AdjustItemAdapter adapter6 = adapter;
                    Intrinsics3.b(adapter6);
                    Intrinsics3.b(filterParams);
                    adapter6.updateItemState(selectedIndex, Math.abs(filterParams.rotationX) > 5.0E-4f);
                    break;
                case 5:
                    // Only positive offsets are stretched: progress 25 gives 0.5 × 1.05 = 0.525
                    // and scaleY 1.525, while a negative offset such as −0.5 is kept as is, giving
                    // 0.5.
                    float scaleOffset = (((float) progress) / 50);
                    if (scaleOffset > 0) {
                        scaleOffset *= 1.05f;
                    }
                    Intrinsics3.b(filterParams);
                    filterParams.scaleY = 1.0f + scaleOffset;
                    AdjustItemAdapter adapter8 = adapter;
                    Intrinsics3.b(adapter8);
                    Intrinsics3.b(filterParams);
                    adapter8.updateItemState(selectedIndex, filterParams.hasAlpha());
                    break;
                case 6:
                    Intrinsics3.b(filterParams);
                    // Divides by 100 here rather than 50, so progress 50 gives 0.5.
                    filterParams.rotationY = ((float) progress) / 100;
                    AdjustItemAdapter adapter10 = adapter;
                    Intrinsics3.b(adapter10);
                    Intrinsics3.b(filterParams);
                    adapter10.updateItemState(selectedIndex, Math.abs(filterParams.rotationY) > 5.0E-4f);
                    break;
                case 7:
                    Intrinsics3.b(filterParams);
                    // Progress 0 gives alphaValue 1.0, and progress 20 gives (50 + 15) / 50 = 1.3.
                    filterParams.alphaValue = ((50.0f + (((float) progress) * 0.75f)) / 50);
                    AdjustItemAdapter adapter12 = adapter;
                    Intrinsics3.b(adapter12);
                    Intrinsics3.b(filterParams);
                    adapter12.updateItemState(selectedIndex, filterParams.hasScaleY());
                    break;
                case 8:
                    Intrinsics3.b(filterParams);
                    // Same form as case 7 with a 0.55 factor: progress 20 gives (50 + 11) / 50 =
                    // 1.22.
                    filterParams.pivotScale = ((50.0f + (((float) progress) * 0.55f)) / 50);
                    AdjustItemAdapter adapter14 = adapter;
                    Intrinsics3.b(adapter14);
                    Intrinsics3.b(filterParams);
                    adapter14.updateItemState(selectedIndex, filterParams.hasPivot());
                    break;
                case 10:
                    Intrinsics3.b(filterParams);
                    // Divides by 5, so this control moves much faster: progress 10 gives
                    // translationY 2.0.
                    filterParams.translationY = ((float) progress) / 5;
                    AdjustItemAdapter adapter16 = adapter;
                    Intrinsics3.b(adapter16);
                    Intrinsics3.b(filterParams);
                    adapter16.updateItemState(selectedIndex, Math.abs(filterParams.translationY) > 5.0E-4f);
                    break;
                case 11:
                    Intrinsics3.b(filterParams);
                    filterParams.pivotX = ((float) progress) / 100;
                    AdjustItemAdapter adapter18 = adapter;
                    Intrinsics3.b(adapter18);
                    Intrinsics3.b(filterParams);
                    adapter18.updateItemState(selectedIndex, Math.abs(filterParams.pivotX) > 5.0E-4f);
                    break;
                case 12:
                    Intrinsics3.b(filterParams);
                    filterParams.elevation = ((float) progress) / 100;
                    AdjustItemAdapter adapter20 = adapter;
                    Intrinsics3.b(adapter20);
                    Intrinsics3.b(filterParams);
                    adapter20.updateItemState(selectedIndex, Math.abs(filterParams.elevation) > 5.0E-4f);
                    break;
                case 13:
                    Intrinsics3.b(filterParams);
                    // Progress 50 gives 0.5 × 0.04 = 0.02, so the item is marked once progress
                    // passes 2.5.
                    filterParams.pivotY = ((float) progress) / 100 * 0.04f;
                    AdjustItemAdapter adapter22 = adapter;
                    Intrinsics3.b(adapter22);
                    Intrinsics3.b(filterParams);
                    adapter22.updateItemState(selectedIndex, Math.abs(filterParams.pivotY) > 5.0E-4f);
                    break;
                default:
                    break;
            }
            try {
                // Keeps the checked catch clause legal; never taken.
                if (false) {
                    throw (CloneNotSupportedException) null;
                }
                // The preview may not exist yet, for example when O returned without an edit
                // layout; then only the parameters change.
                FilterGLView filterGLView = filterView;
                if (filterGLView != null) {
                    filterGLView.setFilterParamsChange(filterParams);
                }
            } catch (CloneNotSupportedException e2) {
                e2.printStackTrace();
            }
            // The compare button shows only while a preview exists, it is not idle, and the panel
            // has not been paused by V.
            ViewUtils.setVisible(compareButton, (filterView == null || filterView.isIdle() || isPaused) ? false : true);
        }

        @Override
        public void onStopTrackingTouch(SeekBarWithTextView seekBarWithTextView) {
            StringPool.get("", "");
        }
    };

    @Override
    public final boolean isEditEnabled() {
        return AppUtils.isRestrictedRegion();
    }

    @Override
    public final boolean isSaveEnabled() {
        return AppUtils.isRestrictedRegion();
    }

    @Override
    public final Bitmap getSourceBitmap() {
        EditDisplayView editDisplayView = this.editDisplayView;
        if (editDisplayView != null) {
            return editDisplayView.getCurBitmap();
        }
        return null;
    }

    @Override
    public final Matrix getSourceMatrix() {
        EditDisplayView editDisplayView = this.editDisplayView;
        if (editDisplayView != null) {
            return editDisplayView.getCurMatrix();
        }
        return null;
    }

    @Override
    public final Bitmap getResultBitmap() {
        EditDisplayView editDisplayView = this.editDisplayView;
        if (editDisplayView != null) {
            return editDisplayView.getCurBitmap();
        }
        return null;
    }

    @Override
    public final Matrix getCurrentImageMatrix() {
        String tag = logTag;
        try {
            FilterGLView filterGLView = filterView;
            if (filterGLView == null) {
                return null;
            }
            ZoomTouchListener zoomTouchListener = filterGLView.getGestureListener();
            if (zoomTouchListener == null) {
                Logger2.log(5, tag, StringPool.get("", ""));
                return null;
            }
            Matrix matrixCopy = zoomTouchListener.getImageMatrix();
            // Image size comes from the display view, while the view size comes from the GL
            // preview, so the base mapping fits the full image into the preview.
            Integer imageWidth = editDisplayView != null ? editDisplayView.getImageWidth() : null;
            Intrinsics3.b(imageWidth);
            int imageWidthValue = imageWidth;
            Integer imageHeight = editDisplayView != null ? editDisplayView.getImageHeight() : null;
            Intrinsics3.b(imageHeight);
            int imageHeightValue = imageHeight;
            int widthView = filterGLView.getWidth();
            int heightView = filterGLView.getHeight();
            Matrix imageToViewMat = MatrixUtils.imageToViewMatrix(imageWidthValue, imageHeightValue, widthView, heightView);
            StringPool.get("", "");
            // Gesture matrix applied on top of the image-to-view mapping.
            Matrix sourceMatrix = new Matrix(matrixCopy);
            sourceMatrix.preConcat(imageToViewMat);
            return sourceMatrix;
        } catch (Exception e2) {
            Logger2.error(tag, StringPool.get("", ""), e2);
            return null;
        }
    }

    /**
     * Supplies the host activity's ViewModelStore to viewModelLazy; it calls requireActivity, so
     * the lazy value must be read only while the fragment is attached.
     */
    private final class ViewModelStoreProvider extends LambdaAlias implements Function0Alias {
        ViewModelStoreProvider() {
            super(0);
        }

        @Override
        public final Object c() {
            return ImageAdjustFragment.this.requireActivity().getViewModelStore();
        }
    }

    /**
     * Supplies the host activity's default creation extras, keeping the view model's creation tied
     * to the activity.
     */
    private final class CreationExtrasProvider extends LambdaAlias implements Function0Alias {
        CreationExtrasProvider() {
            super(0);
        }

        @Override
        public final Object c() {
            return ImageAdjustFragment.this.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Supplies the host activity's default factory, matching the activity-scoped store above.
     */
    private final class ViewModelFactoryProvider extends LambdaAlias implements Function0Alias {
        ViewModelFactoryProvider() {
            super(0);
        }

        @Override
        public final Object c() {
            return ImageAdjustFragment.this.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    @Override
    public final int getBottomOffset() {
        // The bottom offset is 177 dp in pixels, the same height getBottomRect reserves.
        return DensityUtil.dpToPx(requireContext(), 177.0f);
    }

    @Override
    public final void O() {
        // Sets Q before anything else, so it is already set even on the paths that close the
        // fragment below.
        Q = true;
        PreviewBitmapCache cache = previewBitmapCache;
        if (cache == null) {
            Intrinsics3.j(StringPool.get("", ""));
            throw null;
        }
        Bitmap reference = cache.getEditBitmap();
        if (BitmapUtils3.isBitmapValid(reference)) {
            Intrinsics3.b(reference);
            Bitmap bitmapCopy = reference.copy(Bitmap.Config.ARGB_8888, true);
            if (!BitmapUtils3.isBitmapValid(bitmapCopy)) {
                closeFragment(ImageAdjustFragment.class);
                return;
            }
            // The copy is stored in the static AdsUtil.cachedBitmap before the edit-layout check,
            // so it is kept even when no preview gets built.
            AdsUtil.cachedBitmap = bitmapCopy;
            if (editLayout != null) {
                Context ctx = requireContext();
                filterView = new FilterGLView(ctx);
                EditLayoutNewView editLayoutNewView = editLayout;
                Intrinsics3.b(editLayoutNewView);
                FilterGLView filterGLView = filterView;
                Intrinsics3.b(filterGLView);
                editLayoutNewView.filterView = filterGLView;
                ViewGroup viewGroup = editLayoutNewView.overlayContainer;
                // Clears the overlay container before adding the new preview, so repeated calls
                // leave one preview view in it rather than stacking them.
                if (viewGroup != null) {
                    viewGroup.removeAllViews();
                }
                if (viewGroup != null) {
                    viewGroup.addView(editLayoutNewView.filterView);
                }
                ViewUtils.setVisible(viewGroup, true);
                FilterPipeline filterPipeline = new FilterPipeline(false);
                filterPipeline.frameBuffer = new FilterParams();
                // The pipeline gets the fragment's filterParams object itself, replacing the fresh
                // FilterParams from the line above, so slider changes reach the renderer.
                filterPipeline.frameBuffer = filterParams;
                Context ctx2 = requireContext();
                CallbackHost imageRenderer = new CallbackHost(filterPipeline, ctx2);
                imageRenderer.renderOption = RenderOption.DEFAULT;
                imageRenderer.setBitmap(AdsUtil.cachedBitmap, true);
                FilterGLView view = filterView;
                Intrinsics3.b(view);
                // The renderer and its settings are installed only when the view has none, and
                // this fragment registers as the surface listener so onSurfaceReady runs once the
                // surface exists.
                if (view.renderer == null) {
                    view.setRenderer(imageRenderer);
                    view.renderer = imageRenderer;
                    view.setRenderMode(0);
                    view.setSurfaceStateListener(ImageAdjustFragment.this);
                }
                EditSurface renderSurfaceView = filterView;
                Intrinsics3.b(renderSurfaceView);
                FilterGLView filterGLView2 = filterView;
                Intrinsics3.b(filterGLView2);
                renderSurfaceView.setGestureListener(new ZoomTouchListener(filterGLView2));
                EditSurface renderSurfaceView2 = filterView;
                Intrinsics3.b(renderSurfaceView2);
                // Touch is blocked until onSurfaceReady's delayed task unblocks it.
                renderSurfaceView2.setForbiddenTouch(true);
                return;
            }
            return;
        }
        // An invalid source bitmap is recorded as an IllegalStateException and the fragment closes
        // without building a preview.
        String message = StringPool.get("", "");
        AppUtils.recordException2(new IllegalStateException(message));
        closeFragment(ImageAdjustFragment.class);
    }

    @Override
    public final int getContainerId() {
        return R.id.dq;
    }

    @Override
    public final Rect getTopRect(int width, int height) {
        // The top area is the height minus 166 dp and the status bar: with height 2000, 166 dp at
        // 498 px and a 72 px status bar, the rect is 0..2000 wide by 1430 tall.
        int availableHeight = height - DensityUtil.dpToPx(requireContext(), 166.0f);
        ViewUtils viewUtils = ViewUtils.INSTANCE;
        Context ctx = requireContext();
        StringPool.get("", "");
        viewUtils.getClass();
        return new Rect(0, 0, width, availableHeight - ViewUtils.getStatusBarHeight(ctx, true));
    }

    @Override
    public final int getTopOffset() {
        return DensityUtil.dpToPx(requireContext(), 166.0f);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics3.e(layoutInflater, "inflater");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        LayoutInflater layoutInflater2 = getLayoutInflater();
        View inflated = layoutInflater2.inflate(R.layout.e3, viewGroup, false);
        // missingId tracks which required view was not found, so the error names it: when m9 is
        // found but acu is not, it is switched to acu before the message is built.
        int missingId = R.id.m9;
        View containerView = ViewFinder.findById(missingId, inflated);
        if (containerView != null) {
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findById(R.id.acu, inflated);
            if (recyclerView != null) {
                // The toolbar binding is read from the same inflated root, so both bindings refer
                // to one view tree.
                binding = new AdjustFragmentBinding((ConstraintLayout) inflated, containerView, recyclerView);
                toolbarBinding = ToolbarBinding.bind((ConstraintLayout) inflated);
                AdjustFragmentBinding adjustFragmentBinding = binding;
                if (adjustFragmentBinding != null) {
                    return adjustFragmentBinding.root;
                }
                Intrinsics3.j(StringPool.get("", ""));
                throw null;
            } else {
                missingId = R.id.acu;
            }
        }
        // A missing required view ends inflation with a NullPointerException that carries the
        // resource name of that view.
        String resourceName = inflated.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void V() {
        super.V();
        if (seekBar != null && !N) {
            EditLayoutNewView editLayoutNewView = editLayout;
            if (editLayoutNewView != null) {
                DelayedRunnable runnable = new DelayedRunnable(editLayoutNewView, 2);
                // Schedules a DelayedRunnable on the edit layout 250 ms later and hides its
                // overlay container right away, taking the GL preview out of view.
                editLayoutNewView.postDelayed(runnable, 250);
                ViewUtils.setVisible(editLayoutNewView.overlayContainer, false);
            }
            View view = compareTouchView;
            if (view != null) {
                // Resets the compare overlay's translation and scale to their identity values and
                // drops its touch listener, so no gesture state stays on the shared view.
                view.setTranslationX(0.0f);
                View view2 = compareTouchView;
                Intrinsics3.b(view2);
                view2.setTranslationY(0.0f);
                View view3 = compareTouchView;
                Intrinsics3.b(view3);
                view3.setScaleX(1.0f);
                View view4 = compareTouchView;
                Intrinsics3.b(view4);
                view4.setScaleY(1.0f);
                View view5 = compareTouchView;
                Intrinsics3.b(view5);
                view5.setOnTouchListener(null);
            }
            isPaused = true;
            SeekBarWithTextView seekBarWithTextView = seekBar;
            Intrinsics3.b(seekBarWithTextView);
            // The shared seek bar gets back a 0..100 range before it is handed back to the host.
            seekBarWithTextView.setRange(0, 100);
            SeekBarWithTextView seekBarWithTextView2 = seekBar;
            Intrinsics3.b(seekBarWithTextView2);
            SeekBarWithTextView.SeekBarEventListener listenerInstance = seekBarListener;
            List listenersList = seekBarWithTextView2.seekBarListeners;
            // Only this fragment's listener is removed, so listeners other code put on the shared
            // seek bar stay in place.
            if (listenerInstance != null) {
                listenersList.remove(listenerInstance);
            } else {
                listenersList.clear();
            }
            ViewUtils.setVisible(seekBarContainer, false);
            ViewUtils.setVisible(seekBar, false);
            ViewUtils.setVisible(compareButton, false);
            View compareView = compareButton;
            if (compareView != null) {
                compareView.setOnTouchListener(null);
            }
            View saveView = saveButton;
            boolean showSaveButton = false;
            // The save button is shown only when the host is an ImageEditNewActivity whose isDirty
            // flag is set; any other host hides it.
            FragmentActivity activityRef = getActivity();
            if (activityRef instanceof ImageEditNewActivity) {
            } else {
                activityRef = null;
            }
            ImageEditNewActivity activity = (ImageEditNewActivity) activityRef;
            if (activity != null && activity.isDirty) {
                showSaveButton = true;
            }
            ViewUtils.setVisible(saveView, showSaveButton);
        }
    }

    @Override
    public final void onViewCreated(View view) {
        String paramName = "view";
        // The index is read before the view is rebuilt, so a selection kept from an earlier view
        // can be restored below.
        int prevSelectedIndex = selectedIndex;
        Intrinsics3.e(view, paramName);
        isPaused = false;
        AppState.INSTANCE.getClass();
        seekBarContainer = (FrameLayout) requireActivity().findViewById(R.id.ym);
        FragmentActivity activity = requireActivity();
        SeekBarWithTextView foundSeekBar = (SeekBarWithTextView) activity.findViewById(R.id.mw);
        seekBar = foundSeekBar;
        // The shared seek bar is shown and enabled on each view creation, matching V, which hides
        // it.
        ViewUtils.setVisible(foundSeekBar, true);
        SeekBarWithTextView seekBar2 = seekBar;
        Intrinsics3.b(seekBar2);
        seekBar2.setEnabled(true);
        ToolbarBinding toolbar = toolbarBinding;
        if (toolbar != null) {
            TextView textView = toolbar.titleText;
            textView.setText(2131886121);
            textView.setVisibility(View.VISIBLE);
            toolbar.actionView.setOnClickListener(this);
            toolbar.iconView.setOnClickListener(this);
            Context context = requireContext();
            // Horizontal list with no item animator and no overscroll, so item state refreshes
            // from the slider redraw without animation.
            LinearLayoutManager llm = new LinearLayoutManager(context);
            llm.setOrientation(LinearLayoutManager.HORIZONTAL);
            AdjustFragmentBinding binding2 = binding;
            if (binding2 != null) {
                binding2.recyclerView.setLayoutManager(llm);
                AdjustFragmentBinding binding3 = binding;
                if (binding3 != null) {
                    binding3.recyclerView.setClipToPadding(false);
                    AdjustFragmentBinding binding4 = binding;
                    if (binding4 != null) {
                        binding4.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                        AdjustFragmentBinding binding5 = binding;
                        if (binding5 != null) {
                            binding5.recyclerView.setItemAnimator(null);
                            adapter = new AdjustItemAdapter(context);
                            // Items are built from the current filterParams, so after a view
                            // rebuild each changed tool is marked already.
                            adapter.items = buildAdjustItems();
                            AdjustFragmentBinding binding6 = binding;
                            if (binding6 != null) {
                                binding6.recyclerView.setAdapter(adapter);
                                AdjustFragmentBinding binding7 = binding;
                                if (binding7 != null) {
                                    RecyclerViewUtils.attach(binding7.recyclerView).itemClickListener = new ClickDispatcher(this, 2);
                                    View touchView = null;
                                    SeekBarWithTextView currentSeekBar = seekBar;
                                    Intrinsics3.b(currentSeekBar);
                                    // Added once per view creation and removed in V, so the
                                    // listener is not registered twice across the pause and
                                    // rebuild cycle.
                                    currentSeekBar.addSeekBarListener(seekBarListener);
                                    // selectedIndex starts at 0, so this scroll runs for any kept
                                    // value of 0 or more, while selection is restored below only
                                    // for a non-zero index.
                                    if (prevSelectedIndex > -1) {
                                        AdjustFragmentBinding binding8 = binding;
                                        if (binding8 != null) {
                                            binding8.recyclerView.smoothScrollToPosition(prevSelectedIndex);
                                        } else {
                                            Intrinsics3.j(StringPool.get("", ""));
                                            throw null;
                                        }
                                    }
                                    AdjustFragmentBinding binding9 = binding;
                                    if (binding9 != null) {
                                        AdjustItemAdapter itemAdapter = (AdjustItemAdapter) binding9.recyclerView.getAdapter();
                                        if (prevSelectedIndex != 0) {
                                            if (itemAdapter != null) {
                                                itemAdapter.setSelected(prevSelectedIndex);
                                            }
                                        }
                                        if (compareButton != null) {
                                            compareButton.setEnabled(true);
                                            View compareView = compareButton;
                                            Intrinsics3.b(compareView);
                                            // The compare button's touch listener is set again
                                            // here because V clears it.
                                            compareView.setOnTouchListener(new TouchSwitchListener(ImageAdjustFragment.this));
                                        }
                                        // The overlay touch handler on the compare view is
                                        // attached only when this flag is on; otherwise
                                        // compareTouchView stays as it was.
                                        if (FeatureFlags.IS_ENABLED) {
                                            Activity hostActivity = getActivity();
                                            if (hostActivity != null) {
                                                touchView = hostActivity.findViewById(R.id.a4q);
                                            }
                                            compareTouchView = touchView;
                                            Context context2 = requireContext();
                                            OverlayTouchListener touchListener = new OverlayTouchListener(context2);
                                            // Leaves events unconsumed so the touch view
                                            // underneath still receives them.
                                            touchListener.consumeEvents = false;
                                            touchListener.listener = new OverlayListener(ImageAdjustFragment.this);
                                            View compareTouch = compareTouchView;
                                            Intrinsics3.b(compareTouch);
                                            compareTouch.setOnTouchListener(touchListener);
                                        }
                                        EventViewModel eventViewModel = (EventViewModel) viewModelLazy.getValue();
                                        // Observing with the view's lifecycle owner stops delivery
                                        // when this view is destroyed, so a rebuilt view registers
                                        // its own observer without a duplicate.
                                        eventViewModel.pageTag.observe(getViewLifecycleOwner(), new PageEventObserver(ImageAdjustFragment.this));
                                        return;
                                    }
                                    Intrinsics3.j(StringPool.get("", ""));
                                    throw null;
                                } else {
                                    Intrinsics3.j(StringPool.get("", ""));
                                    throw null;
                                }
                            } else {
                                Intrinsics3.j(StringPool.get("", ""));
                                throw null;
                            }
                        } else {
                            Intrinsics3.j(StringPool.get("", ""));
                            throw null;
                        }
                    } else {
                        Intrinsics3.j(StringPool.get("", ""));
                        throw null;
                    }
                } else {
                    Intrinsics3.j(StringPool.get("", ""));
                    throw null;
                }
            } else {
                Intrinsics3.j(StringPool.get("", ""));
                throw null;
            }
        } else {
            Intrinsics3.j(StringPool.get("", ""));
            throw null;
        }
    }

    @Override
    public final void onSurfaceReady() {
        // Pushes the parameters as soon as the surface exists, so the first frame already shows
        // any values kept from an earlier view.
        FilterGLView filterGLView = filterView;
        if (filterGLView != null) {
            filterGLView.setFilterParamsChange(filterParams);
        }
        FilterGLView filterGLView2 = filterView;
        if (filterGLView2 != null) {
            // After 500 ms, onReady runs and touch is unblocked only when K() holds and x is false
            // at that moment; otherwise the preview stays untouchable.
            filterGLView2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ImageAdjustFragment imageAdjustFragment = ImageAdjustFragment.this;
                    if (imageAdjustFragment.K() && !imageAdjustFragment.x) {
                        imageAdjustFragment.onReady();
                        EditSurface renderSurfaceView = imageAdjustFragment.filterView;
                        if (renderSurfaceView != null) {
                            renderSurfaceView.setForbiddenTouch(false);
                        }
                    }
                }
            }, 500);
        }
    }

    /**
     * Builds the 14 tool items in display order, each with a text resource, icon and a changed
     * flag from filterParams; positions 2 to 8 and 10 to 13 match the cases in the slider handler.
     */
    public final ArrayList buildAdjustItems() {
        ArrayList items = new ArrayList();
        FilterParams _state = filterParams;
        Intrinsics3.b(_state);
        // Positions 0, 1 and 9 take their flags from path, change-set and delay checks, which the
        // slider never writes.
        boolean changed = _state.hasCustomPath();
        items.add(new AdjustItem(2131886228, R.drawable.ur, changed));
        FilterParams newState = filterParams;
        Intrinsics3.b(newState);
        boolean changed2 = !newState.changeSet.isDefault();
        items.add(new AdjustItem(2131886448, R.drawable.vo, changed2));
        FilterParams newState3 = filterParams;
        Intrinsics3.b(newState3);
        // Uses the same 0.0005 threshold as the slider handler, so the flag here agrees with the
        // one set while dragging.
        boolean changed4 = Math.abs(newState3.translationX) > 0.0005f;
        items.add(new AdjustItem(2131886475, R.drawable.vr, changed4));
        FilterParams newState5 = filterParams;
        Intrinsics3.b(newState5);
        boolean changed6 = newState5.hasScaleX();
        items.add(new AdjustItem(2131886223, R.drawable.ua, changed6));
        FilterParams newState7 = filterParams;
        Intrinsics3.b(newState7);
        boolean changed8 = Math.abs(newState7.rotationX) > 0.0005f;
        items.add(new AdjustItem(2131887059, R.drawable.yi, changed8));
        FilterParams newState9 = filterParams;
        Intrinsics3.b(newState9);
        boolean changed10 = newState9.hasAlpha();
        items.add(new AdjustItem(2131886728, R.drawable.x5, changed10));
        FilterParams newState11 = filterParams;
        Intrinsics3.b(newState11);
        boolean changed12 = Math.abs(newState11.rotationY) > 0.0005f;
        items.add(new AdjustItem(2131886321, R.drawable.va, changed12));
        FilterParams newState13 = filterParams;
        Intrinsics3.b(newState13);
        boolean changed14 = newState13.hasScaleY();
        items.add(new AdjustItem(2131886434, R.drawable.vl, changed14));
        FilterParams newState15 = filterParams;
        Intrinsics3.b(newState15);
        boolean changed16 = newState15.hasPivot();
        items.add(new AdjustItem(2131886759, R.drawable.xf, changed16));
        FilterParams newState17 = filterParams;
        Intrinsics3.b(newState17);
        boolean changed18 = newState17.hasDelay();
        items.add(new AdjustItem(2131886989, R.drawable.xs, changed18));
        FilterParams newState19 = filterParams;
        Intrinsics3.b(newState19);
        boolean changed20 = Math.abs(newState19.translationY) > 0.0005f;
        items.add(new AdjustItem(2131886449, R.drawable.vp, changed20));
        FilterParams newState21 = filterParams;
        Intrinsics3.b(newState21);
        boolean changed22 = Math.abs(newState21.pivotX) > 0.0005f;
        items.add(new AdjustItem(2131887058, R.drawable.yg, changed22));
        FilterParams newState23 = filterParams;
        Intrinsics3.b(newState23);
        boolean changed24 = Math.abs(newState23.elevation) > 0.0005f;
        items.add(new AdjustItem(2131886773, R.drawable.xi, changed24));
        FilterParams newState25 = filterParams;
        Intrinsics3.b(newState25);
        boolean changed26 = (Math.abs(newState25.pivotY) > 0.0005f ? 1 : 0) != 0;
        items.add(new AdjustItem(2131886400, R.drawable.vi, changed26));
        return items;
    }

    public final void setShowCompare(boolean shouldShow) {
        // Ignored once the view is destroyed; otherwise forwarded to the preview, if one exists.
        if (isViewDestroyed()) {
            return;
        }
        EditSurface renderSurfaceView = filterView;
        if (renderSurfaceView != null) {
            renderSurfaceView.setShowCompare(shouldShow);
        }
    }

    @Override
    public final void onClick(View view) {
        String paramName = "view";
        int applyId = R.id.td;
        Intrinsics3.e(view, paramName);
        // Every click must first pass the action gate, then a live view and K(); any failed check
        // drops the click.
        if (ActionGate.allow(StringPool.get("", ""))) {
            if (!isViewDestroyed()) {
                if (K()) {
                    int clickedId = view.getId();
                    if (clickedId != applyId) {
                        int exitId = R.id.tt;
                        if (clickedId == exitId) {
                            // The exit id closes the editor without applying; ids other than apply
                            // and exit are ignored.
                            closeEditor();
                        }
                    } else {
                        // A busy panel ignores apply, so a second tap cannot start a second apply
                        // coroutine.
                        if (isBusy()) {
                            return;
                        }
                        int defaults = 3;
                        // Launched in the fragment's lifecycle scope, so the apply coroutine is
                        // tied to this fragment's lifecycle.
                        CoroutineStarters.n(LifecycleScopeOf.t(this), null, new ApplyAndCloseCoroutine(null), defaults);
                        // The analytics event is sent only when the compare button is showing,
                        // which the slider handler allows only once there is a preview that is not
                        // idle.
                        if (ViewUtils.isViewShown(compareButton)) {
                            FirebaseEventLogger.logEvent(requireContext(), AnalyticsEvent.ADJUST_EVENT, StringPool.get("", ""));
                        }
                    }
                }
            }
        }
    }

    @SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.image.ImageAdjustFragment$onClick$1", f = "ImageAdjustFragment.kt", l = 286, m = "invokeSuspend")
    final class ApplyAndCloseCoroutine extends SuspendLambdaAlias implements SuspendFunction2 {
        public int label;

        public ApplyAndCloseCoroutine(ContinuationAlias<? super ApplyAndCloseCoroutine> continuation) {
            super(2, (ContinuationAlias) continuation);
        }

        @Override
        public final Object o(Object scopeArg, Object continuationArg) {
            CoroutineScopeAlias scope = (CoroutineScopeAlias) scopeArg;
            return ((ApplyAndCloseCoroutine) q((ContinuationAlias) continuationArg, scope)).s(WL0.a);
        }

        @Override
        public final ContinuationAlias q(ContinuationAlias continuation, Object value) {
            return new ApplyAndCloseCoroutine(continuation);
        }

        // Runs the activity's apply step on a background dispatcher, then closes this fragment.
        @Override
        public final Object s(Object result) {
            Object suspended = ow.COROUTINE_SUSPENDED;
            // Label 0 is first entry, label 1 is resumption after the apply step suspended; any
            // other value throws.
            int state = this.label;
            ImageAdjustFragment fragment = ImageAdjustFragment.this;
            if (state != 0) {
                if (state != 1) {
                    throw new IllegalStateException(StringPool.get("", ""));
                }
                KotlinResults.b(result);
            } else {
                KotlinResults.b(result);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = fE.b;
                ActivityWaitCoroutine applyTask = new ActivityWaitCoroutine(fragment, null);
                // The label is set before handing off, so a resumption goes straight to closing
                // the fragment instead of starting the apply step again.
                this.label = 1;
                // Hands ActivityWaitCoroutine and dispatcher fE.b to CoroutineStarters.z; when
                // that call does not suspend, the fragment closes in this same pass.
                if (CoroutineStarters.z(dispatcher, applyTask, this) == suspended) {
                    return suspended;
                }
            }
            // Reached on both paths, so the fragment closes only after the apply step has
            // finished.
            fragment.closeFragment(ImageAdjustFragment.class);
            return WL0.a;
        }
    }

    @Override
    public final String getLogTag() {
        return logTag;
    }

    @Override
    public final int getPanelId() {
        return 2131361954;
    }

    @Override
    public final Rect getBottomRect(int width, int height) {
        // Same form as getTopRect but reserving 177 dp, matching getBottomOffset.
        int availableHeight = height - DensityUtil.dpToPx(requireContext(), 177.0f);
        ViewUtils viewUtils = ViewUtils.INSTANCE;
        Context ctx = requireContext();
        StringPool.get("", "");
        viewUtils.getClass();
        return new Rect(0, 0, width, availableHeight - ViewUtils.getStatusBarHeight(ctx, true));
    }

    /** Opens a tool's own page (curves, HSL, the adjust sheet) over the editor in the given container. */
    public final void showChildFragment(Class<? extends androidx.fragment.app.Fragment> fragmentClass, android.os.Bundle args, int containerId, boolean isAdd) {
        FragmentUtils.addFragment(requireActivity(), fragmentClass, args, containerId, false, isAdd);
    }
}
