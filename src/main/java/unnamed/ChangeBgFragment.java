/*
 * Fragment page that lists styles in a five-column grid and applies a chosen one to the activity's
 * NeonEditorView. onCreateView builds the binding, and onViewCreated attaches the grid and
 * adapter, observes backEvent and pageIndex on the activity-scoped EventViewModel, sets the click
 * handler and launches a coroutine. Selection state is shared with the other pages through
 * StyleSelection's static savedIndex, savedPosition and usedStyles. onResume restores the
 * highlight only when savedIndex matches this page's selectedIndex. applyStyle logs analytics,
 * records a style's first use, draws the style on the editor and shows a panel for type-3 styles
 * when no purchase is recorded.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Lazy;
import kotlin.reflect.KClass;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.NeonEditorView;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.viewmodel.ChangeBgViewModel;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;

public final class ChangeBgFragment extends BaseFragment {
    /**
     * Set once when the class loads and returned by getTitle.
     */
    public static final String title;
    public static final Companion Companion;
    /**
     * Set in onCreateView; onViewCreated and onDestroyView assert it is non-null, so they depend
     * on onCreateView having run first.
     */
    public ChangeBgStyleListBinding binding;
    public EffectPageTab dialogFragment;
    /**
     * Wrapped with Collections.synchronizedList, so each single call is synchronized, but
     * iterating it still needs the list's own lock.
     */
    public final List<String> selectedStyles;
    /**
     * Resolved on first getValue against this fragment's own ViewModelStore, as set up in the
     * constructor.
     */
    public final ViewModelLazy changeBgViewModel;
    /**
     * Scoped to the hosting activity's store, so the same instance is shared by every fragment
     * that asks the activity for it, and it outlives this fragment's view.
     */
    public final ViewModelLazy eventViewModel;

    /**
     * This page's index; onResume compares it with StyleSelection.savedIndex.
     */
    public int selectedIndex;
    /**
     * Looked up in onViewCreated and may be null, so applyStyle checks it before each use.
     */
    public NeonEditorView neonEditorView;
    public String pendingStyle;
    /**
     * Panel view; applyStyle shows it for a type-3 style while no purchase is recorded and hides
     * it otherwise.
     */
    public final LazyValue emptyStateView;
    /**
     * Held for the fragment's lifetime rather than the view's; onDestroyView detaches the adapter
     * and clears its click handler, and onViewCreated reattaches both.
     */
    public final LazyValue styleAdapterHolder;

    /**
     * Native and app-open ads follow AppUtils.isRestrictedRegion, while banner, interstitial and
     * rewarded ads are always off for this page.
     */
    @Override
    public final boolean shouldShowNativeAd() {
        return AppUtils.isRestrictedRegion();
    }

    @Override
    public final boolean shouldShowBannerAd() {
        return false;
    }

    @Override
    public final boolean shouldShowInterstitialAd() {
        return false;
    }

    @Override
    public final boolean shouldShowRewardedAd() {
        return false;
    }

    @Override
    public final boolean shouldShowAppOpenAd() {
        return AppUtils.isRestrictedRegion();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with no parent, so the layout_* attributes on the layout's root element are not
        // applied here; the host attaches the returned view.
        View inflate = inflater.inflate(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.layout.ej, null, false);

        RecyclerView recyclerView = (RecyclerView) ViewFinder.findViewById(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a6l, inflate);
        // A layout without this RecyclerView fails at once with the id's resource name instead of
        // returning a view that later calls would break on.
        if (recyclerView == null) {
            String resourceName = inflate.getResources().getResourceName(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.a6l);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
            LinearLayout root = (LinearLayout) inflate;
            this.binding = new ChangeBgStyleListBinding(root, recyclerView);
            Preconditions.checkNotNullExpressionValue(root, StringDecoder.c("", ""));
            return root;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The adapter outlives the view, so its handler is cleared and it is detached here to stop
        // it holding the destroyed RecyclerView.
        this.getStyleAdapter().itemClickHandler = null;

        ChangeBgStyleListBinding binding = this.binding;
        Preconditions.checkNotNull(binding);
        ((RecyclerView) binding.delegate).setAdapter(null);

        LazyValue view = this.emptyStateView;
        // Passes the panel's current shown state back to setEmptyStateVisible, which may build the
        // panel if it has not been read yet.
        setEmptyStateVisible((View) view.getValue(), ViewUtils.isViewShown((View) view.getValue()));
    }

    @Override
    public final void onInsetsChanged(int stat, int bottom, int color, Rect rect) {
    }

    @Override
    public final void onResume() {
        super.onResume();

        int currentIndex = this.selectedIndex;
        ArrayList<TabItem> tabItems = StyleSelection.tabItems;

        // Restore the saved selection only when this page is the one it was saved for.
        if (StyleSelection.savedIndex == currentIndex) {
            this.getStyleAdapter().selectPosition(StyleSelection.savedPosition);
        } else {
            // For any other page, selectPosition gets -1, a position no item can have.
            this.getStyleAdapter().selectPosition(-1);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Five items per row.
        GridLayoutManager grid = new GridLayoutManager(
                this.requireContext(), 5
        );
        ChangeBgStyleListBinding binding = this.binding;
        Preconditions.checkNotNull(binding);
        ((RecyclerView) binding.delegate).setLayoutManager(grid);

        ChangeBgStyleListBinding binding2 = this.binding;
        Preconditions.checkNotNull(binding2);
        ((RecyclerView) binding2.delegate).setAdapter(this.getStyleAdapter());

        FragmentActivity rv = this.requireActivity();
        // Searched in the activity's view tree, not this fragment's; if the id is absent the field
        // stays null and applyStyle skips drawing.
        this.neonEditorView = (NeonEditorView) rv.findViewById(
                melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.ip
        );

        // Observed with the view's lifecycle owner, so LiveData removes the observer when the view
        // is destroyed, and the next onViewCreated adds a fresh one without duplicates.
        LiveData updateNews = ((EventViewModel) this.eventViewModel.getValue()).backEvent;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        UiCallback callback = new UiCallback(this, 7);
        updateNews.observe(
                owner,
                new FunctionObserver(callback)
        );

        updateNews = ((EventViewModel) this.eventViewModel.getValue()).pageIndex;
        owner = this.getViewLifecycleOwner();
        StyleCallback settings = new StyleCallback(this, 3);
        updateNews.observe(
                owner,
                new FunctionObserver(settings)
        );

        // Installed after the adapter is attached; onDestroyView sets it back to null.
        this.getStyleAdapter().itemClickHandler = new ItemClickHandler(this, 4);

        // The scope comes from this fragment rather than from getViewLifecycleOwner(), so the
        // coroutine is tied to the fragment and not to the current view.
        CoroutineLauncher.launch(
                LifecycleScopes.getLifecycleScope(this),
                null,
                new InitListenerCoroutine(this, null),
                3
        );
    }

    /** Whether the page's view is up (state changes arriving before or after it are left alone). */
    public final boolean isViewReady() {
        return isAdded() && getView() != null;
    }

    /** Redraws the styles (a download that failed drops its mark). */
    public final void refreshSelection() {
        getStyleAdapter().notifyDataSetChanged();
    }

    /** Shows or hides the page's pro panel (shown over a pro style the user has not bought). */
    public final void setEmptyStateVisible(View view, boolean visible) {
        ViewUtils.setVisible(view, visible);
    }

    public final StyleAdapter getStyleAdapter() {
        // The cast throws ClassCastException if the holder's provider yields something other than
        // a StyleAdapter.
        return (StyleAdapter) styleAdapterHolder.getValue();
    }

    public final void applyStyle(NeonInfo style) {
        String STYLE = style.packageName;

        // Logged on every apply, labelled with packageName plus "_Load", so a style "abc" gives
        // the label "abc_Load".
        FirebaseEventLogger.logActionWithLabel(
                requireContext(),
                AnalyticsEvent.STYLE_LOAD,
                STYLE + "_Load"
        );

        ArrayList<TabItem> tabItems = StyleSelection.tabItems;
        Preconditions.checkNotNullParameter(STYLE, "style");
        ArrayList usedStyles = StyleSelection.usedStyles;

        // usedStyles is static, so the first-use event fires once per style per process across all
        // pages: applying "abc" twice, even from two pages, logs it only the first time.
        if (!usedStyles.contains(STYLE)) {
            usedStyles.add(STYLE);

            MelvoRioApplication application = MelvoRioApplication.instance;
            FirebaseEventLogger.logActionWithLabel(
                    MelvoRioApplication.ContextHolder.getContext(),
                    AnalyticsEvent.STYLE_FIRST_USE,
                    StringDecoder.c("", "")
            );
        }

        // The editor is read and null-checked before each call; invalidate makes it redraw with
        // the new effect.
        NeonEditorView view = this.neonEditorView;
        if (view != null) {
            view.applyEffect(style);
        }
        NeonEditorView editorView = this.neonEditorView;
        if (editorView != null) {
            editorView.invalidate();
        }

        int styleType = style.activeType;
        LazyValue lazyEmptyView = this.emptyStateView;
        // Only activeType 3 can show the panel, and only while BillingPreferences reports no
        // purchase: type 3 not bought shows it, while type 3 bought or any other type hides it.
        if (styleType == 3) {
            BillingPreferences.INSTANCE.getClass();
            if (!BillingPreferences.checkPurchaseState()) {
                this.setEmptyStateVisible((View) lazyEmptyView.getValue(), true);
            } else {
                this.setEmptyStateVisible((View) lazyEmptyView.getValue(), false);
            }
        } else {
            this.setEmptyStateVisible((View) lazyEmptyView.getValue(), false);
        }

        // getView() returns null before onCreateView and after onDestroyView.
        ViewUtils.setVisible(
                this.getView(),
                true
        );
    }

    @Override
    public final String getTitle() {
        return ChangeBgFragment.title;
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        // Redraws every item on each show and on each hide, whatever the value of hidden.
        RecyclerView.Adapter adapter = this.getStyleAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final Rect getPopupRect(int styles, int padding) {
        // Always a new empty Rect with every edge 0, whatever the arguments.
        return new Rect();
    }

    static {
        title = StringDecoder.c("", "");
        Companion = new Companion();
    }

    public ChangeBgFragment() {
        List<String> uList = Collections.synchronizedList(new ArrayList<String>());
        this.selectedStyles = uList;

        // This provider chain returns the fragment itself, so ChangeBgViewModel lives in this
        // fragment's own ViewModelStore.
        OwnerFragmentProvider ownerLazy = new OwnerFragmentProvider(this);
        Lazy providerLazy = LazyFactory.lazy(
                LazyMode.NONE,
                new OwnerViewModelStoreOwnerProvider(ownerLazy)
        );

        KClass viewModel = Reflection.getOrCreateKotlinClass(ChangeBgViewModel.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(providerLazy);

        CreationExtrasProvider extrasProvider = new CreationExtrasProvider(providerLazy);
        final class DefaultFactoryProvider extends ArityLambda implements Function0 {
            public DefaultFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner ownerlazy = (ViewModelStoreOwner) providerLazy.getValue();
                // Prefers the owner's default factory, falling back to this fragment's when the
                // owner provides none or returns null; since the owner is this fragment, both
                // paths give the same factory.
                HasDefaultViewModelProviderFactory defaultsOwner = ownerlazy instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) ownerlazy
                        : null;

                ViewModelProvider.Factory factory;
                if (defaultsOwner != null) {
                    factory = defaultsOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }

                factory = ChangeBgFragment.this.getDefaultViewModelProviderFactory();
                return factory;
            }
        }
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider();

        // Nothing is created here; ViewModelLazy calls these providers only on first getValue, so
        // that first read must come after the fragment is attached.
        this.changeBgViewModel = new ViewModelLazy<>(viewModel, storeProvider, factoryProvider, extrasProvider);

        KClass viewModel2 = Reflection.getOrCreateKotlinClass(EventViewModel.class);
        final class StoreProvider extends ArityLambda implements Function0 {
            public StoreProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // All three activity-scoped providers go through requireActivity(), which throws
                // IllegalStateException if eventViewModel is read before the fragment is attached.
                return ChangeBgFragment.this.requireActivity().getViewModelStore();}
        }
        StoreProvider storeProvider2 = new StoreProvider();

        final class ExtrasProvider extends ArityLambda implements Function0 {
            public ExtrasProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ChangeBgFragment.this.requireActivity().getDefaultViewModelCreationExtras();}
        }
        ExtrasProvider extrasProvider2 = new ExtrasProvider();

        final class FactoryProvider extends ArityLambda implements Function0 {
            public FactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ChangeBgFragment.this.requireActivity().getDefaultViewModelProviderFactory();}
        }
        FactoryProvider factoryProvider2 = new FactoryProvider();

        this.eventViewModel =
                new ViewModelLazy<>(viewModel2, storeProvider2, factoryProvider2, extrasProvider2);

        this.pendingStyle = "";
        ImageSaveCallback callback = new ImageSaveCallback(this, 4);
        this.emptyStateView = new LazyValue<>(callback);

        TaskProvider provider = new TaskProvider(this, 6);
        this.styleAdapterHolder = new LazyValue<>(provider);
    }

    public static final class Companion {}

    /** The neon tab this page shows (set by the neon page's pager with the page's index). */
    public TabItem storeBeans;
}
