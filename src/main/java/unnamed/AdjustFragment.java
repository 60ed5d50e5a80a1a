/*
 * Runs an editing page that tunes two float settings of the editor's current filter, using one
 * seek bar and a row of color buttons, under two added tabs. onCreateView inflates and binds the
 * views. onViewReady takes the live FilterParams from the editor's filter view, keeps a clone for
 * restoring, adds the tabs, buttons and listeners, then syncs the controls. User seek bar moves
 * write into that live object and re-apply it, while onExitRequested applies a clone of the saved
 * copy and leaves. V() clears the bindings and calls onCloseListener, so binding is set only
 * between onCreateView and V().
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.widget.ColorRadioButton;
import melvorio.photoeditor.cartoon.ui.widget.CustomTabLayout;
import melvorio.photoeditor.cartoon.ui.widget.EditLayoutNewView;
import melvorio.photoeditor.cartoon.ui.widget.SeekBarWithTextView;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;

public final class AdjustFragment extends BasePhotoEditFragment implements View.OnClickListener, SeekBarWithTextView.SeekBarEventListener {
    /**
     * Per-button values used in editMode 1 and for selection in every mode other than 0: button i
     * is compared with colorValues[i], and onViewReady adds one button per entry.
     */
    public static final int[] colorValues = new int[]{};
    /**
     * Per-button values for mode 0, indexed by the same button tag as colorValues, so it must hold
     * at least as many entries as colorValues.
     */
    public static final int[] toneValues = new int[]{};

    /**
     * Created on first getValue(). The three producers below all read from h0(), so the
     * EventViewModel lives in the ViewModelStore that h0() returns, not in this fragment's own
     * store.
     */
    public final ViewModelLazy<EventViewModel> viewModel = new ViewModelLazy<EventViewModel>(Reflection.getOrCreateKotlinClass(EventViewModel.class), new StoreOwnerProducer(this), new FactoryProducer(this), new ExtrasProducer(this));
    /**
     * Set in onCreateView and cleared in V(); each use checks it is non-null first.
     */
    public EditorBinding binding;
    public ToolbarBinding toolbarBinding;
    /**
     * Chooses which setting the controls edit: 0 is duration, checked against endId and
     * toneValues; 1 is delay, checked against startId and colorValues. Any other value leaves the
     * seek bar untouched.
     */
    public int editMode;
    public FilterGLView filterView;
    /**
     * The same object as the filter's own params when the filter has them, so edits land in the
     * filter's params before applyFilterParams pushes them.
     */
    public FilterParams currentParams;
    /**
     * Clone taken in onViewReady; onExitRequested restores from it.
     */
    public FilterParams originalParams;
    /**
     * False after onViewReady and true after V(); while it is true, the tab bar stays hidden.
     */
    public boolean hasChanges;
    /** Told when the page's view goes, so the page beneath brings its controls back. */
    public Function0<?> onCloseListener;
    /**
     * Computed once when the class loads and returned by getScreenName.
     */
    public static final String screenName = StringDecoder.decode("", "");

    @Override
    public final int getTopViewId() {
        return 2131361954;
    }

    @Override
    public final int getBottomViewId() {
        return R.id.dp;
    }

    @Override
    public final boolean isEnterAnimated() {
        return false;
    }

    @Override
    public final boolean shouldUseEnterAnimation() {
        return false;
    }

    @Override
    public final boolean hasOverlayMode() {
        return true;
    }

    @Override
    public final boolean shouldShowOverlay() {
        return true;
    }

    @Override
    public final boolean isPortraitMode() {
        return AppUtils.isFlagSet();
    }

    @Override
    public final boolean isPanelVisible() {
        return AppUtils.isFlagSet();
    }

    @Override
    public final boolean useItemAnimation() {
        return false;
    }

    @Override
    public final boolean isNotItemView() {
        return false;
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
    public final Rect createImageRect(int width, int height) {
        return null;
    }

    /**
     * Inflates without attaching to a parent, then looks up the four required views in turn.
     * viewId always holds the id of the lookup in progress, so when one comes back null the
     * exception names that view. For example, a missing R.id.abu leaves viewId at R.id.abu, and
     * the message carries its resource name.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.eh, null, false);
        int viewId = R.id.m9;
        View topView = ViewFinder.find(R.id.m9, rootView);
        if (topView != null) {
            viewId = R.id.abt;
            LinearLayout colorLayout = (LinearLayout) ViewFinder.find(R.id.abt, rootView);
            if (colorLayout != null) {
                viewId = R.id.abu;
                SeekBarWithTextView seekBar = (SeekBarWithTextView) ViewFinder.find(R.id.abu, rootView);
                if (seekBar != null) {
                    // The root itself is cast, so a layout whose root is not a ConstraintLayout
                    // fails with ClassCastException, not with the missing-view message.
                    ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;
                    viewId = R.id.abw;
                    CustomTabLayout tabLayout = (CustomTabLayout) ViewFinder.find(R.id.abw, rootView);
                    if (tabLayout != null) {
                        binding = new EditorBinding(rootConstraintLayout, topView, colorLayout, seekBar, tabLayout);
                        toolbarBinding = ToolbarBinding.bind(rootConstraintLayout);
                        Intrinsics.checkNotNull(binding);
                        return (ConstraintLayout) binding.root;
                    }
                }
            }
        }

        // Reached only after a failed lookup, with viewId still naming the view that was not
        // found.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Seek bar listeners are cleared and the page tag is reset while binding is still set, since
     * both go through it. Only then are both bindings dropped, and onCloseListener, if set, runs
     * last, after this page has let go of its views.
     */
    @Override
    public final void V() {
        super.V();
        // From here on, onExitRequested and onProgressChanged keep the tab bar hidden.
        hasChanges = true;
        Intrinsics.checkNotNull(binding);
        ((SeekBarWithTextView) binding.seekBar).seekBarListeners.clear();
        ((EventViewModel) viewModel.getValue()).setPageTag(StringDecoder.decode("", ""));
        toolbarBinding = null;
        binding = null;
        if (onCloseListener != null) {
            onCloseListener.invoke();
        }
    }

    /**
     * currentParams and originalParams must be set before updateColorButtons and updateSeekBars
     * read them. Reading either of them while unset throws an uninitialized-property exception.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onViewReady(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        hasChanges = false;
        EditLayoutNewView layout = layoutView;
        FilterGLView filterView;
        if (layout != null) {
            filterView = layout.getMFilterView();
        } else {
            filterView = null;
        }

        this.filterView = filterView;
        MgpuFilter gpuFilter;
        FilterParams params;
        // Falls back to a fresh FilterParams when there is no filter view, no GPU filter or no
        // params, so the controls always have an object to read and write. In that case
        // currentParams belongs to no filter until applyFilterParams is given it.
        if (filterView == null || (gpuFilter = filterView.getMGPUFilter()) == null || (params = gpuFilter.params) == null) {
            params = new FilterParams();
        }
        currentParams = params;

        try {
            // lets the catch below compile
            if (false) {
                throw (CloneNotSupportedException) null;
            }
            // A clone, not the same reference, so seek bar edits to currentParams leave the
            // restore copy alone. If cloning fails, the trace is printed and originalParams keeps
            // its previous value, which is null on first use, so onExitRequested would then throw.
            originalParams = params.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        View panel = tabBar;
        FilterGLView currentFilter = this.filterView;
        // The tab bar shows only while a filter view exists and is not idle.
        ViewUtils.setVisible(panel, currentFilter != null && !currentFilter.isIdle());

        // append a new tab, selecting it if it is the first
        EditorBinding firstBinding = binding;
        Intrinsics.checkNotNull(firstBinding);
        // The new tab's position is the old tab count, 0 for an empty list. After the add, the
        // renumbering loop starts at position + 1, which already equals the new size, so it runs
        // zero times when appending.
        CustomTabLayout.Tab firstTab = ((CustomTabLayout) firstBinding.tabLayout).newTab();
        View firstParent = firstTab.parent;
        if (firstParent == null) {
            // A tab from newTab() without a parent is rejected before its text is read from
            // resources.
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        firstTab.text = firstParent.getResources().getText(2131886434);
        CustomTabLayout.TabView firstTabView = firstTab.view;
        if (firstTabView != null) {
            firstTabView.update();
        }
        CustomTabLayout firstLayout = (CustomTabLayout) firstBinding.tabLayout;
        ArrayList<CustomTabLayout.Tab> firstTabs = firstLayout.tabs;
        boolean firstWasEmpty = firstTabs.isEmpty();
        int firstPosition = firstTabs.size();
        // The tab must belong to the layout it is being added to.
        if (firstTab.parent != firstLayout) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        firstTab.position = firstPosition;
        firstTabs.add(firstPosition, firstTab);
        int firstCount = firstTabs.size();
        for (int i = firstPosition + 1; i < firstCount; i++) {
            firstTabs.get(i).position = i;
        }
        LinearLayout.LayoutParams firstParams = new LinearLayout.LayoutParams(-2, -1);
        // In mode 1 with gravity 0, each tab gets zero width and weight 1, so all tabs split the
        // strip evenly. Otherwise the tab wraps its content with no weight. Height is always match
        // parent.
        if (firstLayout.mode == 1 && firstLayout.tabGravity == 0) {
            firstParams.width = 0;
            firstParams.weight = 1.0F;
        } else {
            firstParams.width = -2;
            firstParams.weight = 0.0F;
        }
        firstLayout.tabStrip.addView(firstTab.view, firstTab.position, firstParams);
        if (firstWasEmpty) {
            CustomTabLayout firstOwner = firstTab.parent;
            if (firstOwner == null) {
                throw new IllegalArgumentException(StringDecoder.decode("", ""));
            }
            firstOwner.selectTab(firstTab, true);
        }

        // append a new tab, selecting it if it is the first
        EditorBinding secondBinding = binding;
        Intrinsics.checkNotNull(secondBinding);
        // Same steps as the first tab, with a different title. Right after the first tab is added,
        // this one lands at position 1 and is not selected, since the list was no longer empty.
        CustomTabLayout.Tab secondTab = ((CustomTabLayout) secondBinding.tabLayout).newTab();
        View secondParent = secondTab.parent;
        if (secondParent == null) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        secondTab.text = secondParent.getResources().getText(2131886759);
        CustomTabLayout.TabView secondTabView = secondTab.view;
        if (secondTabView != null) {
            secondTabView.update();
        }
        CustomTabLayout secondLayout = (CustomTabLayout) secondBinding.tabLayout;
        ArrayList<CustomTabLayout.Tab> secondTabs = secondLayout.tabs;
        boolean secondWasEmpty = secondTabs.isEmpty();
        int secondPosition = secondTabs.size();
        if (secondTab.parent != secondLayout) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        secondTab.position = secondPosition;
        secondTabs.add(secondPosition, secondTab);
        int secondCount = secondTabs.size();
        for (int i = secondPosition + 1; i < secondCount; i++) {
            secondTabs.get(i).position = i;
        }
        LinearLayout.LayoutParams secondParams = new LinearLayout.LayoutParams(-2, -1);
        if (secondLayout.mode == 1 && secondLayout.tabGravity == 0) {
            secondParams.width = 0;
            secondParams.weight = 1.0F;
        } else {
            secondParams.width = -2;
            secondParams.weight = 0.0F;
        }
        secondLayout.tabStrip.addView(secondTab.view, secondTab.position, secondParams);
        if (secondWasEmpty) {
            CustomTabLayout secondOwner = secondTab.parent;
            if (secondOwner == null) {
                throw new IllegalArgumentException(StringDecoder.decode("", ""));
            }
            secondOwner.selectTab(secondTab, true);
        }

        EditorBinding listenerBinding = binding;
        Intrinsics.checkNotNull(listenerBinding);
        TabSelectListener tabListener = new TabSelectListener(this);
        ArrayList<CustomTabLayout.OnTabSelectedListener> selectedListeners = ((CustomTabLayout) listenerBinding.tabLayout).selectedListeners;
        // A new TabSelectListener is added only if no equal one is already in the list.
        if (!selectedListeners.contains(tabListener)) {
            selectedListeners.add(tabListener);
        }

        // Adds one ColorRadioButton per colorValues entry, tagged with its index.
        // updateColorButtons reads that tag back as an Integer to index colorValues and
        // toneValues.
        int count = colorValues.length;
        for (int index = 0; index < count; ++index) {
            View button = new ColorRadioButton(z(), null);
            button.setTag(Integer.valueOf(index));
            EditorBinding loopBinding = binding;
            Intrinsics.checkNotNull(loopBinding);
            Context context = j0();
            // 36 dp, converted to pixels for both width and height. Weight 1 makes the buttons
            // share any extra space equally.
            float size = 36;
            // negative sizes are passed through unconverted
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams((int) (size < 0.0F ? size : DensityUtil.dpToPx(context, size)), (int) (size < 0.0F ? size : DensityUtil.dpToPx(context, size)), 1.0F);
            loopBinding.colorContainer.addView(button, buttonParams);
            button.setOnClickListener(new ColorClickListener(this, 2));
        }

        updateColorButtons();
        EditorBinding rangeBinding = binding;
        Intrinsics.checkNotNull(rangeBinding);
        ((SeekBarWithTextView) rangeBinding.seekBar).setRange(0, 100);
        EditorBinding listenBinding = binding;
        Intrinsics.checkNotNull(listenBinding);
        ((SeekBarWithTextView) listenBinding.seekBar).addSeekBarListener(this);
        updateSeekBars();
        ToolbarBinding toolbar = toolbarBinding;
        Intrinsics.checkNotNull(toolbar);
        // The title is set, and both toolbar buttons send clicks to onClick, which tells them
        // apart by view id.
        toolbar.titleView.setText(2131886989);
        toolbar.leftButton.setOnClickListener(this);
        ((AppCompatImageView) toolbar.rightButton).setOnClickListener(this);
    }

    /**
     * Restores the state saved in onViewReady by applying a clone of originalParams, so the saved
     * copy itself is never handed out and can be restored again. Then it recomputes the tab bar
     * and exits. If originalParams was never set, the uninitialized-property exception is not a
     * CloneNotSupportedException, so it escapes the try.
     */
    @Override
    public final void onExitRequested() {
        try {
            // lets the catch below compile
            if (false) {
                throw (CloneNotSupportedException) null;
            }
            FilterParams original = originalParams;
            if (original == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }

            FilterParams cloned = original.clone();
            StringDecoder.decode("", "");
            applyFilterParams(this, cloned);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        View panel = tabBar;
        FilterGLView currentFilter = filterView;
        boolean visible;
        // Visible only when a filter is active and hasChanges is false; for example, once V() has
        // run, it stays hidden.
        if (currentFilter != null && !currentFilter.isIdle()) {
            visible = !hasChanges;
        } else {
            visible = false;
        }

        ViewUtils.setVisible(panel, visible);
        exit(AdjustFragment.class);
    }

    /**
     * Adds the base class's transitions, then shows the action bar when this page has one.
     */
    @Override
    public final void collectTransitions(ArrayList trans, boolean shouldAnimate) {
        super.collectTransitions(trans, shouldAnimate);
        View bar = actionBar;
        if (bar != null) {
            ViewUtils.setVisible(bar, true);
        }

    }

    /**
     * Syncs the seek bar with currentParams for the current mode. Mode 0 shows duration and is
     * enabled only when endId is non-zero; mode 1 shows delay and needs a non-zero startId. A
     * disabled bar is set to 0, and any other mode leaves it as it was.
     */
    public final void updateSeekBars() {
        int mode = editMode;
        int value;
        FilterParams params;
        if (mode != 0) {
            if (mode == 1) {
                params = currentParams;
                if (params == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }

                if (params.startId != 0) {
                    Intrinsics.checkNotNull(binding);
                    ((SeekBarWithTextView) binding.seekBar).setEnabled(true);
                    Intrinsics.checkNotNull(binding);
                    params = currentParams;
                    if (params == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }

                    // Scales to 0..100 with truncation: a delay of 0.456 becomes 45.
                    value = (int) (params.delay * 100);
                    ((SeekBarWithTextView) binding.seekBar).setSeekBarCurrent(value);
                } else {
                    Intrinsics.checkNotNull(binding);
                    ((SeekBarWithTextView) binding.seekBar).setEnabled(false);
                    Intrinsics.checkNotNull(binding);
                    ((SeekBarWithTextView) binding.seekBar).setSeekBarCurrent(0);
                }
            }
        } else {
            params = currentParams;
            if (params == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }

            if (params.endId != 0) {
                Intrinsics.checkNotNull(binding);
                ((SeekBarWithTextView) binding.seekBar).setEnabled(true);
                Intrinsics.checkNotNull(binding);
                params = currentParams;
                if (params == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }

                value = (int) (params.duration * 100);
                ((SeekBarWithTextView) binding.seekBar).setSeekBarCurrent(value);
            } else {
                Intrinsics.checkNotNull(binding);
                ((SeekBarWithTextView) binding.seekBar).setEnabled(false);
                Intrinsics.checkNotNull(binding);
                ((SeekBarWithTextView) binding.seekBar).setSeekBarCurrent(0);
            }
        }
    }

    /**
     * Marks each color button selected when its value matches the current id: in mode 0, endId is
     * compared with toneValues; in any other mode, startId is compared with colorValues. The drawn
     * color comes from colorValues only in mode 1 and from toneValues otherwise. Children that are
     * not ColorRadioButtons are skipped.
     */
    public final void updateColorButtons() {
        Intrinsics.checkNotNull(binding);
        int childCount = binding.colorContainer.getChildCount();

        for (int index = 0; index < childCount; ++index) {
            Intrinsics.checkNotNull(binding);
            View child = binding.colorContainer.getChildAt(index);
            if (child instanceof ColorRadioButton) {
                ColorRadioButton button = (ColorRadioButton) child;
                Object tag = button.getTag();
                // The tag is set in onViewReady; a button without one fails here.
                Intrinsics.checkNotNull(tag, StringDecoder.decode("", ""));
                int tagIndex = (Integer) tag;
                int mode = editMode;
                boolean selected;
                FilterParams params;
                if (mode != 0) {
                    params = currentParams;
                    if (params == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }

                    if (params.startId != colorValues[tagIndex]) {
                        selected = false;
                    } else {
                        selected = true;
                    }
                } else {
                    params = currentParams;
                    if (params == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }

                    if (params.endId != toneValues[tagIndex]) {
                        selected = false;
                    } else {
                        selected = true;
                    }
                }

                button.setSelected(selected);
                button.setColor(editMode == 1 ? colorValues[tagIndex] : toneValues[tagIndex]);
            }
        }

    }

    /**
     * Ignores the click unless K(), x() and h0() pass their checks and ActionGate allows the
     * action. R.id.td exits without restoring the saved params; R.id.tt goes through
     * onExitRequested, which restores them first.
     */
    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "");
        if (this.K() && this.x() != null && !this.h0().isFinishing()) {
            if (ActionGate.allow(StringDecoder.decode("", ""))) {
                int id = v.getId();
                if (id == R.id.td) {
                    this.exit(AdjustFragment.class);
                } else if (id == R.id.tt) {
                    this.onExitRequested();
                }

            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBarWithTextView seekBar) {
    }

    /**
     * Only user drags change anything. Progress is divided by 100 and stored as duration in mode 0
     * or delay in mode 1, so 37 becomes 0.37. Other modes store nothing but still recompute the
     * tab bar and re-apply currentParams.
     */
    @Override
    public final void onProgressChanged(SeekBarWithTextView seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            int mode = editMode;
            FilterParams params;
            if (mode != 0) {
                if (mode == 1) {
                    params = currentParams;
                    if (params == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }

                    // Float division keeps the fraction; integer division would store 0 for any
                    // progress below 100.
                    params.delay = (float) progress / (float) 100;
                }
            } else {
                params = currentParams;
                if (params == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }

                params.duration = (float) progress / (float) 100;
            }

            View panel = tabBar;
            FilterGLView currentFilter = filterView;
            boolean visible;
            if (currentFilter != null && !currentFilter.isIdle()) {
                visible = !hasChanges;
            } else {
                visible = false;
            }

            ViewUtils.setVisible(panel, visible);
            params = currentParams;
            if (params == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }

            applyFilterParams(this, params);
        }

    }

    @Override
    public final void onStopTrackingTouch(SeekBarWithTextView seekBar) {
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }

    private static final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        private final AdjustFragment fragment;

        FactoryProducer(AdjustFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return fragment.h0().getDefaultViewModelProviderFactory();
        }
    }

    private static final class ExtrasProducer extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        private final AdjustFragment fragment;

        ExtrasProducer(AdjustFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final CreationExtras invoke() {
            return fragment.h0().getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Supplies h0()'s ViewModelStore, which sets the view model's scope: pages that read the same
     * store get the same EventViewModel.
     */
    private static final class StoreOwnerProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        private final AdjustFragment fragment;

        StoreOwnerProducer(AdjustFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ViewModelStore invoke() {
            return fragment.h0().getViewModelStore();
        }
    }
}
