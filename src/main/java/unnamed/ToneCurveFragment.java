/*
 * Runs a tone-curve editor over the activity's shared ToneCurveView and the live FilterParams of
 * the current filter. onViewReady must run first: it takes the curve view from the activity, loads
 * the four curves from the params into it, wires every button and label to onClick, and stores a
 * clone of the params in originalCurve. Each edit then arrives in onCurveChanged, which writes the
 * points into the matching curve slot and reapplies the whole params object. onExitRequested
 * applies a fresh clone of that snapshot and animates out. onDestroyView detaches the curve view
 * and clears the bindings, so binding-dependent calls need the view to still exist.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Iterator;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.widget.ColorRadioButton;
import melvorio.photoeditor.cartoon.ui.widget.EditLayoutNewView;
import melvorio.photoeditor.cartoon.ui.widget.ToneCurveView;
import melvorio.photoeditor.cartoon.viewmodel.CurveViewModel;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;

/**
 * Curve types run 0 to 3 and map to firstCurve through fourthCurve of pathMotion, which the view
 * holds as defaultPoints, redPoints, greenPoints and bluePoints.
 */
public final class ToneCurveFragment extends BasePhotoEditFragment
        implements ToneCurveView.OnCurveChangedListener, View.OnClickListener {

    /**
     * Text view from the activity layout, not this fragment's layout; onClick writes the reset
     * message into it and shows it.
     */
    public TextView hintView;
    /**
     * Set in onCreateView and nulled in onDestroyView; checkNotNull on it throws if it is used
     * outside that window.
     */
    public FragmentCurveBinding binding;
    public ToolbarBinding toolbarBinding;
    /**
     * Found through requireActivity, so the view outlives this fragment; the listener attached in
     * onViewReady is removed in onDestroyView.
     */
    public ToneCurveView curveView;
    /**
     * Filled in onViewReady with addAll; selectCurveButton walks it to set each button's selected
     * state.
     */
    public final ArrayList<ColorRadioButton> radioButtons = new ArrayList<>();
    public FilterGLView filterView;
    /**
     * The same object as the filter's params when a filter exists, so writes in onCurveChanged
     * change the filter's own params before they are reapplied.
     */
    public FilterParams curve;
    /**
     * Snapshot taken in onViewReady. onExitRequested applies a clone of it, never the snapshot
     * itself, so the snapshot keeps its values across repeated exits.
     */
    public FilterParams originalCurve;
    /**
     * False from onViewReady until onDestroyView's single detach; while true, the tab bar is kept
     * hidden.
     */
    public boolean isReleased;
    /**
     * Created from the store of the owner resolved in the constructor, on the first getValue.
     */
    public final androidx.lifecycle.ViewModelLazy curveViewModel;
    /**
     * Scoped to the activity's ViewModelStore, so other fragments of the same activity get the
     * same instance.
     */
    public final androidx.lifecycle.ViewModelLazy eventViewModel;

    /**
     * Returned by getLogTag and passed as the tag to every log call in this class.
     */
    public static final String logTag = StringDecoder.decode("", "");

    /**
     * Only builds lazy holders; no owner, store or activity is looked up until a view model's
     * getValue is called.
     */
    public ToneCurveFragment() {

        // The owner handed out is this fragment itself.
        OwnerProvider owner = new OwnerProvider(this);
        // Resolves the owner once; the store, factory and extras providers below all read this one
        // value, so they agree on the owner.
        Lazy owner1 = LazyFactory.lazy(
                LazyMode.NONE,
                new StoreOwnerProvider(owner)
        );

        // Uses the owner's own default factory when the owner implements
        // HasDefaultViewModelProviderFactory and returns a non-null factory. Otherwise it falls
        // back to this fragment's default factory.
        final class CurveFactoryProvider extends ArityLambda implements Function0 {
            CurveFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner storeOwner;
                HasDefaultViewModelProviderFactory default_;
                ViewModelProvider.Factory factory;
                storeOwner = (ViewModelStoreOwner) owner1.getValue();
                default_ = null;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    default_ = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                if (default_ != null) {
                    factory = default_.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = ToneCurveFragment.this.getDefaultViewModelProviderFactory();
                return factory;
            }
        }

        // Builds CurveViewModel from the owner's store with the factory and creation extras taken
        // from the same owner.
        this.curveViewModel = new androidx.lifecycle.ViewModelLazy(
                Reflection.classOf(CurveViewModel.class),
                new ViewModelStoreProvider(owner1),
                new CurveFactoryProvider(),
                new CreationExtrasProvider(owner1)
        );

        // requireActivity throws IllegalStateException when the fragment is not attached, so the
        // event view model can only be resolved while attached.
        final class ActivityStoreProvider extends ArityLambda implements Function0 {
            ActivityStoreProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ToneCurveFragment.this.requireActivity().getViewModelStore();
            }
        }
        final ActivityStoreProvider storeProvider = new ActivityStoreProvider();
        final class ActivityExtrasProvider extends ArityLambda implements Function0 {
            ActivityExtrasProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ToneCurveFragment.this.requireActivity().getDefaultViewModelCreationExtras();
            }
        }

        final class ActivityFactoryProvider extends ArityLambda implements Function0 {
            ActivityFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ToneCurveFragment.this.requireActivity().getDefaultViewModelProviderFactory();
            }
        }

        // The store, factory and extras all come from the activity, which keeps the event view
        // model shared at activity scope.
        this.eventViewModel = new androidx.lifecycle.ViewModelLazy<>(
                Reflection.classOf(EventViewModel.class),
                storeProvider,
                new ActivityFactoryProvider(),
                new ActivityExtrasProvider()
        );

        // One instance is kept so that removeCallbacks in onClick can cancel the same task posted
        // by an earlier tap.
        this.hideHintTask = new DispatchRunnable(this, 3);
    }

    /**
     * Inflates the layout without a parent and looks up each required child in turn. The first
     * missing one stops the chain and leads to the throw at the end.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.e7, null, false);

        int id;
        // id always holds the last looked-up id, so the exception below names the child that was
        // missing.
        id = R.id.f2;
        ColorRadioButton radioButtonOne = (ColorRadioButton) ViewFinder.findChildViewById(id, view);
        if (radioButtonOne != null) {
            id = R.id.f3;
            ColorRadioButton radioButtonTwo = (ColorRadioButton) ViewFinder.findChildViewById(id, view);
            if (radioButtonTwo != null) {
                id = R.id.f4;
                ColorRadioButton radioButtonThree = (ColorRadioButton) ViewFinder.findChildViewById(id, view);
                if (radioButtonThree != null) {
                    id = R.id.f5;
                    ColorRadioButton radioButtonFour = (ColorRadioButton) ViewFinder.findChildViewById(id, view);
                    if (radioButtonFour != null) {
                        id = R.id.gs;
                        TextView hintButton = (TextView) ViewFinder.findChildViewById(id, view);
                        if (hintButton != null) {
                            id = R.id.m9;
                            View dividerView = ViewFinder.findChildViewById(id, view);
                            if (dividerView != null) {
                                id = R.id.aa6;
                                View toolbarView = ViewFinder.findChildViewById(id, view);
                                if (toolbarView != null) {
                                    ToolbarBinding.bind(toolbarView);
                                    id = R.id.ach;
                                    TextView labelOne = (TextView) ViewFinder.findChildViewById(id, view);
                                    if (labelOne != null) {
                                        id = R.id.aci;
                                        TextView labelTwo = (TextView) ViewFinder.findChildViewById(id, view);
                                        if (labelTwo != null) {
                                            id = R.id.acm;
                                            TextView labelThree = (TextView) ViewFinder.findChildViewById(id, view);
                                            if (labelThree != null) {
                                                id = R.id.aco;
                                                TextView labelFour = (TextView) ViewFinder.findChildViewById(id, view);
                                                if (labelFour != null) {
                                                    // The layout's root is expected to be a
                                                    // ConstraintLayout; any other root type fails here
                                                    // with ClassCastException.
                                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                    this.binding = new FragmentCurveBinding(rootLayout, radioButtonOne, radioButtonTwo, radioButtonThree, radioButtonFour, hintButton, dividerView, labelOne, labelTwo, labelThree, labelFour);
                                                    // The toolbar binding comes from the root layout;
                                                    // onViewReady later reads its title, back and info
                                                    // views.
                                                    this.toolbarBinding = ToolbarBinding.bind(rootLayout);
                                                    FragmentCurveBinding fragmentBinding = this.binding;
                                                    Preconditions.checkNotNull(fragmentBinding);
                                                    return fragmentBinding.rootLayout;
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
        // Example: if R.id.gs is absent, the chain stops with id == R.id.gs and the message
        // carries that id's resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ToneCurveView toneCurveView = this.curveView;
        // The curve view belongs to the activity, so it is detached only once
        if (toneCurveView != null && !this.isReleased) {
            toneCurveView.setOnChangedListener(null);
            ViewUtils.setVisible(this.curveView, false);
            ToneCurveView toneCurveView2 = this.curveView;
            Preconditions.checkNotNull(toneCurveView2);
            // An index of -1 leaves no point selected in the shared view for whoever uses it next.
            toneCurveView2.selectedIndex = -1;
            isReleased = true;
            // The activity-scoped event view model is resolved here, while the fragment is still
            // attached.
            EventViewModel events = (EventViewModel) eventViewModel.getValue();
            events.setPageTag(StringDecoder.decode("", ""));
            // Bindings are dropped only inside this branch. A second call finds isReleased true
            // and skips all of this.
            this.binding = null;
            this.toolbarBinding = null;
        }

    }

    /**
     * The curve view, params and snapshot set up here are needed by onCurveChanged,
     * updateHintColor and onClick, which fail through checkNotNull or throwUninitialized without
     * them.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onViewReady(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        isReleased = false;
        hintView = (TextView) requireActivity().findViewById(R.id.af6);
        View tabBarView = this.tabBar;
        FilterGLView filterGLView = this.filterView;
        // True when there is no filter view or it is idle; the tab bar is shown only in the
        // opposite case.
        boolean	curveForTint = (filterGLView == null || filterGLView.isIdle());
        ViewUtils.setVisible(tabBarView, !curveForTint);
        // A ViewStub replaces itself when inflated, so on later calls this lookup returns null and
        // inflation is not repeated.
        ViewStub curveViewStub = (ViewStub) requireActivity().findViewById(R.id.akv);
        if (curveViewStub != null) {
            curveViewStub.inflate();
        }
        // Inflated from the stub above; checkNotNull below throws if the activity has no such
        // view.
        ToneCurveView curveView = (ToneCurveView) requireActivity().findViewById(R.id.acs);
        ViewUtils.setVisible(curveView, true);
        this.curveView = curveView;
        ToneCurveView curveView1 = this.curveView;
        Preconditions.checkNotNull(curveView1);
        curveView1.setOnChangedListener(this);
        curveView1 = this.curveView;
        Preconditions.checkNotNull(curveView1);
        // Starts on type 0, which matches radioButtonFour being preselected further down.
        curveView1.setCurveType(0);
        EditLayoutNewView editLayout = this.layoutView;
        filterView = (editLayout != null) ? editLayout.getMFilterView() : null;
        MgpuFilter mgpuFilter = null;
        if (filterView != null) {
            mgpuFilter = filterView.getMGPUFilter();
        }
        // Falls back to fresh params when there is no layout view, filter view or MGPU filter.
        curve = mgpuFilter != null ? mgpuFilter.params : null;
        if (curve == null) {
            curve = new FilterParams();
        }
        try {
            // Lets the catch below accept the exception that clone() may throw
            if (false) {
                throw (CloneNotSupportedException) null;
            }
            // If clone throws, the stack trace is printed and originalCurve keeps its previous
            // value, which is null on first use.
            originalCurve = curve.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        FilterParams state = curve;
        if (state == null) {
            Preconditions.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
        }
        PathMotion pathMotion = state.pathMotion;
        // Clears the bypassed flag on the shared path motion before its curves are loaded.
        pathMotion.bypassed = false;
        StringDecoder.decode("", "");
        ToneCurveView toneCurveView = this.curveView;
        Preconditions.checkNotNull(toneCurveView);
        PointF[] pointFS = pathMotion.firstCurve;
        PointF[] redPoints = pathMotion.secondCurve;
        PointF[] greenPoints = pathMotion.thirdCurve;
        PointF[] bluePoints = pathMotion.fourthCurve;
        // The view's points are only loaded once it has a measured size. With width or height 0,
        // before layout, the view is left as it was.
        if (toneCurveView.viewWidth > 0 && toneCurveView.viewHeight > 0) {
            toneCurveView.defaultPoints = ToneCurveView.toViewPoints(toneCurveView, pointFS);
            toneCurveView.redPoints = ToneCurveView.toViewPoints(toneCurveView, redPoints);
            toneCurveView.greenPoints = ToneCurveView.toViewPoints(toneCurveView, greenPoints);
            toneCurveView.bluePoints = ToneCurveView.toViewPoints(toneCurveView, bluePoints);
            // Rebuilds the editable point list from the freshly converted arrays, then redraws.
            toneCurveView.points = ToneCurveView.getPointList(toneCurveView);
            toneCurveView.invalidate();
        }

        // The order is Four, Three, Two, One, so index 0 is the type-0 button. Buttons and labels
        // all share this fragment as listener, and onClick dispatches by view id.
        ColorRadioButton[] radioButtonViews = new ColorRadioButton[4];
        FragmentCurveBinding fragmentBinding = this.binding;
        Preconditions.checkNotNull(fragmentBinding);
        ColorRadioButton firstButton = fragmentBinding.radioButtonFour;
        radioButtonViews[0] = firstButton;
        firstButton.setOnClickListener(this);
        radioButtonViews[1] = fragmentBinding.radioButtonThree;
        radioButtonViews[1].setOnClickListener(this);
        radioButtonViews[2] = fragmentBinding.radioButtonTwo;
        radioButtonViews[2].setOnClickListener(this);
        radioButtonViews[3] = fragmentBinding.radioButtonOne;
        radioButtonViews[3].setOnClickListener(this);
        fragmentBinding.labelFour.setOnClickListener(this);
        fragmentBinding.labelThree.setOnClickListener(this);
        fragmentBinding.labelTwo.setOnClickListener(this);
        fragmentBinding.labelOne.setOnClickListener(this);
        fragmentBinding.hintButton.setOnClickListener(this);
        // Preselected to match setCurveType(0) above.
        firstButton.setSelected(true);
        ArrayList<ColorRadioButton> buttons = this.radioButtons;
        buttons.addAll(ArrayUtils.asList(radioButtonViews));
        ToolbarBinding toolbarBinding = this.toolbarBinding;
        Preconditions.checkNotNull(toolbarBinding);
        // The title is set from a literal resource id.
        toolbarBinding.titleText.setText(2131886228);
        toolbarBinding.backButton.setOnClickListener(this);
        ((AppCompatImageView) toolbarBinding.infoButton).setOnClickListener(this);
    }

    /**
     * Restores the snapshot, then updates the tab bar and hint color, logs and animates out. The
     * pre-edit state is applied even though the curve field still holds the edited object.
     */
    @Override
    public final void onExitRequested() {
        try {
            // Lets the catch below accept the exception that clone() may throw
            if (false) {
                throw (CloneNotSupportedException) null;
            }
            FilterParams state = originalCurve;
            if (state == null) {
                Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
            // Applies a clone, so the filter never receives the snapshot object and later edits
            // cannot alter it.
            FilterParams restored = state.clone();
            StringDecoder.decode("", "");
            BasePhotoEditFragment.applyFilterParams(this, restored);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        View tabBarView = this.tabBar;
        FilterGLView filterGLView = this.filterView;
        boolean curveForTint = filterGLView == null || filterGLView.isIdle();
        // The tab bar is kept hidden once the curve view has been released, whatever the filter
        // state.
        ViewUtils.setVisible(tabBarView, !curveForTint && !this.isReleased);
        // Needs binding and curveView to be set, so this must run before onDestroyView clears
        // them.
        this.updateHintColor();
        String logMessage = StringDecoder.decode("", "");
        Logger2.log(logTag, logMessage);
        // Animates this fragment out, keyed by its class.
        animateOut(ToneCurveFragment.class);
    }

    /**
     * Called by the curve view with the edited points and the curve type they belong to.
     */
    @Override
    public final void onCurveChanged(PointF[] pointFS, int curveType) {
        Preconditions.checkNotNullParameter(pointFS, "pointFS");
        CurveViewModel viewModel = (CurveViewModel) curveViewModel.getValue();
        FilterParams state = curve;
        if (state == null) {
            Preconditions.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
        }
        FilterParams motionState = state;
        // Example: curveType 2 replaces thirdCurve. A type outside 0 to 3 changes nothing, but the
        // params are still reapplied below.
        switch (curveType) {
            case 0:
                motionState.pathMotion.firstCurve = pointFS;
                break;
            case 1:
                motionState.pathMotion.secondCurve = pointFS;
                break;
            case 2:
                motionState.pathMotion.thirdCurve = pointFS;
                break;
            case 3:
                motionState.pathMotion.fourthCurve = pointFS;
                break;
        }

        if (motionState == null) {
            Preconditions.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
        }
        // Reapplies the whole params object, with all four curves, and not just the edited slot.
        BasePhotoEditFragment.applyFilterParams(this, motionState);
        View tabBarView = this.tabBar;
        FilterGLView filterGLView = this.filterView;
        boolean curveForTint = filterGLView == null || filterGLView.isIdle();
        ViewUtils.setVisible(tabBarView, !curveForTint && !this.isReleased);
        this.updateHintColor();
    }

    /**
     * Greys the hint button while the view's current curve, checked through
     * CurveViewModel.isIdentityCurve, is still the identity, so the button marks when a reset
     * would change something.
     */
    public final void updateHintColor() {
        FragmentCurveBinding binding = this.binding;
        Preconditions.checkNotNull(binding);

        CurveViewModel viewModel = (CurveViewModel) curveViewModel.getValue();
        FilterParams motion = this.curve;
        if (motion == null) {
            Preconditions.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
        }
        ToneCurveView toneCurveView = this.curveView;
        Preconditions.checkNotNull(toneCurveView);
        int curCurveType = toneCurveView.getCurCurveType();
        boolean isIdentityCurve = CurveViewModel.isIdentityCurve(motion, curCurveType);

        // Greyed out while the current curve is still the identity
        int color = isIdentityCurve ? Color.rgb(0x70, 0x70, 0x70) : Color.rgb(0xf3, 0xf3, 0xf3);
        binding.hintButton.setTextColor(color);
    }

    /**
     * Marks exactly one button as selected: the one whose id equals id. For example, passing
     * R.id.f3 selects only f3. The hint color is then refreshed because the current curve type has
     * just changed.
     */
    public final void selectCurveButton(int id) {
        Iterator<ColorRadioButton> iterator = this.radioButtons.iterator();
        Preconditions.checkNotNullExpressionValue(iterator, StringDecoder.decode("", ""));

        for (ColorRadioButton it : radioButtons) {
            ColorRadioButton button = it;
            Preconditions.checkNotNull(button);
            button.setSelected(id == button.getId());
        }

        this.updateHintColor();
    }

    @Override
    public final void onClick(View v) {
        Preconditions.checkNotNullParameter(v, "");
        // Clicks are handled only when ActionGate allows the decoded key and the fragment is still
        // added.
        if (ActionGate.isAllowed(StringDecoder.decode("", "")) && this.isAdded()) {
            int viewId;
            int id = v.getId();
            String tag = logTag;
            switch (id) {
                // Animates out without applying the snapshot, so the edits already applied to the
                // filter remain.
                case R.id.td:
                    Logger2.log(tag, StringDecoder.decode("", ""));
                    Logger2.log(tag, StringDecoder.decode("", ""));
                    animateOut(ToneCurveFragment.class);
                    break;
                // Goes through onExitRequested, which applies the snapshot before animating out.
                case R.id.tt:
                    Logger2.log(tag, StringDecoder.decode("", ""));
                    this.onExitRequested();
                    break;

                // Each button shares its case with a label. Tapping label aci acts like button f3
                // and sets type 2. The mapping runs f2→3, f3→2, f4→1, f5→0.
                case R.id.f2:
                case R.id.ach:
                    viewId = R.id.f2;
                    Preconditions.checkNotNull(curveView);
                    curveView.setCurveType(3);
                    this.selectCurveButton(viewId);
                    break;
                case R.id.f3:
                case R.id.aci:
                    viewId = R.id.f3;
                    Preconditions.checkNotNull(curveView);
                    curveView.setCurveType(2);
                    this.selectCurveButton(viewId);
                    break;
                case R.id.f4:
                case R.id.acm:
                    viewId = R.id.f4;
                    Preconditions.checkNotNull(curveView);
                    curveView.setCurveType(1);
                    this.selectCurveButton(viewId);
                    break;
                case R.id.f5:
                case R.id.aco:
                    viewId = R.id.f5;
                    Preconditions.checkNotNull(curveView);
                    curveView.setCurveType(0);
                    this.selectCurveButton(viewId);
                    break;
                // Resets the current curve and shows a message, but only when that curve is not
                // already the identity. Otherwise the tap does nothing.
                case R.id.gs:
                    CurveViewModel viewModel = (CurveViewModel) curveViewModel.getValue();
                    FilterParams motion = this.curve;
                    String hintMsg = null;
                    if (motion == null) {
                        Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                        throw null;
                    }
                    ToneCurveView toneCurveView = this.curveView;
                    Preconditions.checkNotNull(toneCurveView);
                    int curCurveType = toneCurveView.getCurCurveType();
                    boolean isIdentityCurve = CurveViewModel.isIdentityCurve(motion, curCurveType);
                    if (!isIdentityCurve) {
                        ToneCurveView resetView = this.curveView;
                        Preconditions.checkNotNull(resetView);
                        // Reset the current curve to the straight diagonal
                        resetView.points.clear();
                        float padding;
                        // Endpoints of the diagonal. Example: width 400, height 300, padding 20
                        // gives (20, 280) and (380, 20).
                        resetView.points.add(new PointF(padding = resetView.padding, resetView.viewHeight - padding));
                        float padding1;
                        resetView.points.add(new PointF(resetView.viewWidth - (padding1 = resetView.padding), padding1));
                        // The flag is set before invalidate so the redraw that follows sees it.
                        resetView.pendingNotify = true;
                        resetView.invalidate();
                        ToneCurveView typeView = this.curveView;
                        Preconditions.checkNotNull(typeView);
                        // Picks the message resource by curve type. A type outside 0 to 3 leaves
                        // hintMsg null.
                        switch (typeView.getCurCurveType()) {
                            case 0:
                                Context defaultContext = this.requireContext();
                                StringDecoder.decode("", "");
                                hintMsg = ViewUtils.getStringResource(defaultContext, 2131886700);
                                break;
                            case 1:
                                Context redContext = this.requireContext();
                                StringDecoder.decode("", "");
                                hintMsg = ViewUtils.getStringResource(redContext, 2131886699);
                                break;
                            case 2:
                                Context greenContext = this.requireContext();
                                StringDecoder.decode("", "");
                                hintMsg = ViewUtils.getStringResource(greenContext, 2131886698);
                                break;
                            case 3:
                                Context blueContext = this.requireContext();
                                StringDecoder.decode("", "");
                                hintMsg = ViewUtils.getStringResource(blueContext, 2131886697);
                                break;
                        }

                        TextView hintTextView = this.hintView;
                        Preconditions.checkNotNull(hintTextView);
                        hintTextView.setText(hintMsg);
                        ViewUtils.setVisible(this.hintView, true);
                        Handler handler = MainThreadPoster2.handler;
                        DispatchRunnable hideTask = this.hideHintTask;
                        // Cancels any earlier pending post of the task, so after repeated taps it
                        // runs once, 1000 ms after the latest tap.
                        handler.removeCallbacks(hideTask);
                        MainThreadPoster2.postDelayed(hideTask, 1000L);
                        TransportAdapter.logMessage("", hintMsg, tag);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final String getLogTag() {
        return logTag;
    }

    /**
     * Returns no rectangle for any image size.
     */
    @Override
    public final Rect createImageRect(int imageWidth, int imageHeight) {
        return null;
    }

    /**
     * After the base class collects its transitions, the action bar is made visible if it exists,
     * for both show and hide.
     */
    @Override
    public final void collectTransitions(ArrayList sets, boolean show) {
        super.collectTransitions(sets, show);
        View actionBarView = this.actionBar;
        if (actionBarView != null) {
            ViewUtils.setVisible(actionBarView, true);
        }
    }

    @Override
    public final boolean isNotItemView() {
        return false;
    }

    @Override
    public final boolean useItemAnimation() {
        return false;
    }

    /**
     * Follows AppUtils.isRestrictedRegion, as isPanelVisible does.
     */
    @Override
    public final boolean isPortraitMode() {
        return AppUtils.isRestrictedRegion();
    }

    @Override
    public final boolean isPanelVisible() {
        return AppUtils.isRestrictedRegion();
    }

    @Override
    public final boolean canShowPanel() {
        return false;
    }

    @Override
    public final int getBottomViewId() {
        // Bottom view id from the generated R class.
        return R.id.dp;
    }

    @Override
    public final boolean hasOverlayMode() {
        return true;
    }

    @Override
    public final boolean isEnterAnimated() {
        return false;
    }


    @Override
    public final int getTopViewId() {
        // Top view id given as a literal.
        return 2131361954;
    }

    @Override
    public final boolean canShowToolbar() {
        return false;
    }

    @Override
    public final boolean shouldShowOverlay() {
        return true;
    }


    /**
     * Assigned once in the constructor and used by the hint button's delayed post.
     */
    public final DispatchRunnable hideHintTask;

}
