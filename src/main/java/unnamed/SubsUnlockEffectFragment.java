/*
 * Shows a subscription screen that lists unlockable effects above a live price and a subscribe
 * button, with either a cached photo or a Lottie animation as the header. onCreateView binds the
 * layout. onViewCreated reads the arguments, fills the views and starts a coroutine chain:
 * RepeatOnStartedTask runs OnViewCreatedCoroutine whenever the view lifecycle is STARTED, and that
 * block launches CollectUnlockInfoCoroutine, whose UnlockStateCollector writes prices into
 * binding.tvPrice. onClick starts the purchase through SubsProViewModel or pops this fragment,
 * while onLoadingChanged(true) logs success, pops it and may open a follow-up screen. The year
 * argument gates each funnel analytics event, and AppConfig.loaded picks the promotion or pro
 * variant.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;
import melvorio.photoeditor.cartoon.ui.widget.ScrollRecyclerView;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;
import melvorio.photoeditor.cartoon.viewmodel.SubsProViewModel;

public final class SubsUnlockEffectFragment extends CommonFragment implements View.OnClickListener {

    /**
     * One key serves as the page tag set in V, the value returned by getScreenName and the value
     * put into the bundle for the follow-up screen.
     */
    public static final String eventKey = StringDecoder.decode("", "");
    /**
     * Assigned in onViewCreated from a ViewModelProvider scoped to this fragment. onClick and
     * CollectUnlockInfoCoroutine throw the uninitialized-property error if they read it earlier.
     */
    public SubsProViewModel viewModel;
    /**
     * Read from the arguments. While it is null, onViewCreated, onClick and onLoadingChanged log
     * none of their funnel events.
     */
    public String year;

    /**
     * Key for BitmapCache. If it is null or empty, the header shows the Lottie animation instead
     * of a photo.
     */
    public String imagePath;

    /**
     * Resolved on the first getValue call, so the activity is only needed at that point and not
     * when the fragment is constructed.
     */
    public final ViewModelLazy eventViewModel;
    /**
     * Set by onCreateView only when every looked-up child view exists. onViewCreated and
     * UnlockStateCollector throw if they find it null.
     */
    public UnlockEffectBinding binding;

    public SubsUnlockEffectFragment() {
        // The event view model is scoped to the hosting activity
        ClassRef viewModelClass = ClassRefs.of(EventViewModel.class);
        final class StoreProducer extends ArityLambda implements Producer {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Runs only when the lazy view model is first read. If the fragment is not
                // attached at that moment, requireActivity throws.
                return SubsUnlockEffectFragment.this.requireActivity().getViewModelStore();
            }
        }
        StoreProducer storeProducer = new StoreProducer();
        final class ExtrasProducer extends ArityLambda implements Producer {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SubsUnlockEffectFragment.this.requireActivity().getDefaultViewModelCreationExtras();
            }
        }
        ExtrasProducer extrasProducer = new ExtrasProducer();
        final class FactoryProducer extends ArityLambda implements Producer {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SubsUnlockEffectFragment.this.requireActivity().getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        // ViewModelLazy takes the producers in the order store, factory, extras, and all three
        // read from the same hosting activity.
        eventViewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Looks up twelve required children in turn and builds the binding only if all of them are
     * present. Any missing child ends the nested checks and falls through to the exception at the
     * end.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(inflater, "inflater");

        View v = inflater.inflate(R.layout.ex, null, false);
        // Each lookup sets id first, so the id named in the exception is the one that failed. For
        // example, a missing R.id.jc view leaves id at R.id.jc.
        int id = R.id.em;
        AppCompatTextView backButton = (AppCompatTextView) CommonUtils.findChildViewById(id, v);
        if (backButton != null) {
            id = R.id.g6;
            ConstraintLayout subscribeButton = (ConstraintLayout) CommonUtils.findChildViewById(id, v);
            if (subscribeButton != null) {
                id = R.id.jc;
                ConstraintLayout guideline = (ConstraintLayout) CommonUtils.findChildViewById(id, v);
                if (guideline != null) {
                    id = R.id.u4;
                    AppCompatImageView gradientMask = (AppCompatImageView) CommonUtils.findChildViewById(id, v);
                    if (gradientMask != null) {
                        id = R.id.um;
                        ShapeableImageView photoView = (ShapeableImageView) CommonUtils.findChildViewById(id, v);
                        if (photoView != null) {
                            id = R.id.vc;
                            CustomLottieAnimationView lottieAnimation = (CustomLottieAnimationView) CommonUtils.findChildViewById(id, v);
                            if (lottieAnimation != null) {
                                id = R.id.w6;
                                AppCompatImageView logoImage = (AppCompatImageView) CommonUtils.findChildViewById(id, v);
                                if (logoImage != null) {
                                    // The inflated root itself is cast here, so the layout's top
                                    // element must be a FrameLayout or a ClassCastException is
                                    // thrown.
                                    FrameLayout rootView = (FrameLayout) v;
                                    id = R.id.a8o;
                                    ScrollRecyclerView scrollRecyclerView = (ScrollRecyclerView) CommonUtils.findChildViewById(id, v);
                                    if (scrollRecyclerView != null) {
                                        id = R.id.aa5;
                                        ConstraintLayout titleBar = (ConstraintLayout) CommonUtils.findChildViewById(id, v);
                                        if (titleBar != null) {
                                            id = R.id.aeb;
                                            AppCompatTextView title = (AppCompatTextView) CommonUtils.findChildViewById(id, v);
                                            if (title != null) {
                                                id = R.id.agi;
                                                AppCompatTextView tvPrice = (AppCompatTextView) CommonUtils.findChildViewById(id, v);
                                                if (tvPrice != null) {
                                                    id = R.id.agr;
                                                    AppCompatTextView tvUnlockFeatures = (AppCompatTextView) CommonUtils.findChildViewById(id, v);
                                                    if (tvUnlockFeatures != null) {
                                                        // rootView is passed twice. The guideline,
                                                        // gradientMask, titleBar and tvUnlockFeatures views
                                                        // must exist but are not kept in the binding.
                                                        binding = new UnlockEffectBinding(rootView, backButton, subscribeButton, photoView, lottieAnimation, logoImage, rootView, scrollRecyclerView, title, tvPrice);
                                                        return rootView;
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

        // Reached only when a lookup returned null. getResourceName turns the failing id into a
        // readable name for the message.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Marks the activity-scoped EventViewModel with this page's tag and hides the mask that
     * onViewCreated showed. The host must be a BaseActivity, or the cast throws.
     */
    @Override
    public void V() {
        super.V();
        ((EventViewModel) eventViewModel.getValue()).setPageTag(eventKey);

        FragmentActivity fragmentActivity = requireActivity();
        StringDecoder.decode("", "");
        ((BaseActivity) fragmentActivity).dismissMaskView();
    }

    /**
     * Shows the activity mask, which V later dismisses, then reads the arguments, fills the views
     * and launches the price-collection chain.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity fragmentActivity = requireActivity();
        StringDecoder.decode("", "");
        ((BaseActivity) fragmentActivity).showMaskView();

        // Without arguments, year and imagePath stay null. That means no funnel events are logged
        // and the animated header is shown.
        if (getArguments() != null) {
            Bundle arguments = requireArguments();
            String key = StringDecoder.decode("", "");
            arguments.getString(key);

            arguments = requireArguments();
            key = StringDecoder.decode("", "");
            year = arguments.getString(key);
            if (year != null) {
                AnalyticsEvent event;
                Context context;
                AppConfig.Companion.getClass();
                // AppConfig.loaded selects the promotion funnel with the Promotions_ prefix;
                // otherwise the pro funnel event is logged.
                if (AppConfig.loaded) {
                    event = AnalyticsEvent.PROMOTION_FUNNEL;
                    context = getContext();
                    TransportContextsLoader.logEvent("Promotions_", year, context, event);
                } else {
                    event = AnalyticsEvent.PRO_FUNNEL;
                    context = getContext();
                    TransportContextsLoader.logEvent("", year, context, event);
                }
            }

            arguments = requireArguments();
            key = StringDecoder.decode("", "");
            imagePath = arguments.getString(key);
        }

        // Scoped to this fragment, unlike eventViewModel, which comes from the activity.
        ViewModelProvider provider = new ViewModelProvider(this);
        viewModel = provider.get(SubsProViewModel.class);
        UnlockEffectBinding binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitializedProperty(StringDecoder.decode("", ""));
            throw null;
        }

        binding.backButton.setOnClickListener(this);
        binding.subscribeButton.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);
        // TextUtils.isEmpty treats null like an empty string, so a missing image argument also
        // selects the animation.
        if (TextUtils.isEmpty(imagePath)) {
            ViewUtils.setVisible(binding.lottieAnimation, true);
            ViewUtils.setVisible(binding.photoImage, false);
            ViewUtils.setVisible(binding.logoImage, false);
            ((AppCompatTextView) binding.promptText).setText(getString(R.string.s_inkarts));
        } else {
            ViewUtils.setVisible(binding.lottieAnimation, false);
            ViewUtils.setVisible(binding.photoImage, true);
            ViewUtils.setVisible(binding.logoImage, true);
            BitmapCache instance = BitmapCache.instance;

            String imagePath = this.imagePath;
            // The bitmap is taken from the shared BitmapCache by path, and Glide shows whatever
            // the cache returned.
            Bitmap originBitmap = instance.loadFromCache(imagePath);

            Context context = requireContext();
            Glide.with(context).load(originBitmap).into(binding.photoImage);

            // Round only the two top corners of the photo
            com.google.android.material.shape.ShapeAppearanceModel.Builder shapeBuilder = binding.photoImage.getShapeAppearanceModel().toBuilder();
            // Both top corners use the R.dimen.ot size, so they match. The bottom corners keep
            // what the existing shape model had.
            int topLeftResId = R.dimen.ot;
            float topLeftSize = getResources().getDimension(topLeftResId);
            shapeBuilder.setTopLeftCorner(com.google.android.material.shape.CornerFamily.ROUNDED, topLeftSize);
            float topRightSize = getResources().getDimension(topLeftResId);
            shapeBuilder.setTopRightCorner(com.google.android.material.shape.CornerFamily.ROUNDED, topRightSize);

            com.google.android.material.shape.ShapeAppearanceModel shapeModel = shapeBuilder.build();
            binding.photoImage.setShapeAppearanceModel(shapeModel);

            ((AppCompatTextView) binding.promptText).setText(getString(R.string.s_inkarts));
        }

        // Seven entries in a fixed order. Each pairs a string resource, fetched with getString,
        // with a drawable, and the resulting list feeds an EffectAdapter that uses item layout
        // R.layout.hu.
        EffectAdapter.EffectItem[] effectItems = new EffectAdapter.EffectItem[7];
        String title = getString(2131886918);
        NullChecks.checkNotNullExpressionValue(title, StringDecoder.decode("", ""));
        effectItems[0] = new EffectAdapter.EffectItem(title, R.drawable.a2m);
        title = getString(2131886920);
        NullChecks.checkNotNullExpressionValue(title, StringDecoder.decode("", ""));
        effectItems[1] = new EffectAdapter.EffectItem(title, R.drawable.a2n);
        title = getString(2131886811);
        NullChecks.checkNotNullExpressionValue(title, StringDecoder.decode("", ""));
        effectItems[2] = new EffectAdapter.EffectItem(title, R.drawable.a0r);
        title = getString(2131886809);
        NullChecks.checkNotNullExpressionValue(title, StringDecoder.decode("", ""));
        effectItems[3] = new EffectAdapter.EffectItem(title, R.drawable.a0q);
        title = getString(2131886807);
        NullChecks.checkNotNullExpressionValue(title, StringDecoder.decode("", ""));
        effectItems[4] = new EffectAdapter.EffectItem(title, R.drawable.a0o);
        title = getString(2131886812);
        NullChecks.checkNotNullExpressionValue(title, StringDecoder.decode("", ""));
        // The sixth and seventh items are built before they are stored, which leaves the final
        // order unchanged.
        EffectAdapter.EffectItem sixthItem = new EffectAdapter.EffectItem(title, R.drawable.a0s);
        title = getString(2131886808);
        NullChecks.checkNotNullExpressionValue(title, StringDecoder.decode("", ""));
        EffectAdapter.EffectItem seventhItem = new EffectAdapter.EffectItem(title, R.drawable.a0p);
        effectItems[5] = sixthItem;
        effectItems[6] = seventhItem;
        ArrayList itemList = ArrayUtils.arrayListOf(effectItems);

        StringDecoder.decode("", "");
        EffectAdapter adapter = new EffectAdapter(R.layout.hu, itemList);
        ScrollRecyclerView effectList = (ScrollRecyclerView) binding.effectList;
        effectList.setAdapter(adapter);

        final int count = effectList.getItemDecorationCount();
        for (int i = 0; i < count; i++) {
            effectList.removeItemDecorationAt(i);
        }

        Context context = getContext();
        // The value DensityUtil.dp2px returns for 10.0F is the gap handed to SpaceItemDecoration.
        int spacing = DensityUtil.dp2px(context, 10.0F);
        effectList.addItemDecoration(new SpaceItemDecoration(spacing));
        // TaskRunnable5 with argument 6 is posted to the list 100 ms later, after the adapter and
        // decoration are in place.
        effectList.postDelayed(new TaskRunnable5(this, 6), 100L);

        // Collects price updates while the view is at least started
        @CoroutineMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.common.SubsUnlockEffectFragment$onViewCreated$3", f = "SubsUnlockEffectFragment.kt", l = 117, m = "invokeSuspend")
        final class RepeatOnStartedTask extends SuspendBlock implements BinaryFunction {
            /**
             * 0 before repeatOnLifecycle is called and 1 once it has been called. Any other value
             * throws in invokeSuspend.
             */
            public int state;

            public RepeatOnStartedTask(ContinuationHandle<? super RepeatOnStartedTask> continuation) {
                super(2, (ContinuationHandle) continuation);
            }

            @Override
            public final Object apply(Object scope, Object continuation) {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
                return ((RepeatOnStartedTask) create((ContinuationHandle) continuation, coroutineScope)).invokeSuspend(UnitValue.INSTANCE);
            }

            @Override
            public final ContinuationHandle create(ContinuationHandle continuation, Object value) {
                return new RepeatOnStartedTask(continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
                int state = this.state;
                // In state 1 the task is resuming after repeatOnLifecycle returned, so it only
                // checks the result and completes.
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(StringDecoder.decode("", ""));
                    }
                    ResultChecks.throwOnFailure(result);
                } else {
                    ResultChecks.throwOnFailure(result);
                    SubsUnlockEffectFragment fragment = SubsUnlockEffectFragment.this;
                    // The view's lifecycle owner is used, not the fragment's, so the repetition is
                    // tied to this particular view.
                    androidx.lifecycle.LifecycleOwner owner = fragment.getViewLifecycleOwner();
                    StringDecoder.decode("", "");
                    Lifecycle.State started = Lifecycle.State.STARTED;
                    OnViewCreatedCoroutine block = new OnViewCreatedCoroutine(fragment, null);
                    this.state = 1;
                    // repeatOnLifecycle runs the block in a new scope each time the lifecycle
                    // reaches STARTED and cancels that scope when it drops below. It returns only
                    // after the lifecycle is destroyed.
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(owner, started, ScopeBridge.block(block), this) == suspended) {
                        return suspended;
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
        // The task spends the rest of the view's life suspended inside repeatOnLifecycle.
        CoroutineLauncher.launch(LifecycleScopes.of(this), null, new RepeatOnStartedTask(null), 3);
    }

    /**
     * Dispatches by view id. R.id.g6 starts the purchase, and R.id.em and R.id.a7r both pop this
     * fragment. A null view or any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v != null) {
            Integer clickId = v.getId();
            if (clickId != null && clickId == R.id.g6) {
                SubsProViewModel proViewModel;
                if (year != null) {
                    AnalyticsEvent event;
                    Context context;

                    AppConfig.Companion.getClass();
                    // Both branches log the same Click_Year_ event and differ only in the funnel
                    // type.
                    if (AppConfig.loaded) {
                        event = AnalyticsEvent.PROMOTION_FUNNEL;
                        context = requireContext();
                        TransportContextsLoader.logEvent("Click_Year_", year, context, event);
                    } else {
                        event = AnalyticsEvent.PRO_FUNNEL;
                        context = requireContext();
                        TransportContextsLoader.logEvent("Click_Year_", year, context, event);
                    }
                    context = requireContext();
                    FirebaseEventLogger.logUserEvent(context, year + "");
                }

                // The view model must already be assigned by onViewCreated, or the purchase path
                // throws before starting.
                proViewModel = viewModel;
                if (proViewModel == null) {
                    NullChecks.throwUninitializedProperty(StringDecoder.decode("", ""));
                    throw null;
                }

                FragmentActivity activity = requireActivity();
                StringDecoder.decode("", "");
                String product = StringDecoder.decode("", "");
                AppConfig.Companion.getClass();
                // The third argument is chosen in order: one value when AppConfig.loaded is true,
                // another when a pro purchase is recorded, and a third otherwise. For example,
                // loaded false with isProPurchased true picks the middle value.
                proViewModel.startPurchase(activity, product,
                        AppConfig.loaded ? StringDecoder.decode("", "")
                        : BillingPreferences.isProPurchased() ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
            } else if (clickId != null && clickId == R.id.em) {
                FragmentNavigator.popFragmentByClass(getActivity(), SubsUnlockEffectFragment.class);
            } else if (clickId != null && clickId == R.id.a7r) {
                FragmentNavigator.popFragmentByClass(getActivity(), SubsUnlockEffectFragment.class);
            }
        }
    }

    @Override
    public String getScreenName() {
        return eventKey;
    }

    /**
     * Acts only when value is true. It logs the success funnel event if year is set, logs
     * PURCHASE_SUCCESS and pops this fragment. If BillingPreferences.hasPurchaseFlag() is set, it
     * also schedules SubscribeMessageDelay and opens the next screen. A false value does nothing.
     */
    @Override
    public void onLoadingChanged(boolean value) {
        if (value) {
            if (year != null) {
                AnalyticsEvent event;
                Context context;
                AppConfig.Companion.getClass();
                if (AppConfig.loaded) {
                    event = AnalyticsEvent.PROMOTION_FUNNEL;
                    context = requireContext();
                    TransportContextsLoader.logEvent("Success_Year_", year, context, event);
                } else {
                    event = AnalyticsEvent.PRO_FUNNEL;
                    context = requireContext();
                    TransportContextsLoader.logEvent("Success_Year_", year, context, event);
                }
            }
            AnalyticsEvent eventAction = AnalyticsEvent.PURCHASE_SUCCESS;
            String eventLabel = StringDecoder.decode("", "");
            FirebaseEventLogger.logActionWithLabel(requireContext(), eventAction, eventLabel);
            FragmentNavigator.popFragmentByClass(requireActivity(), SubsUnlockEffectFragment.class);
            if (BillingPreferences.hasPurchaseFlag()) {
                // SubscribeMessageDelay runs on CommonUtils.dispatcher() in this fragment's
                // lifecycle scope.
                CoroutineLauncher.launch(LifecycleScopes.of(this), CommonUtils.dispatcher(), new SubscribeMessageDelay(2, null), 2);
                // The bundle carries eventKey under its argument key, so the next screen receives
                // this page's key.
                Bundle bundle = new Bundle();
                String eventKey = SubsUnlockEffectFragment.eventKey;
                String argumentKey = StringDecoder.decode("", "");
                bundle.putString(argumentKey, eventKey);
                FragmentNavigator instance = FragmentNavigator.instance;
                FragmentActivity activity = requireActivity();
                StringDecoder.decode("", "");
                FragmentNavigator.showWithBundle(activity, bundle);
            }
        }
    }
}
