/*
 * Drives the per-color hue, saturation and luminance panel that edits the photo filter. The
 * constructor wires two lazy view models: one lives in this fragment's own store, and the other
 * lives in h0()'s store. onCreateView builds the bindings. onViewReady then takes the filter's
 * live parameters, snapshots them, fills the adapter with eight color items and sets up three
 * sliders. Slider moves pass through onProgressChanged into the filter's ChangeSet and are
 * re-applied, while applyHslState maps an item's stored values back onto the sliders.
 * onExitRequested re-applies the snapshot, and V() drops the bindings.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.widget.EditDisplayView;
import melvorio.photoeditor.cartoon.ui.widget.EditLayoutNewView;
import melvorio.photoeditor.cartoon.ui.widget.GradientSeekBar;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;
import melvorio.photoeditor.cartoon.viewmodel.HslViewModel;

public final class HslEditFragment extends BasePhotoEditFragment implements GradientSeekBar.ProgressListener, View.OnClickListener {
    /**
     * Returned by getScreenTag and used as the log tag in computeImageMatrix.
     */
    public static final String LOG_TAG = StringDecoder.decode("", "");
    /**
     * Set in onCreateView and set to null in V(); applyHslState does nothing while it is null.
     */
    public HslEditBinding binding;
    /**
     * Bound from the inflated root in onCreateView; onViewReady sets its title and hooks both
     * buttons to onClick.
     */
    public ToolbarBinding headerBinding;
    /**
     * Taken from the layout view in onViewReady; the bitmap, matrix and tab bar logic all go
     * through it and each checks it for null first.
     */
    public FilterGLView filterView;
    /**
     * The filter's live parameters, or a new instance when none exist; slider changes write into
     * its ChangeSet, and the whole object is applied after each change.
     */
    public FilterParams filterState;
    /**
     * A clone of filterState taken in onViewReady; onExitRequested applies a further clone, so the
     * snapshot itself is never passed on and can be restored more than once.
     */
    public FilterParams originalState;
    /**
     * True from V() until the next onViewReady; while true, the tab bar is kept hidden.
     */
    public boolean isViewDestroyed;
    /**
     * Read from resources in onViewReady; lowColor is the start of the saturation slider gradient
     * in applyHslState.
     */
    public int lowColor;
    public int midColor;
    public int highColor;
    /**
     * Holds the eight color items; its selectedIndex chooses the item that onProgressChanged
     * edits.
     */
    public final HslAdapter hslAdapter = new HslAdapter(new ArrayList());
    /**
     * Scoped to this fragment's own store and created on its first getValue call.
     */
    public final ViewModelLazy hslViewModel;
    /**
     * Scoped to h0()'s store rather than this fragment's, so it outlives this fragment's view and
     * is shared with other users of that store.
     */
    public final ViewModelLazy eventViewModel;
    public HslEditFragment() {
        // The owner chain starts from this fragment, so the HSL view model's lifetime follows this
        // fragment.
        FragmentOwnerSupplier fragmentOwner = new FragmentOwnerSupplier(this);
        // The owner is resolved once, on first use, and the same lazy then feeds the store, extras
        // and factory suppliers.
        kotlin.Lazy lazyOwner = LazyFactory.create(LazyMode.NONE, new OwnerStoreSupplier(fragmentOwner));
        kotlin.reflect.KClass hslClass = KClassLookup.a(HslViewModel.class);
        ViewModelStoreSupplier ownerStore = new ViewModelStoreSupplier(lazyOwner);
        CreationExtrasSupplier creationExtras = new CreationExtrasSupplier(lazyOwner);
        // Uses the owner's own default factory when it has a non-null one, and otherwise falls
        // back to this fragment's default factory.
        final class DefaultFactorySupplier extends ArityLambda implements Function0Alias {
            public DefaultFactorySupplier() {
                super(0);
            }
            @Override
            public final Object c() {
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = HslEditFragment.this.getDefaultViewModelProviderFactory();
                return factory;
            }
        }
        DefaultFactorySupplier defaultFactory = new DefaultFactorySupplier();
        hslViewModel = new ViewModelLazy<>(hslClass, ownerStore, defaultFactory, creationExtras);
        kotlin.reflect.KClass eventClass = KClassLookup.a(EventViewModel.class);
        // The three suppliers below all read from h0(), so the event view model's store, factory
        // and extras come from one source.
        final class EventStoreSupplier extends ArityLambda implements Function0Alias {
            public EventStoreSupplier() {
                super(0);
            }
            @Override
            public final Object c() {
                return HslEditFragment.this.h0().getViewModelStore();
            }
        }
        EventStoreSupplier eventStore = new EventStoreSupplier();
        final class EventExtrasSupplier extends ArityLambda implements Function0Alias {
            public EventExtrasSupplier() {
                super(0);
            }
            @Override
            public final Object c() {
                return HslEditFragment.this.h0().getDefaultViewModelCreationExtras();
            }
        }
        EventExtrasSupplier eventExtras = new EventExtrasSupplier();
        final class EventFactorySupplier extends ArityLambda implements Function0Alias {
            public EventFactorySupplier() {
                super(0);
            }
            @Override
            public final Object c() {
                return HslEditFragment.this.h0().getDefaultViewModelProviderFactory();
            }
        }
        EventFactorySupplier eventFactory = new EventFactorySupplier();
        eventViewModel = new ViewModelLazy<>(eventClass, eventStore, eventFactory, eventExtras);
    }

    /**
     * Copies the current display bitmap as a mutable ARGB_8888 image and runs the copy through the
     * GPU filter. Returns null when any of these is missing: the display view, its bitmap, a valid
     * copy, the filter view or its filter.
     */
    @Override
    public final Bitmap getEnterBitmap() {
        EditDisplayView displayView = this.displayView;
        Bitmap curBitmap;
        Bitmap bitmapCopy;
        Bitmap filteredBitmap = null;
        if (displayView != null && (curBitmap = displayView.getCurBitmap()) != null) {
            bitmapCopy = curBitmap.copy(Bitmap.Config.ARGB_8888, true);
        } else {
            bitmapCopy = null;
        }
        if (BitmapUtils3.isBitmapValid(bitmapCopy)) {
            FilterGLView glView = this.filterView;
            if (glView != null) {
                MgpuFilter mgpuFilter = glView.getMGPUFilter();
                if (mgpuFilter != null) {
                    filteredBitmap = mgpuFilter.getFilteredBitmap(bitmapCopy, true);
                }
            }
        }
        return filteredBitmap;
    }

    /**
     * Enter and exit transitions both use the same gesture-adjusted matrix.
     */
    @Override
    public final Matrix getEnterMatrix() {
        return computeImageMatrix();
    }

    /**
     * Follows the same path as getEnterBitmap, so both transition ends start from an image
     * filtered the same way.
     */
    @Override
    public final Bitmap getExitBitmap() {
        EditDisplayView displayView = this.displayView;
        Bitmap curBitmap;
        Bitmap bitmapCopy;
        Bitmap filteredBitmap = null;
        if (displayView != null && (curBitmap = displayView.getCurBitmap()) != null) {
            bitmapCopy = curBitmap.copy(Bitmap.Config.ARGB_8888, true);
        } else {
            bitmapCopy = null;
        }
        if (BitmapUtils3.isBitmapValid(bitmapCopy)) {
            FilterGLView glView = this.filterView;
            if (glView != null) {
                MgpuFilter mgpuFilter = glView.getMGPUFilter();
                if (mgpuFilter != null) {
                    filteredBitmap = mgpuFilter.getFilteredBitmap(bitmapCopy, true);
                }
            }
        }
        return filteredBitmap;
    }

    @Override
    public final Matrix getExitMatrix() {
        return computeImageMatrix();
    }

    /**
     * Converted from dp; createImageRect subtracts it from the available height.
     */
    @Override
    public final int getPanelHeight() {
        return DensityUtil.dpToPx(j0(), 215.0F);
    }

    @Override
    public final int getToolbarHeight() {
        return DensityUtil.dpToPx(j0(), 177.0F);
    }

    @Override
    public final int getTopViewId() {
        return R.id.m9;
    }

    @Override
    public final boolean hasOverlayMode() {
        return true;
    }

    @Override
    public final boolean isPanelVisible() {
        return AppUtils.isRestrictedRegion();
    }

    @Override
    public final boolean shouldShowOverlay() {
        return true;
    }

    @Override
    public final boolean canShowPanel() {
        return false;
    }

    @Override
    public final boolean canShowToolbar() {
        return false;
    }

    @Override
    public final boolean isEnterAnimated() {
        return false;
    }

    @Override
    public final boolean isNotItemView() {
        return false;
    }

    @Override
    public final boolean isPortraitMode() {
        return AppUtils.isRestrictedRegion();
    }

    @Override
    public final boolean shouldUseEnterAnimation() {
        return false;
    }

    @Override
    public final boolean useItemAnimation() {
        return false;
    }

    /**
     * The image area is the full width and the height left after the toolbar and the status bar.
     * For example, height 2000, toolbar 500 and status bar 80 give a rect 1420 tall.
     */
    @Override
    public final Rect computeImageRect(int width, int height) {
        int availableHeight = height - getToolbarHeight();
        Context context = j0();
        StringDecoder.decode("", "");
        return new Rect(0, 0, width, availableHeight - ViewUtils.getStatusBarHeight(context, true));
    }

    /**
     * Same as computeImageRect but subtracts the panel height: height 2000, panel 600 and status
     * bar 80 give 1320.
     */
    @Override
    public final Rect createImageRect(int width, int height) {
        int availableHeight = height - getPanelHeight();
        Context context = j0();
        StringDecoder.decode("", "");
        return new Rect(0, 0, width, availableHeight - ViewUtils.getStatusBarHeight(context, true));
    }

    @Override
    public final int getBottomViewId() {
        return R.id.dp;
    }

    /**
     * Each lookup first records its id in missingId, so the exception below names the first
     * required view that is absent. The last three TextViews must exist, but they are not kept in
     * the binding.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        View inflated = layoutInflater.inflate(R.layout.ea, null, false);
        int missingId = R.id.m9;
        View topView = ViewFinder.findChild(R.id.m9, inflated);
        if (topView != null) {
            missingId = R.id.rw;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChild(R.id.rw, inflated);
            if (recyclerView != null) {
                missingId = R.id.rx;
                GradientSeekBar hueSeekBar = (GradientSeekBar) ViewFinder.findChild(R.id.rx, inflated);
                if (hueSeekBar != null) {
                    missingId = R.id.ry;
                    GradientSeekBar saturationSeekBar = (GradientSeekBar) ViewFinder.findChild(R.id.ry, inflated);
                    if (saturationSeekBar != null) {
                        missingId = R.id.rz;
                        GradientSeekBar luminanceSeekBar = (GradientSeekBar) ViewFinder.findChild(R.id.rz, inflated);
                        if (luminanceSeekBar != null) {
                            missingId = R.id.a56;
                            TextView hueValueText = (TextView) ViewFinder.findChild(R.id.a56, inflated);
                            if (hueValueText != null) {
                                missingId = R.id.a58;
                                TextView saturationValueText = (TextView) ViewFinder.findChild(R.id.a58, inflated);
                                if (saturationValueText != null) {
                                    missingId = R.id.a59;
                                    TextView luminanceValueText = (TextView) ViewFinder.findChild(R.id.a59, inflated);
                                    if (luminanceValueText != null) {
                                        missingId = R.id.aa6;
                                        View toolbarView = ViewFinder.findChild(R.id.aa6, inflated);
                                        if (toolbarView != null) {
                                            // The result is discarded; headerBinding is bound from
                                            // the root view further down.
                                            ToolbarBinding.bind(toolbarView);
                                            missingId = R.id.ack;
                                            TextView textView4 = (TextView) ViewFinder.findChild(R.id.ack, inflated);
                                            if (textView4 != null) {
                                                missingId = R.id.acl;
                                                TextView textView5 = (TextView) ViewFinder.findChild(R.id.acl, inflated);
                                                if (textView5 != null) {
                                                    missingId = R.id.acp;
                                                    TextView textView6 = (TextView) ViewFinder.findChild(R.id.acp, inflated);
                                                    if (textView6 != null) {
                                                        ConstraintLayout root = (ConstraintLayout) inflated;
                                                        this.binding = new HslEditBinding(root, topView, recyclerView, hueSeekBar, saturationSeekBar, luminanceSeekBar, hueValueText, saturationValueText, luminanceValueText, 0);
                                                        this.headerBinding = ToolbarBinding.bind(root);
                                                        return this.binding.root;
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
        // Reached when any lookup returns null; getResourceName turns the recorded id into a
        // readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
    }

    /**
     * Marks the view as gone, resets the event view model's page tag and nulls both bindings, so
     * the destroyed views are no longer referenced.
     */
    @Override
    public final void V() {
        super.V();
        this.isViewDestroyed = true;
        ((EventViewModel) this.eventViewModel.getValue()).setPageTag(StringDecoder.decode("", ""));
        this.binding = null;
        this.headerBinding = null;
    }

    /**
     * When the K(), N and N() checks pass and a filter view exists, this resets its gesture matrix
     * to identity and calls applyScale, dropping any zoom or pan left from before the animation.
     */
    @Override
    public final void onEnterAnimationEnd() {
        EditSurface renderView;
        if (K() && !this.N && N() && (renderView = this.filterView) != null) {
            ZoomTouchListener gestureListener = renderView.getGestureListener();
            if (gestureListener != null) {
                GestureTransform state = gestureListener.state;
                android.opengl.Matrix.setIdentityM(state.matrix, 0);
                state.applyScale();
            }
        }
    }

    /**
     * Links this panel to the filter, snapshots the starting parameters, builds the color list and
     * configures the sliders; it needs headerBinding and binding from onCreateView.
     */
    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onViewReady(View view) {
        this.isViewDestroyed = false;
        this.lowColor = getResources().getColor(R.color.fo);
        this.midColor = getResources().getColor(R.color.fn);
        this.highColor = getResources().getColor(R.color.fm);
        EditLayoutNewView editLayoutNewView = this.layoutView;
        FilterGLView mFilterView = null;
        if (editLayoutNewView != null) {
            mFilterView = editLayoutNewView.getMFilterView();
        }
        this.filterView = mFilterView;
        MgpuFilter mgpuFilter;
        FilterParams state;
        // Any missing link (layout view, filter view, filter or params) leads to a new
        // FilterParams, so the sliders still have a ChangeSet to edit.
        if (mFilterView == null || (mgpuFilter = mFilterView.getMGPUFilter()) == null
                || (state = mgpuFilter.params) == null) {
            state = new FilterParams();
        }
        this.filterState = state;
        try {
            // clone() may throw CloneNotSupportedException without declaring it
            if (false) {
                throw (CloneNotSupportedException) null;
            }
            // Taken before any edit, so onExitRequested can undo this session's changes; if
            // cloning throws, the trace is printed and originalState keeps its previous value.
            this.originalState = state.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // The tab bar shows only when a filter view exists and is not idle.
        ViewUtils.setVisible(this.tabBar, filterView != null
                && !filterView.isIdle());
        HslViewModel viewModel = (HslViewModel) this.hslViewModel.getValue();
        Context context = j0();
        StringDecoder.decode("", "");
        // Each HslColorItem receives, in order: its index, the previous and next colors around the
        // ring, its own color, and its current values from the ChangeSet. Red's previous color is
        // magenta and magenta's next is red, which closes the ring. The indices 0 to 7 must match
        // the switches in onProgressChanged and applyHslState.
        ChangeSet changeSet = this.filterState.changeSet;
        int redColor = SupportResourceLookup.getColor(context, R.color.fk);
        int orangeColor = SupportResourceLookup.getColor(context, R.color.fi);
        int yellowColor = SupportResourceLookup.getColor(context, R.color.fl);
        int greenColor = SupportResourceLookup.getColor(context, R.color.fg);
        int cyanColor = SupportResourceLookup.getColor(context, R.color.ff);
        int blueColor = SupportResourceLookup.getColor(context, R.color.fe);
        int purpleColor = SupportResourceLookup.getColor(context, R.color.fj);
        int magentaColor = SupportResourceLookup.getColor(context, R.color.fh);
        ArrayList items = new ArrayList();
        float[] redValues = changeSet.getRedValues();
        items.add(new HslColorItem(0, magentaColor, orangeColor, redColor, redValues));
        float[] orangeValues = changeSet.getOrangeValues();
        items.add(new HslColorItem(1, redColor, yellowColor, orangeColor, orangeValues));
        float[] yellowValues = changeSet.getYellowValues();
        items.add(new HslColorItem(2, orangeColor, greenColor, yellowColor, yellowValues));
        float[] greenValues = changeSet.getGreenValues();
        items.add(new HslColorItem(3, yellowColor, cyanColor, greenColor, greenValues));
        float[] cyanValues = changeSet.getCyanValues();
        items.add(new HslColorItem(4, greenColor, blueColor, cyanColor, cyanValues));
        float[] blueValues = changeSet.getBlueValues();
        items.add(new HslColorItem(5, cyanColor, purpleColor, blueColor, blueValues));
        float[] purpleValues = changeSet.getPurpleValues();
        items.add(new HslColorItem(6, blueColor, magentaColor, purpleColor, purpleValues));
        float[] magentaValues = changeSet.getMagentaValues();
        items.add(new HslColorItem(7, purpleColor, redColor, magentaColor, magentaValues));
        HslAdapter adapter = this.hslAdapter;
        // Replacing the list and notifying refreshes every row at once.
        adapter.items = items;
        adapter.notifyDataSetChanged();
        ToolbarBinding toolbarBinding = this.headerBinding;
        toolbarBinding.titleView.setText(R.string.d6);
        toolbarBinding.actionButton.setOnClickListener(this);
        toolbarBinding.iconButton.setOnClickListener(this);
        // All three sliders span -100 to 100 with a range of 200, and the value mappings in
        // onProgressChanged and applyHslState rely on that span.
        HslEditBinding hslBinding = this.binding;
        GradientSeekBar hueSeekBar = hslBinding.hueSeekBar;
        hueSeekBar.minValue = -100;
        hueSeekBar.maxValue = 100;
        hueSeekBar.showThumb = true;
        hueSeekBar.range = 200;
        GradientSeekBar saturationSeekBar = hslBinding.saturationSeekBar;
        saturationSeekBar.minValue = -100;
        saturationSeekBar.maxValue = 100;
        saturationSeekBar.showThumb = true;
        saturationSeekBar.range = 200;
        GradientSeekBar luminanceSeekBar = hslBinding.luminanceSeekBar;
        luminanceSeekBar.minValue = -100;
        luminanceSeekBar.maxValue = 100;
        luminanceSeekBar.showThumb = true;
        luminanceSeekBar.range = 200;
        // Listeners are attached only after the limits are set.
        hueSeekBar.setOnSeekBarChangeListener(this);
        saturationSeekBar.setOnSeekBarChangeListener(this);
        luminanceSeekBar.setOnSeekBarChangeListener(this);
        // The eight colors scroll as one horizontal row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(j0(), LinearLayoutManager.HORIZONTAL, false);
        RecyclerView recyclerView = hslBinding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // Row clicks go to ItemClickHandler3, which is given this fragment.
        RecyclerViewUtils.attachItemClick(recyclerView).clickHandler = new ItemClickHandler3(this, 3);
        // Runs PostLayoutRunnable later from the recycler view's message queue, after this setup
        // has finished.
        recyclerView.post(new PostLayoutRunnable(4, hslBinding, this));
    }

    /**
     * Applies a clone of the snapshot, undoing slider edits while leaving originalState unchanged,
     * then updates the tab bar and animates the panel out.
     */
    @Override
    public final void onExitRequested() {
        try {
            // clone() may throw CloneNotSupportedException without declaring it
            if (false) {
                throw (CloneNotSupportedException) null;
            }
            FilterParams restoredState = this.originalState.clone();
            StringDecoder.decode("", "");
            BasePhotoEditFragment.applyFilterParams(this, restoredState);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        ViewUtils.setVisible(this.tabBar, filterView != null
                && !filterView.isIdle() && !isViewDestroyed);
        animateOut(HslEditFragment.class);
    }

    /**
     * Ignored unless the K(), x() and h0() checks pass and ClickGuard allows the click. R.id.td
     * animates out and leaves the applied edits in place. R.id.tt goes through onExitRequested,
     * which restores the snapshot first. Other ids do nothing.
     */
    @Override
    public final void onClick(View view) {
        if (K() && x() != null && !h0().isFinishing() && ClickGuard.isClickAllowed(StringDecoder.decode("", ""))) {
            int id = view.getId();
            if (id != R.id.td) {
                if (id == R.id.tt) {
                    onExitRequested();
                }
            } else {
                animateOut(HslEditFragment.class);
            }
        }
    }

    @Override
    public final String getScreenTag() {
        return LOG_TAG;
    }

    /**
     * Updates one component of the selected item from the slider that moved, writes all three
     * components into that color's slot of the ChangeSet, and re-applies filterState; it returns
     * early when no item is selected.
     */
    @Override
    public final void onProgressChanged(GradientSeekBar seekBar, int progress) {
        float hueShift;

        HslColorItem item = this.hslAdapter.getItem(this.hslAdapter.selectedIndex);
        if (item == null) {
            return;
        }
        int colorIndex = item.index;
        if (seekBar == this.binding.hueSeekBar) {
            HslViewModel viewModel = (HslViewModel) this.hslViewModel.getValue();
            // Each color has its own hue range, so the slider value is scaled per color
            switch (colorIndex) {
                // Red scales positive values by 1/12 and negative values by 1/15. Progress 60
                // gives 0.6 / 12 = 0.05, and -60 gives -0.6 / 15 = -0.04.
                case 0:
                    if (progress > 0) {
                        hueShift = progress / 100.0f / 12.0f;
                    } else {
                        hueShift = progress / 100.0f / 15.0f;
                    }
                    break;
                case 1:
                    hueShift = progress / 100.0f / 36.0f;
                    break;
                case 2:
                    hueShift = progress / 100.0f / 12.0f;
                    break;
                case 3:
                    // Green has the widest positive span: progress 100 gives 1 / 4 = 0.25, while
                    // -100 gives only -0.125.
                    if (progress > 0) {
                        hueShift = progress / 100.0f / 4.0f;
                    } else {
                        hueShift = progress / 100.0f / 8.0f;
                    }
                    break;
                case 4:
                    hueShift = progress / 100.0f / 8.0f;
                    break;
                case 5:
                    if (progress > 0) {
                        hueShift = progress / 100.0f / 12.0f;
                    } else {
                        hueShift = progress / 100.0f / 6.0f;
                    }
                    break;
                case 6:
                    hueShift = progress / 100.0f / 10.0f;
                    break;
                case 7:
                    if (progress > 0) {
                        hueShift = progress / 100.0f / 6.0f;
                    } else {
                        hueShift = progress / 100.0f / 9.0f;
                    }
                    break;
                default:
                    // Unreachable for the eight items built in onViewReady; any other index gets
                    // no hue shift.
                    hueShift = 0.0f;
                    break;
            }
            item.hue = hueShift;
            this.binding.hueValueText.setText(String.valueOf(progress));
        } else {
            if (seekBar == this.binding.saturationSeekBar) {
                // Maps -100..100 to 0.5..1.5, with 0 giving 1.0; progress 40 gives 1.2.
                item.saturation = (progress / 200.0f) + 1.0f;
                this.binding.saturationValueText.setText(String.valueOf(progress));
            } else {
                if (seekBar == this.binding.luminanceSeekBar) {
                    // Maps -100..100 to the narrower 0.875..1.125; progress -40 gives 0.95.
                    item.luminance = (progress / 800.0f) + 1.0f;
                    this.binding.luminanceValueText.setText(String.valueOf(progress));
                }
            }
        }
        // All three values are written together, so the components that did not move keep the
        // item's current values.
        float[] hslValues = {item.hue, item.saturation, item.luminance};
        ChangeSet changeSet = this.filterState.changeSet;
        switch (colorIndex) {
            case 0:
                // A null ChangeSet skips the write, but filterState is still applied below.
                if (changeSet != null) {
                    changeSet.setRedValues(hslValues);
                }
                break;
            case 1:
                if (changeSet != null) {
                    changeSet.setOrangeValues(hslValues);
                }
                break;
            case 2:
                if (changeSet != null) {
                    changeSet.setYellowValues(hslValues);
                }
                break;
            case 3:
                if (changeSet != null) {
                    changeSet.setGreenValues(hslValues);
                }
                break;
            case 4:
                if (changeSet != null) {
                    changeSet.setCyanValues(hslValues);
                }
                break;
            case 5:
                if (changeSet != null) {
                    changeSet.setBlueValues(hslValues);
                }
                break;
            case 6:
                if (changeSet != null) {
                    changeSet.setPurpleValues(hslValues);
                }
                break;
            case 7:
                if (changeSet != null) {
                    changeSet.setMagentaValues(hslValues);
                }
                break;
            default:
                break;
        }
        ViewUtils.setVisible(this.tabBar, filterView == null || filterView.isIdle()
                || isViewDestroyed ? false : true);
        // Re-applies the whole filterState, not just the color that changed.
        BasePhotoEditFragment.applyFilterParams(this, this.filterState);
    }

    /**
     * After the base transitions are added, the action bar's bottom margin is set to 38 dp on
     * enter and 0 dp on exit, and the bar is shown.
     */
    @Override
    public final void collectTransitions(ArrayList items, boolean isEnter) {
        super.collectTransitions(items, isEnter);
        View view = this.actionBar;
        if (view != null) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            if (isEnter) {
                marginLayoutParams.bottomMargin = DensityUtil.dpToPx(j0(), 38.0F);
            } else {
                marginLayoutParams.bottomMargin = DensityUtil.dpToPx(j0(), 0.0F);
            }
            this.actionBar.setLayoutParams(marginLayoutParams);
            ViewUtils.setVisible(this.actionBar, true);
        }
    }

    /**
     * Builds the matrix that maps image pixels onto the screen. preConcat applies the
     * image-to-view fit first and the gesture matrix after it. The gesture matrix is copied first
     * so the listener's own matrix is not changed. Returns null when there is no filter view or
     * gesture listener, and on any exception; this includes the exception from unboxing a null
     * width when there is no display view.
     */
    public final Matrix computeImageMatrix() {
        Matrix matrix = null;
        try {
            if (filterView == null) {
                return null;
            }
            ZoomTouchListener gestureListener = filterView.getGestureListener();
            if (gestureListener == null) {
                Logger2.log(5, LOG_TAG, StringDecoder.decode("", ""));
                return null;
            }
            Matrix imageMatrix = gestureListener.getImageMatrix();
            EditDisplayView editDisplayView = this.displayView;
            Integer imageHeight = null;
            Integer imageWidth = editDisplayView != null ? editDisplayView.getImageWidth() : null;
            int imageWidthValue = imageWidth;
            EditDisplayView editDisplayView2 = this.displayView;
            if (editDisplayView2 != null) {
                imageHeight = editDisplayView2.getImageHeight();
            }
            // Fits the image's pixel size into the filter view's current size.
            Matrix fitMatrix = MatrixUtils.imageToViewMatrix(imageWidthValue, imageHeight, filterView.getWidth(),
                    filterView.getHeight());
            StringDecoder.decode("", "");
            Matrix resultMatrix = new Matrix(imageMatrix);
            resultMatrix.preConcat(fitMatrix);
            return resultMatrix;
        } catch (Exception e) {
            Logger2.error(LOG_TAG, StringDecoder.decode("", ""), e);
            return matrix;
        }
    }

    /**
     * Selects the item in the adapter and sets the hue slider gradient to the item's start and end
     * colors. The saturation slider gradient runs from lowColor to the item's middle color. The
     * stored values are then turned back into slider positions. Nothing happens for a null item or
     * while the bindings are null.
     */
    public final void applyHslState(HslColorItem hslColorItem) {
        float sliderHue;

        if (hslColorItem != null) {
            if (this.binding != null) {
                int colorIndex = hslColorItem.index;
                HslAdapter adapter = this.hslAdapter;
                adapter.selectedIndex = colorIndex;
                adapter.notifyDataSetChanged();
                this.binding.hueSeekBar.setGradientColors(hslColorItem.startColor,
                        hslColorItem.endColor);
                this.binding.saturationSeekBar.setGradientColors(this.lowColor,
                        hslColorItem.middleColor);
                HslViewModel viewModel = (HslViewModel) this.hslViewModel.getValue();
                // Inverse of the per-color hue scaling used in onProgressChanged
                switch (colorIndex) {
                    // Red hue 0.05 gives 0.05 * 1200 = 60, and -0.04 gives -0.04 * 1500 = -60,
                    // matching the forward mapping. The sign of the stored hue picks the branch,
                    // just as the sign of progress did.
                    case 0:
                        if (hslColorItem.hue > 0.0f) {
                            sliderHue = hslColorItem.hue * 1200;
                        } else {
                            sliderHue = hslColorItem.hue * 1500;
                        }
                        break;
                    case 1:
                        sliderHue = hslColorItem.hue * 3600;
                        break;
                    case 2:
                        sliderHue = hslColorItem.hue * 1200;
                        break;
                    case 3:
                        if (hslColorItem.hue > 0.0f) {
                            sliderHue = hslColorItem.hue * 400;
                        } else {
                            sliderHue = hslColorItem.hue * 800;
                        }
                        break;
                    case 4:
                        sliderHue = hslColorItem.hue * 800;
                        break;
                    case 5:
                        if (hslColorItem.hue > 0.0f) {
                            sliderHue = hslColorItem.hue * 1200;
                        } else {
                            sliderHue = hslColorItem.hue * 600;
                        }
                        break;
                    case 6:
                        sliderHue = hslColorItem.hue * 1000;
                        break;
                    case 7:
                        if (hslColorItem.hue > 0.0f) {
                            sliderHue = hslColorItem.hue * 600;
                        } else {
                            sliderHue = hslColorItem.hue * 900;
                        }
                        break;
                    default:
                        sliderHue = 0.0f;
                        break;
                }
                // Saturation 1.2 gives 0.2 * 200 = 40, and luminance 0.95 gives -0.05 * 800 = -40.
                // roundFloat turns each value into an int before it reaches the sliders and
                // labels.
                int[] progressValues = {TypedValueProvider.roundFloat(sliderHue), TypedValueProvider.roundFloat((hslColorItem.saturation - 1.0f) * 200), TypedValueProvider.roundFloat((hslColorItem.luminance - 1.0f) * 800)};
                this.binding.hueSeekBar.setProgress(progressValues[0]);
                this.binding.saturationSeekBar.setProgress(progressValues[1]);
                this.binding.luminanceSeekBar.setProgress(progressValues[2]);
                this.binding.hueValueText.setText(String.valueOf(progressValues[0]));
                this.binding.saturationValueText.setText(String.valueOf(progressValues[1]));
                this.binding.luminanceValueText.setText(String.valueOf(progressValues[2]));
            }
        }
    }
}
