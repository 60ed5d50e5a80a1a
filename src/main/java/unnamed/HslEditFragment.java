package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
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
    public static final String LOG_TAG = StringDecoder.decode("", "");
    public HslEditBinding binding;
    public ToolbarBinding headerBinding;
    public FilterGLView filterView;
    public FilterParams filterState;
    public FilterParams originalState;
    public boolean isViewDestroyed;
    public int lowColor;
    public int midColor;
    public int highColor;
    public final HslAdapter hslAdapter = new HslAdapter(new ArrayList());
    public final ViewModelLazy hslViewModel;
    public final ViewModelLazy eventViewModel;
    public HslEditFragment() {
        FragmentOwnerSupplier fragmentOwner = new FragmentOwnerSupplier(this);
        kotlin.Lazy lazyOwner = LazyFactory.create(LazyMode.NONE, new OwnerStoreSupplier(fragmentOwner));
        kotlin.reflect.KClass hslClass = KClassLookup.a(HslViewModel.class);
        ViewModelStoreSupplier ownerStore = new ViewModelStoreSupplier(lazyOwner);
        CreationExtrasSupplier creationExtras = new CreationExtrasSupplier(lazyOwner);
        final class DefaultFactorySupplier extends ArityLambda implements Function0Alias {
            public DefaultFactorySupplier() {
                super(0);
            }
            @Override
            public final Object c() {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((kotlin.Lazy) (Object) lazyOwner).getValue();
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

    @Override
    public final Bitmap getEnterBitmap() {
        EditDisplayView displayView = this.displayView;
        Bitmap curBitmap;
        Bitmap bitmap1;
        Bitmap bitmap = null;
        if (displayView != null && (curBitmap = displayView.getCurBitmap()) != null) {
            bitmap1 = curBitmap.copy(Bitmap.Config.ARGB_8888, true);
        } else {
            bitmap1 = null;
        }
        if (BitmapUtils3.isBitmapValid(bitmap1)) {
            FilterGLView filterView1 = this.filterView;
            if (filterView1 != null) {
                MgpuFilter mgpuFilter = filterView1.getMGPUFilter();
                if (mgpuFilter != null) {
                    bitmap = mgpuFilter.getFilteredBitmap(bitmap1, true);
                }
            }
        }
        return bitmap;
    }

    @Override
    public final Matrix getEnterMatrix() {
        return computeImageMatrix();
    }

    @Override
    public final Bitmap getExitBitmap() {
        EditDisplayView displayView = this.displayView;
        Bitmap curBitmap;
        Bitmap bitmap1;
        Bitmap bitmap = null;
        if (displayView != null && (curBitmap = displayView.getCurBitmap()) != null) {
            bitmap1 = curBitmap.copy(Bitmap.Config.ARGB_8888, true);
        } else {
            bitmap1 = null;
        }
        if (BitmapUtils3.isBitmapValid(bitmap1)) {
            FilterGLView filterView1 = this.filterView;
            if (filterView1 != null) {
                MgpuFilter mgpuFilter = filterView1.getMGPUFilter();
                if (mgpuFilter != null) {
                    bitmap = mgpuFilter.getFilteredBitmap(bitmap1, true);
                }
            }
        }
        return bitmap;
    }

    @Override
    public final Matrix getExitMatrix() {
        return computeImageMatrix();
    }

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

    @Override
    public final Rect computeImageRect(int i, int i2) {
        int i3 = i2 - getToolbarHeight();
        Context j0 = j0();
        StringDecoder.decode("", "");
        return new Rect(0, 0, i, i3 - ViewUtils.getStatusBarHeight(j0, true));
    }

    @Override
    public final Rect createImageRect(int i, int i2) {
        int i3 = i2 - getPanelHeight();
        Context j0 = j0();
        StringDecoder.decode("", "");
        return new Rect(0, 0, i, i3 - ViewUtils.getStatusBarHeight(j0, true));
    }

    @Override
    public final int getBottomViewId() {
        return R.id.dp;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        View inflate = layoutInflater.inflate(R.layout.ea, null, false);
        int i = R.id.m9;
        View topView = ViewFinder.findChild(R.id.m9, inflate);
        if (topView != null) {
            i = R.id.rw;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChild(R.id.rw, inflate);
            if (recyclerView != null) {
                i = R.id.rx;
                GradientSeekBar gradientSeekBar = (GradientSeekBar) ViewFinder.findChild(R.id.rx, inflate);
                if (gradientSeekBar != null) {
                    i = R.id.ry;
                    GradientSeekBar gradientSeekBar2 = (GradientSeekBar) ViewFinder.findChild(R.id.ry, inflate);
                    if (gradientSeekBar2 != null) {
                        i = R.id.rz;
                        GradientSeekBar gradientSeekBar3 = (GradientSeekBar) ViewFinder.findChild(R.id.rz, inflate);
                        if (gradientSeekBar3 != null) {
                            i = R.id.a56;
                            TextView textView = (TextView) ViewFinder.findChild(R.id.a56, inflate);
                            if (textView != null) {
                                i = R.id.a58;
                                TextView textView2 = (TextView) ViewFinder.findChild(R.id.a58, inflate);
                                if (textView2 != null) {
                                    i = R.id.a59;
                                    TextView textView3 = (TextView) ViewFinder.findChild(R.id.a59, inflate);
                                    if (textView3 != null) {
                                        i = R.id.aa6;
                                        View toolbarView = ViewFinder.findChild(R.id.aa6, inflate);
                                        if (toolbarView != null) {
                                            ToolbarBinding.bind(toolbarView);
                                            i = R.id.ack;
                                            TextView textView4 = (TextView) ViewFinder.findChild(R.id.ack, inflate);
                                            if (textView4 != null) {
                                                i = R.id.acl;
                                                TextView textView5 = (TextView) ViewFinder.findChild(R.id.acl, inflate);
                                                if (textView5 != null) {
                                                    i = R.id.acp;
                                                    TextView textView6 = (TextView) ViewFinder.findChild(R.id.acp, inflate);
                                                    if (textView6 != null) {
                                                        ConstraintLayout root = (ConstraintLayout) inflate;
                                                        this.binding = new HslEditBinding(root, topView, recyclerView, gradientSeekBar, gradientSeekBar2, gradientSeekBar3, textView, textView2, textView3, 0);
                                                        this.headerBinding = ToolbarBinding.bind(root);
                                                        HslEditBinding binding2 = this.binding;
                                                        return binding2.root;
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void V() {
        super.V();
        this.isViewDestroyed = true;
        ((EventViewModel) this.eventViewModel.getValue()).setPageTag(StringDecoder.decode("", ""));
        this.binding = null;
        this.headerBinding = null;
    }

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

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onViewReady(View view) {
        this.isViewDestroyed = false;
        Resources r0 = getResources();
        this.lowColor = r0.getColor(R.color.fo);
        Resources r02 = getResources();
        this.midColor = r02.getColor(R.color.fn);
        Resources r03 = getResources();
        this.highColor = r03.getColor(R.color.fm);
        EditLayoutNewView editLayoutNewView = this.layoutView;
        FilterGLView mFilterView = null;
        if (editLayoutNewView != null) {
            mFilterView = editLayoutNewView.getMFilterView();
        }
        this.filterView = mFilterView;
        MgpuFilter mgpuFilter;
        FilterParams state;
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
            this.originalState = state.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        ViewUtils.setVisible(this.tabBar, filterView != null
                && !filterView.isIdle());
        HslViewModel value = (HslViewModel) this.hslViewModel.getValue();
        Context j0 = j0();
        StringDecoder.decode("", "");
        FilterParams filterState1 = this.filterState;
        ChangeSet changeSet = filterState1.changeSet;
        int color = SupportResourceLookup.getColor(j0, R.color.fk);
        int color2 = SupportResourceLookup.getColor(j0, R.color.fi);
        int color3 = SupportResourceLookup.getColor(j0, R.color.fl);
        int color4 = SupportResourceLookup.getColor(j0, R.color.fg);
        int color5 = SupportResourceLookup.getColor(j0, R.color.ff);
        int color6 = SupportResourceLookup.getColor(j0, R.color.fe);
        int color7 = SupportResourceLookup.getColor(j0, R.color.fj);
        int color8 = SupportResourceLookup.getColor(j0, R.color.fh);
        ArrayList items = new ArrayList();
        float[] l = changeSet.getRedValues();
        items.add(new HslColorItem(0, color8, color2, color, l));
        float[] i2 = changeSet.getOrangeValues();
        items.add(new HslColorItem(1, color, color3, color2, i2));
        float[] m = changeSet.getYellowValues();
        items.add(new HslColorItem(2, color2, color4, color3, m));
        float[] f = changeSet.getGreenValues();
        items.add(new HslColorItem(3, color3, color5, color4, f));
        float[] e = changeSet.getCyanValues();
        items.add(new HslColorItem(4, color4, color6, color5, e));
        float[] d = changeSet.getBlueValues();
        items.add(new HslColorItem(5, color5, color7, color6, d));
        float[] k = changeSet.getPurpleValues();
        items.add(new HslColorItem(6, color6, color8, color7, k));
        float[] g = changeSet.getMagentaValues();
        items.add(new HslColorItem(7, color7, color, color8, g));
        HslAdapter hslAdapter1 = this.hslAdapter;
        hslAdapter1.items = items;
        hslAdapter1.notifyDataSetChanged();
        ToolbarBinding toolbarBinding = this.headerBinding;
        toolbarBinding.titleView.setText(R.string.d6);
        toolbarBinding.actionButton.setOnClickListener(this);
        ((AppCompatImageView) toolbarBinding.iconButton).setOnClickListener(this);
        HslEditBinding binding2 = this.binding;
        GradientSeekBar gradientSeekBar = (GradientSeekBar) binding2.hueSeekBar;
        gradientSeekBar.minValue = -100;
        gradientSeekBar.maxValue = 100;
        gradientSeekBar.showThumb = true;
        gradientSeekBar.range = 200;
        GradientSeekBar gradientSeekBar2 = (GradientSeekBar) binding2.saturationSeekBar;
        gradientSeekBar2.minValue = -100;
        gradientSeekBar2.maxValue = 100;
        gradientSeekBar2.showThumb = true;
        gradientSeekBar2.range = 200;
        GradientSeekBar gradientSeekBar3 = (GradientSeekBar) binding2.luminanceSeekBar;
        gradientSeekBar3.minValue = -100;
        gradientSeekBar3.maxValue = 100;
        gradientSeekBar3.showThumb = true;
        gradientSeekBar3.range = 200;
        gradientSeekBar.setOnSeekBarChangeListener(this);
        gradientSeekBar2.setOnSeekBarChangeListener(this);
        gradientSeekBar3.setOnSeekBarChangeListener(this);
        Context j02 = j0();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(j02, 0, false);
        RecyclerView recyclerView = (RecyclerView) binding2.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(hslAdapter1);
        RecyclerViewUtils.attachItemClick(recyclerView).clickHandler = new ItemClickHandler3(this, 3);
        recyclerView.post(new PostLayoutRunnable(4, binding2, this));
    }

    @Override
    public final void onExitRequested() {
        try {
            // clone() may throw CloneNotSupportedException without declaring it
            if (false) {
                throw (CloneNotSupportedException) null;
            }
            FilterParams motionState2 = this.originalState;
            FilterParams motionState = motionState2.clone();
            StringDecoder.decode("", "");
            BasePhotoEditFragment.applyFilterParams(this, motionState);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        ViewUtils.setVisible(this.tabBar, filterView != null
                && !filterView.isIdle() && !isViewDestroyed);
        animateOut(HslEditFragment.class);
    }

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

    @Override
    public final void onProgressChanged(GradientSeekBar gradientSeekBar, int i) {
        float f;

        HslColorItem item = this.hslAdapter.getItem(this.hslAdapter.selectedIndex);
        if (item == null) {
            return;
        }
        HslEditBinding binding2 = this.binding;
        int i2 = item.index;
        if (gradientSeekBar == ((GradientSeekBar) binding2.hueSeekBar)) {
            HslViewModel viewModel = (HslViewModel) this.hslViewModel.getValue();
            // Each color has its own hue range, so the slider value is scaled per color
            switch (i2) {
                case 0:
                    if (i > 0) {
                        f = i / 100.0f / 12.0f;
                    } else {
                        f = i / 100.0f / 15.0f;
                    }
                    break;
                case 1:
                    f = i / 100.0f / 36.0f;
                    break;
                case 2:
                    f = i / 100.0f / 12.0f;
                    break;
                case 3:
                    if (i > 0) {
                        f = i / 100.0f / 4.0f;
                    } else {
                        f = i / 100.0f / 8.0f;
                    }
                    break;
                case 4:
                    f = i / 100.0f / 8.0f;
                    break;
                case 5:
                    if (i > 0) {
                        f = i / 100.0f / 12.0f;
                    } else {
                        f = i / 100.0f / 6.0f;
                    }
                    break;
                case 6:
                    f = i / 100.0f / 10.0f;
                    break;
                case 7:
                    if (i > 0) {
                        f = i / 100.0f / 6.0f;
                    } else {
                        f = i / 100.0f / 9.0f;
                    }
                    break;
                default:
                    f = 0.0f;
                    break;
            }
            item.hue = f;
            HslEditBinding binding3 = this.binding;
            ((TextView) binding3.hueValueText).setText(String.valueOf(i));
        } else {
            HslEditBinding binding4 = this.binding;
            if (gradientSeekBar == ((GradientSeekBar) binding4.saturationSeekBar)) {
                item.saturation = (i / 200.0f) + 1.0f;
                HslEditBinding binding5 = this.binding;
                ((TextView) binding5.saturationValueText).setText(String.valueOf(i));
            } else {
                HslEditBinding binding6 = this.binding;
                if (gradientSeekBar == ((GradientSeekBar) binding6.luminanceSeekBar)) {
                    item.luminance = (i / 800.0f) + 1.0f;
                    HslEditBinding binding7 = this.binding;
                    ((TextView) binding7.luminanceValueText).setText(String.valueOf(i));
                }
            }
        }
        float[] fArr = {item.hue, item.saturation, item.luminance};
        FilterParams motionState = this.filterState;
        ChangeSet changeSet = motionState.changeSet;
        switch (i2) {
            case 0:
                if (changeSet != null) {
                    changeSet.setRedValues(fArr);
                }
                break;
            case 1:
                if (changeSet != null) {
                    changeSet.setOrangeValues(fArr);
                }
                break;
            case 2:
                if (changeSet != null) {
                    changeSet.setYellowValues(fArr);
                }
                break;
            case 3:
                if (changeSet != null) {
                    changeSet.setGreenValues(fArr);
                }
                break;
            case 4:
                if (changeSet != null) {
                    changeSet.setCyanValues(fArr);
                }
                break;
            case 5:
                if (changeSet != null) {
                    changeSet.setBlueValues(fArr);
                }
                break;
            case 6:
                if (changeSet != null) {
                    changeSet.setPurpleValues(fArr);
                }
                break;
            case 7:
                if (changeSet != null) {
                    changeSet.setMagentaValues(fArr);
                }
                break;
            default:
                break;
        }
        ViewUtils.setVisible(this.tabBar, filterView == null || filterView.isIdle()
                || isViewDestroyed ? false : true);
        FilterParams motionState2 = this.filterState;
        BasePhotoEditFragment.applyFilterParams(this, motionState2);
    }

    @Override
    public final void collectTransitions(ArrayList arrayList, boolean z) {
        super.collectTransitions(arrayList, z);
        View view = this.actionBar;
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            if (z) {
                marginLayoutParams.bottomMargin = DensityUtil.dpToPx(j0(), 38.0F);
            } else {
                marginLayoutParams.bottomMargin = DensityUtil.dpToPx(j0(), 0.0F);
            }
            View contentView = this.actionBar;
            contentView.setLayoutParams(marginLayoutParams);
            ViewUtils.setVisible(this.actionBar, true);
        }
    }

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
            Integer valueOf = null;
            Integer imageWidth = editDisplayView != null ? editDisplayView.getImageWidth() : null;
            int intValue = imageWidth;
            EditDisplayView editDisplayView2 = this.displayView;
            if (editDisplayView2 != null) {
                valueOf = editDisplayView2.getImageHeight();
            }
            Matrix fitMatrix = MatrixUtils.imageToViewMatrix(intValue, valueOf, filterView.getWidth(),
                    filterView.getHeight());
            StringDecoder.decode("", "");
            Matrix matrix2 = new Matrix(imageMatrix);
            matrix2.preConcat(fitMatrix);
            return matrix2;
        } catch (Exception e) {
            Logger2.error(LOG_TAG, StringDecoder.decode("", ""), e);
            return matrix;
        }
    }

    public final void applyHslState(HslColorItem hslColorItem) {
        float f;

        if (hslColorItem != null) {
            HslEditBinding binding2 = this.binding;
            if (binding2 != null) {
                int i = hslColorItem.index;
                HslAdapter adapter = this.hslAdapter;
                adapter.selectedIndex = i;
                adapter.notifyDataSetChanged();
                HslEditBinding binding3 = this.binding;
                ((GradientSeekBar) binding3.hueSeekBar).setGradientColors(hslColorItem.startColor,
                        hslColorItem.endColor);
                HslEditBinding binding4 = this.binding;
                ((GradientSeekBar) binding4.saturationSeekBar).setGradientColors(this.lowColor,
                        hslColorItem.middleColor);
                HslViewModel viewModel = (HslViewModel) this.hslViewModel.getValue();
                // Inverse of the per-color hue scaling used in onProgressChanged
                switch (i) {
                    case 0:
                        if (hslColorItem.hue > 0.0f) {
                            f = hslColorItem.hue * 1200;
                        } else {
                            f = hslColorItem.hue * 1500;
                        }
                        break;
                    case 1:
                        f = hslColorItem.hue * 3600;
                        break;
                    case 2:
                        f = hslColorItem.hue * 1200;
                        break;
                    case 3:
                        if (hslColorItem.hue > 0.0f) {
                            f = hslColorItem.hue * 400;
                        } else {
                            f = hslColorItem.hue * 800;
                        }
                        break;
                    case 4:
                        f = hslColorItem.hue * 600;
                        break;
                    case 5:
                        if (hslColorItem.hue > 0.0f) {
                            f = hslColorItem.hue * 1200;
                        } else {
                            f = hslColorItem.hue * 600;
                        }
                        break;
                    case 6:
                        f = hslColorItem.hue * 1000;
                        break;
                    case 7:
                        if (hslColorItem.hue > 0.0f) {
                            f = hslColorItem.hue * 600;
                        } else {
                            f = hslColorItem.hue * 900;
                        }
                        break;
                    default:
                        f = 0.0f;
                        break;
                }
                int[] iArr = {TypedValueProvider.roundFloat(f), TypedValueProvider.roundFloat((hslColorItem.saturation - 1.0f) * 200), TypedValueProvider.roundFloat((hslColorItem.luminance - 1.0f) * 800)};
                HslEditBinding binding5 = this.binding;
                ((GradientSeekBar) binding5.hueSeekBar).setProgress(iArr[0]);
                HslEditBinding binding6 = this.binding;
                ((GradientSeekBar) binding6.saturationSeekBar).setProgress(iArr[1]);
                HslEditBinding binding7 = this.binding;
                ((GradientSeekBar) binding7.luminanceSeekBar).setProgress(iArr[2]);
                HslEditBinding binding8 = this.binding;
                ((TextView) binding8.hueValueText).setText(String.valueOf(iArr[0]));
                HslEditBinding binding9 = this.binding;
                ((TextView) binding9.saturationValueText).setText(String.valueOf(iArr[1]));
                HslEditBinding binding10 = this.binding;
                ((TextView) binding10.luminanceValueText).setText(String.valueOf(iArr[2]));
            }
        }
    }
}
