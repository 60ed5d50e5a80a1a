/*
 * Fragment that shows template packs as tabs over a ViewPager2, with a back button, an upgrade
 * button and a title whose matching range gets a span. onCreateView inflates and binds the layout.
 * onViewCreated runs two slice comparisons on signature strings, reads the selected template key
 * from the arguments and launches TemplateLoader, which collects the view model's template flow
 * into a TemplateListCollector that builds the adapter, pager and tabs. The binding field is set
 * in onCreateView and cleared in onDestroyView, and all view work depends on it being set. Tab
 * selection restyles the tab title and launches TabSelectCoroutine for the chosen pack.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;
import melvorio.photoeditor.cartoon.viewmodel.TemplatesViewModel;

public final class StoreTemplateTabFragment extends HiltFragment implements View.OnClickListener {
    /**
     * Screen name returned by getScreenName; computed once when the class is loaded.
     */
    public static final String screenTag = StringDecoder.decode("", "");
    /**
     * Holds the bound views from onCreateView until onDestroyView and is null outside that window,
     * which is why each reader calls checkNotNull first.
     */
    public StoreTemplateTabBinding binding;
    /**
     * Template name taken from the fragment arguments. TemplateListCollector compares it with each
     * pack name to choose the starting page. It is empty until onViewCreated and becomes null when
     * there are no arguments.
     */
    public String selectedTemplateKey;
    /**
     * A single callback instance is kept so that the object TemplateListCollector registers on the
     * pager is the same one onDestroyView unregisters.
     */
    public final PageChangeListener pageChangeListener;
    /**
     * Page index in view. TemplateListCollector sets it to the matched pack, or to 0 when nothing
     * matches, and PageChangeListener then updates it while the user scrolls.
     */
    public int currentPosition;
    /**
     * Replaced by TemplateListCollector on each flow emission. The tab listener reads its items to
     * map a tab position to a pack, and treats a null adapter as having no pack.
     */
    public TemplatePagerAdapter templateAdapter;
    /**
     * Resolved on the first getValue from the store, factory and extras supplied by the lazy
     * owner, which is this fragment.
     */
    public final androidx.lifecycle.ViewModelLazy templatesViewModel;
    /**
     * Resolved from the host activity's store, factory and extras, so its instance follows the
     * activity rather than this fragment.
     */
    public final androidx.lifecycle.ViewModelLazy eventViewModel;
    /**
     * Lazily computed source key that TemplateListCollector puts into the bundle given to each new
     * TemplatePagerAdapter.
     */
    public final LazyValue sourceKeyLazy;


    /**
     * Only builds lazy holders and suppliers. No view model is resolved here, because the
     * activity-based suppliers call requireActivity, which needs the fragment to be attached.
     */
    public StoreTemplateTabFragment() {
        OwnerFragmentSupplier function = new OwnerFragmentSupplier(this);
        // The owner is wrapped in a lazy holder so that the store, factory and extras suppliers
        // below all read the same owner value.
        LazyHolder lazyy = LazyFactory.create(LazyMode.NONE, new OwnerViewModelSupplier(function));
        kotlin.reflect.KClass kClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TemplatesViewModel.class);
        NoArgFunction owner = new ViewModelStoreSupplier(lazyy);
        NoArgFunction viewModelExtras = new ViewModelExtrasSupplier(lazyy);
        NoArgFunction function0 = new OwnerFactoryProvider(lazyy);
        this.templatesViewModel = new androidx.lifecycle.ViewModelLazy(kClass, owner, function0, viewModelExtras);
        this.eventViewModel = new androidx.lifecycle.ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventViewModel.class), new ActivityStoreProvider(), new ActivityFactoryProvider(), new ActivityExtrasProvider());
        this.sourceKeyLazy = new LazyValue<>(new ImageSaveCallback(this, 8));
        // Empty means there is no preselection until onViewCreated reads the arguments.
        this.selectedTemplateKey = "";
        this.pageChangeListener = new PageChangeListener();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(layoutInflater, "inflater");
        // With a null root and attach set to false, the inflated root view itself is returned; it
        // is later cast to CoordinatorLayout and returned.
        View view = layoutInflater.inflate(R.layout.ew, null, false);

        int missingId = R.id.cc;
        // The space, app bar, u8 image, acg layout and the ags and ai7 text views are only checked
        // for presence; none of them is passed to the binding.
        Space space = (Space) ViewFinder.findChildViewById(R.id.cc, view);
        if (space != null) {
            missingId = R.id.co;
            AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildViewById(R.id.co, view);
            if (appBar != null) {
                missingId = R.id.tl;
                AppCompatImageView button = (AppCompatImageView) ViewFinder.findChildViewById(R.id.tl, view);
                if (button != null) {
                    missingId = R.id.u8;
                    AppCompatImageView iv = (AppCompatImageView) ViewFinder.findChildViewById(R.id.u8, view);
                    if (iv != null) {
                        missingId = R.id.w7;
                        // The iv variable is reused, so the w7 view replaces the u8 view and only
                        // the w7 view reaches the binding.
                        iv = (AppCompatImageView) ViewFinder.findChildViewById(R.id.w7, view);
                        if (iv != null) {
                            missingId = R.id.yi;
                            ConstraintLayout toolbar = (ConstraintLayout) ViewFinder.findChildViewById(R.id.yi, view);
                            if (toolbar != null) {
                                CoordinatorLayout coordinator = (CoordinatorLayout) view;
                                missingId = R.id.aam;
                                TabLayout tab = (TabLayout) ViewFinder.findChildViewById(R.id.aam, view);
                                if (tab != null) {
                                    missingId = R.id.acg;
                                    ConstraintLayout layout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.acg, view);
                                    if (layout != null) {
                                        missingId = R.id.ags;
                                        TextView tv = (TextView) ViewFinder.findChildViewById(R.id.ags, view);
                                        if (tv != null) {
                                            missingId = R.id.agw;
                                            AppCompatTextView titleView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.agw, view);
                                            if (titleView != null) {
                                                missingId = R.id.ai7;
                                                TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.ai7, view);
                                                if (tvTitle != null) {
                                                    missingId = R.id.ak8;
                                                    ViewPager2 pager2 = (ViewPager2) ViewFinder.findChildViewById(R.id.ak8, view);
                                                    if (pager2 != null) {
                                                        // The root coordinator is passed in two argument
                                                        // positions; the button, w7 image, toolbar, tab
                                                        // layout, title view and pager fill the remaining
                                                        // slots.
                                                        this.binding = new StoreTemplateTabBinding(
                                                                coordinator, button, iv, toolbar,
                                                                coordinator, tab, titleView, pager2
                                                        );
                                                        Preconditions.checkNotNullExpressionValue(coordinator, StringDecoder.decode("", ""));
                                                        return coordinator;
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
        // Reached only when a lookup failed; the resource name of the last assigned missingId
        // identifies the missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // The shared page callback is unregistered before the binding is dropped, so the pager
        // stops writing currentPosition into this fragment. After this, onResult's checkNotNull
        // fails, and so does onLoadingChanged's when the fragment is still added.
        super.onDestroyView();
        Preconditions.checkNotNull(this.binding);
        ViewPager2 viewPager2 = (ViewPager2) binding.viewPager;
        viewPager2.unregisterOnPageChangeCallback(pageChangeListener);
        binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        if (appPreferences.getFlowStep() == EditorMode.CURRENT_STEP.ordinal()) {
            int flowStep = appPreferences.getFlowStep();
            EditorMode editorMode = EditorMode.NEXT_STEP;
            if (flowStep <= editorMode.ordinal()) {
                FirebaseEventLogger.sendFlowNewEvent(requireContext(), editorMode);
                return;
            }
        }
        // Launched in the lifecycle scope, so the save is cancelled with the fragment's lifecycle.
        // It runs on the dispatcher returned by ViewFinder.coroutineDispatcher.
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), ViewFinder.coroutineDispatcher(), new StartDelayCoroutine(2, null), 2);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context context = requireContext();
        StringDecoder.decode("", "");
        long divisor;
        // Tamper check: a slice of the integrity string must match the expected bytes
        try {
            // substring(1133, 1164) takes 31 characters. Both sides are converted to bytes with
            // the same charset before they are compared.
            String array = IntegrityChecker.getSignature(context).substring(1133, 1164);
            Preconditions.checkNotNullExpressionValue(array, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = TextCharsets.DEFAULT;
            byte[] actualBytes = array.getBytes(charset);
            Preconditions.checkNotNullExpressionValue(actualBytes, "this as java.lang.String).getBytes(charset)");
            byte[] expectedBytes = "".getBytes(charset);
            Preconditions.checkNotNullExpressionValue(expectedBytes, "this as java.lang.String).getBytes(charset)");
            long currentTimeMillis = System.currentTimeMillis();
            divisor = 2;
            // On an even millisecond only a prefix is compared. For a 31-byte slice, length / 2 is
            // 15, so the limit is drawn from 0 to 14 and bytes 0 through the limit are checked. On
            // an odd millisecond the whole arrays are compared.
            if (currentTimeMillis % divisor == 0L) {
                int limit = IntegrityChecker.random.nextInt(0, actualBytes.length / 2);
                int index = 0;
                int outcome;
                while (true) {
                    // 134217728 equals 0x8000000, so the XOR below is zero only when the loop
                    // passed the limit with every byte matching. A mismatch leaves 16 and leads to
                    // fail.
                    if (index > limit) {
                        outcome = 134217728;
                        break;
                    }
                    if (actualBytes[index] != expectedBytes[index]) {
                        outcome = 16;
                        break;
                    }
                    index++;
                }
                if ((outcome ^ 0x8000000) != 0) {
                    IntegrityChecker.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expectedBytes, actualBytes)) {
                IntegrityChecker.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityChecker.fail();
            throw null;
        }
        try {
            // Same scheme applied to SignatureVerifier's string, using characters 1911 to 1941.
            // divisor still holds the 2 assigned in the first block.
            String array = SignatureVerifier.getSignature(context).substring(1911, 1942);
            Preconditions.checkNotNullExpressionValue(array, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = TextCharsets.DEFAULT;
            byte[] actualBytes = array.getBytes(charset);
            Preconditions.checkNotNullExpressionValue(actualBytes, "this as java.lang.String).getBytes(charset)");
            byte[] expectedBytes = "".getBytes(charset);
            Preconditions.checkNotNullExpressionValue(expectedBytes, "this as java.lang.String).getBytes(charset)");
            if (System.currentTimeMillis() % divisor == 0L) {
                int limit = SignatureVerifier.random.nextInt(0, actualBytes.length / 2);
                int index = 0;
                int outcome;
                while (true) {
                    if (index > limit) {
                        outcome = 134217728;
                        break;
                    }
                    if (actualBytes[index] != expectedBytes[index]) {
                        outcome = 16;
                        break;
                    }
                    index++;
                }
                if ((outcome ^ 0x8000000) != 0) {
                    SignatureVerifier.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expectedBytes, actualBytes)) {
                SignatureVerifier.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            SignatureVerifier.fail();
            throw null;
        }
        // When there are no arguments, the key becomes null and TemplateListCollector falls back
        // to page 0.
        BaseBundle arguments = getArguments();
        this.selectedTemplateKey = arguments != null ? arguments.getString(StringDecoder.decode("", "")) : null;

        StoreTemplateTabBinding viewBinding = this.binding;
        Preconditions.checkNotNull(viewBinding);
        // Template loading runs in the lifecycle scope and captures the current binding, so the
        // collector writes into this view's binding.
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, new TemplateLoader(viewBinding, null), 3);

        // Both buttons route to onClick, which dispatches on the view id.
        viewBinding.backButton.setOnClickListener(this);
        View view2 = viewBinding.upgradeButton;
        view2.setOnClickListener(this);
        // The upgrade button is visible only for users who are not pro and only when the pro entry
        // is enabled.
        ViewUtils.setVisible(view2, !BillingPreferences.isProUser() && BillingPreferences.isProEntryEnabled());

        // The title is a formatted resource string that takes another resource string as its
        // argument, passed through AssetUrls.append.
        String arg5 = AssetUrls.append(getString(2131886936, getString(2131886135)), "");

        AppCompatTextView asTextView = (AppCompatTextView) viewBinding.titleText;
        asTextView.setText(arg5);
        StringDecoder.decode("", "");
        String mString = asTextView.getText().toString();
        String mRegion = StringDecoder.decode("", "");
        Preconditions.checkNotNullParameter(mString, "text");
        SpannableString spannableString = new SpannableString(mString);
        // A span is applied only when indexOf finds mRegion; a result of -1 leaves the title
        // without the span. The end offset n is the match start plus mRegion's length.
        int indexOfPureSpace = StringUtils.indexOf(mString, mRegion, 0, false);
        if (indexOfPureSpace != -1) {
            int n = mRegion.length() + indexOfPureSpace;
            // getPrimaryHorizontal needs a Layout, and getLayout returns null until the text view
            // has been laid out.
            if (asTextView.getLayout() == null) {
                // Text not laid out yet: apply the span once positions are known
                asTextView.getViewTreeObserver().addOnPreDrawListener(new RangeSpanPreDrawListener(asTextView, spannableString, indexOfPureSpace, n));
            } else {
                Layout layout = asTextView.getLayout();
                if (layout != null) {
                    float start = layout.getPrimaryHorizontal(indexOfPureSpace);
                    float end = layout.getPrimaryHorizontal(n);
                    // The start and end values are pixel x positions from the layout. Flag 33 is
                    // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays outside the
                    // span.
                    spannableString.setSpan(new HorizontalRangeSpan(start, end), indexOfPureSpace, n, 33);
                    asTextView.setText(spannableString);
                }
            }
        }
        StoreTemplateTabBinding tabBinding = this.binding;
        Preconditions.checkNotNull(tabBinding);
        // A selected tab title becomes bold, 15sp and color tw. An unselected one becomes normal,
        // 14sp and color u3. Reselecting a tab changes nothing.
        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public final void onTabSelected(TabLayout.Tab tab) {
                View customView;
                TextView titleView;
                // A tab without a custom view leaves both the title and the badge null, so the
                // styling calls and the badge hiding are skipped.
                if (tab != null && (customView = tab.getCustomView()) != null) {
                    titleView = (AppCompatTextView) customView.findViewById(R.id.aan);
                } else {
                    titleView = null;
                }
                View badgeParent;
                View badge;
                if (tab != null && (badgeParent = tab.getCustomView()) != null) {
                    badge = badgeParent.findViewById(R.id.m_);
                } else {
                    badge = null;
                }
                StoreTemplateTabFragment fragment = StoreTemplateTabFragment.this;
                if (titleView != null) {
                    titleView.setTextColor(fragment.getResources().getColor(R.color.tw));
                }
                if (titleView != null) {
                    titleView.setTextSize(15.0F);
                }
                if (titleView != null) {
                    titleView.setTypeface(Typeface.DEFAULT_BOLD);
                }
                // The tab position indexes the adapter's current item list. Before
                // TemplateListCollector has built an adapter, the pack is null and nothing is
                // launched.
                if (tab != null) {
                    int num = tab.getPosition();
                    TemplatePagerAdapter adapter = fragment.templateAdapter;
                    List<StylePack> mList;
                    StylePack stylePack;
                    if (adapter != null && (mList = adapter.items) != null) {
                        stylePack = mList.get(num);
                    } else {
                        stylePack = null;
                    }
                    if ((stylePack != null ? stylePack.name : null) != null) {
                        String mTag = stylePack.name;
                        Preconditions.checkNotNull(mTag);
                        // Only a pack with a non-empty name launches TabSelectCoroutine to record
                        // the click and hides the tab's badge.
                        if (mTag.length() > 0) {
                            CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(fragment), null, new TabSelectCoroutine(stylePack, null), 3);
                            ViewUtils.setVisible(badge, false);
                        }
                    }
                }
            }

            @Override
            public final void onTabUnselected(TabLayout.Tab tab) {
                View customView;
                TextView titleView;
                if (tab != null && (customView = tab.getCustomView()) != null) {
                    titleView = (AppCompatTextView) customView.findViewById(R.id.aan);
                } else {
                    titleView = null;
                }
                if (titleView != null) {
                    titleView.setTextColor(StoreTemplateTabFragment.this.getResources().getColor(R.color.u3));
                }
                if (titleView != null) {
                    titleView.setTextSize(14.0F);
                }
                if (titleView != null) {
                    titleView.setTypeface(Typeface.DEFAULT);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        ((TabLayout) tabBinding.tabLayout).addOnTabSelectedListener(tabListener);
        // On tablets the header image is replaced with drawable a5i.
        if (DensityUtil.isTablet(requireContext())) {
            StoreTemplateTabBinding imageBinding = this.binding;
            Preconditions.checkNotNull(imageBinding);
            ((AppCompatImageView) imageBinding.headerImage).setImageResource(R.drawable.a5i);
        }
    }

    @Override
    public final void onClick(View view) {
        Preconditions.checkNotNullParameter(view, "");
        if (isAdded() && !requireActivity().isFinishing()) {
            int id = view.getId();
            if (id != R.id.tl) {
                if (id == R.id.yi) {
                    // Reading eventViewModel here resolves it from the activity's store on the
                    // first click.
                    EventViewModel viewModel = (EventViewModel) eventViewModel.getValue();
                    FormattedArgs event = new FormattedArgs(4099);
                    viewModel.events.setValue(event);
                    Bundle ext = new Bundle();
                    ext.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    FragmentNavigator navigator = FragmentNavigator.instance;
                    androidx.fragment.app.FragmentActivity activity = requireActivity();
                    StringDecoder.decode("", "");
                    FragmentNavigator.openWithDefaults(
                            navigator,
                            activity,
                            ext,
                            false,
                            false,
                            60
                    );
                }
            } else {
                // Pops by class, so the entry for this fragment type is removed.
                FragmentNavigator.popFragmentByClass(requireActivity(), StoreTemplateTabFragment.class);
                androidx.fragment.app.FragmentActivity activity2 = getActivity();
                // Only a MainActivity host receives onStoreClosed; any other host just sees the
                // fragment popped.
                if (activity2 instanceof MainActivity) {
                    ((MainActivity) activity2).onStoreClosed();
                }
            }
        }
    }

    @Override
    public final void onResult(NotchHelper.NotchInfo notchInfo) {
        Preconditions.checkNotNull(binding);
        NotchHelper.applyNotchPadding((CoordinatorLayout) binding.coordinatorLayout, notchInfo);
    }

    @Override
    public final String getScreenName() {
        return screenTag;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onLoadingChanged(boolean isError) {
        if (isError) {
            if (isAdded()) {
                Preconditions.checkNotNull(binding);
                View view2 = binding.upgradeButton;
                ViewUtils.setVisible(view2, false);
            }
        }
    }

    /**
     * Supplies the factory for templatesViewModel: the owner's default factory when the owner
     * provides a non-null one, otherwise this fragment's own default factory.
     */
    private final class OwnerFactoryProvider extends ArityLambda implements NoArgFunction {
        private final LazyHolder owner;

        OwnerFactoryProvider(LazyHolder owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            ViewModelOwner t2 = (ViewModelOwner) this.owner.getValue();
            androidx.lifecycle.HasDefaultViewModelProviderFactory objectInject = t2 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) t2 : null;
            androidx.lifecycle.ViewModelProvider.Factory viewModelExtrasSupplier;
            if (objectInject != null) {
                viewModelExtrasSupplier = objectInject.getDefaultViewModelProviderFactory();
                if (viewModelExtrasSupplier != null) {
                    return viewModelExtrasSupplier;
                }
            }
            viewModelExtrasSupplier = StoreTemplateTabFragment.this.getDefaultViewModelProviderFactory();
            return viewModelExtrasSupplier;
        }
    }

    /**
     * Store supplier for eventViewModel. requireActivity throws if the fragment is not attached
     * when the view model is first read.
     */
    private final class ActivityStoreProvider extends ArityLambda implements NoArgFunction {
        ActivityStoreProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return StoreTemplateTabFragment.this.requireActivity().getViewModelStore();
        }
    }

    /**
     * Creation extras for eventViewModel, taken from the host activity so they match its store.
     */
    private final class ActivityExtrasProvider extends ArityLambda implements NoArgFunction {
        ActivityExtrasProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return StoreTemplateTabFragment.this.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Factory for eventViewModel, taken from the host activity.
     */
    private final class ActivityFactoryProvider extends ArityLambda implements NoArgFunction {
        ActivityFactoryProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return StoreTemplateTabFragment.this.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    @CoroutineDebugInfo(c = "melvorio.photoeditor.cartoon.ui.fragment.common.StoreTemplateTabFragment$onViewCreated$1$1", f = "StoreTemplateTabFragment.kt", l = {88}, m = "invokeSuspend")
    private final class TemplateLoader extends SuspendBlock implements BinaryFunction {
        public int label;
        private final StoreTemplateTabBinding binding;

        TemplateLoader(StoreTemplateTabBinding binding, CoroutineContinuation<? super TemplateLoader> continuation) {
            super(2, continuation);
            this.binding = binding;
        }

        @Override
        public final Object apply(Object obj, Object obj2) {
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
            return ((TemplateLoader) create((CoroutineContinuation) obj2, scope)).invokeSuspend(UnitValue.INSTANCE);
        }

        @Override
        public final CoroutineContinuation create(CoroutineContinuation continuation, Object obj) {
            // The captured binding is passed on, so every instance created here writes into the
            // same view binding.
            return new TemplateLoader(this.binding, continuation);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object obj = SuspendMarker.COROUTINE_SUSPENDED;
            int i = this.label;
            // Label 1 means collect suspended and is resuming, so only the result is checked; any
            // label other than 0 or 1 throws.
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException(StringDecoder.decode("", ""));
                }
                ResultChecks.throwOnFailure(result);
            } else {
                ResultChecks.throwOnFailure(result);
                StoreTemplateTabFragment fragment = StoreTemplateTabFragment.this;
                TemplatesViewModel viewModel = (TemplatesViewModel) fragment.templatesViewModel.getValue();
                androidx.lifecycle.Lifecycle lifecycle = fragment.getLifecycle();
                Preconditions.checkNotNullExpressionValue(lifecycle, StringDecoder.decode("", ""));
                androidx.lifecycle.Lifecycle.State state = androidx.lifecycle.Lifecycle.State.CREATED;
                // Collection runs only while the lifecycle is at least CREATED.
                kotlinx.coroutines.flow.Flow flow = androidx.lifecycle.FlowExtKt.flowWithLifecycle(viewModel.templatesStateFlow, lifecycle, state);
                TemplateListCollector collector = new TemplateListCollector<>(fragment, this.binding);
                // The label is set before collect so that a suspended collection resumes in the
                // label 1 branch instead of starting a second collector.
                this.label = 1;
                if (flow.collect(collector, this) == obj) {
                    return obj;
                }
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * Keeps currentPosition in step with scrolling. onPageScrolled reports the first page
     * currently shown, so during a swipe it holds the leftmost visible page.
     */
    public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
        @Override
        public final void onPageScrolled(int currentPosition, float positionOffset, int positionOffsetPixels) {
            StoreTemplateTabFragment.this.currentPosition = currentPosition;
        }
    }
}
