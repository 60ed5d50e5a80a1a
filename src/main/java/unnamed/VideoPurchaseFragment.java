/*
 * A purchase screen fragment. onCreateView inflates the layout, checks that every required child
 * view exists and keeps the root, a text view, an image view and a label view in a ViewBinding.
 * onViewCreated shows the host's mask view, reads productId from the arguments, sends clicks on
 * the image view and text view to onClick and watches a billing key; when the key reports true, it
 * logs a purchase event, posts a fragment result and pops itself. A click on the text view starts
 * a purchase through a SubsProViewModel that is built lazily on first use. binding and productId
 * must be set before the paths that read them, or those paths throw.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.Lazy;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;
import melvorio.photoeditor.cartoon.viewmodel.SubsProViewModel;

public final class VideoPurchaseFragment extends CommonFragment implements View.OnClickListener {
    /**
     * getScreenName returns this same value.
     */
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Set only in onCreateView once every required view is found; each later read throws if it is
     * still null.
     */
    public ViewBinding binding;
    /**
     * Set only in onViewCreated's argument branch; if that branch is skipped, a true purchase
     * result throws when it reads this field.
     */
    public String productId;
    /**
     * The view model is not built until the first getValue, which happens in onClick when the text
     * view is clicked.
     */
    public final ViewModelLazy viewModel;

    public VideoPurchaseFragment() {
        SelfSupplier self = new SelfSupplier(this);
        // The owner is resolved through a kotlin Lazy and the same instance is shared by the
        // store, extras and factory suppliers below.
        Lazy lazy = LazyFactory.lazy(LazyMode.NONE, new OwnerSupplier(self));
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(SubsProViewModel.class);
        ViewModelStoreSupplier storeSupplier = new ViewModelStoreSupplier(lazy);
        CreationExtrasSupplier extrasSupplier = new CreationExtrasSupplier(lazy);
        // Uses the owner's default factory, falling back to this fragment's own
        final class FactorySupplier extends ArityLambda implements Function0 {
            public FactorySupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                // An owner that does not implement the interface, or that returns a null factory,
                // falls through to the fragment's own factory.
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = VideoPurchaseFragment.this.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
        }
        FactorySupplier factorySupplier = new FactorySupplier();
        // ViewModelLazy uses the store, factory and extras suppliers to build and cache the
        // SubsProViewModel on first access.
        this.viewModel = new ViewModelLazy<>(viewModelClass, storeSupplier, factorySupplier, extrasSupplier);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the view is returned unattached and the caller adds it to
        // container.
        View inflate = inflater.inflate(R.layout.dc, container, false);
        // Holds the id of the view being looked up, so a miss can be reported
        int missingId = R.id.ek;
        // The lookups are nested, so the first null result skips every later one and leaves its
        // own id in missingId; for example, if R.id.tb is absent, the error names R.id.tb's
        // resource.
        AppCompatTextView textView = (AppCompatTextView) ViewFinder.find(R.id.ek, inflate);
        if (textView != null) {
            missingId = R.id.eq;
            AppCompatImageView imageView = (AppCompatImageView) ViewFinder.find(R.id.eq, inflate);
            if (imageView != null) {
                missingId = R.id.tb;
                // Some views are only checked for presence and not kept, but the layout must still
                // contain them or inflation fails here.
                if ((AppCompatImageView) ViewFinder.find(R.id.tb, inflate) != null) {
                    missingId = R.id.tc;
                    if ((AppCompatImageView) ViewFinder.find(R.id.tc, inflate) != null) {
                        missingId = R.id.xf;
                        if ((AppCompatImageView) ViewFinder.find(R.id.xf, inflate) != null) {
                            missingId = R.id.aen;
                            if ((AppCompatTextView) ViewFinder.find(R.id.aen, inflate) != null) {
                                missingId = R.id.ag6;
                                if ((AppCompatTextView) ViewFinder.find(R.id.ag6, inflate) != null) {
                                    missingId = R.id.ag7;
                                    if ((AppCompatTextView) ViewFinder.find(R.id.ag7, inflate) != null) {
                                        missingId = R.id.ag8;
                                        AppCompatTextView labelView = (AppCompatTextView) ViewFinder.find(R.id.ag8, inflate);
                                        if (labelView != null) {
                                            missingId = R.id.ai7;
                                            if ((AppCompatTextView) ViewFinder.find(R.id.ai7, inflate) != null) {
                                                // The root is cast to FrameLayout, so a layout with
                                                // a different root type throws ClassCastException.
                                                FrameLayout layout = (FrameLayout) inflate;
                                                // The binding keeps the root, the first text view
                                                // (which starts a purchase in onClick), the first
                                                // image view (which closes the screen) and the label
                                                // view.
                                                this.binding = new ViewBinding(layout, textView, imageView, labelView, 1);
                                                Preconditions.checkNotNullExpressionValue(layout, StringDecoder.decode("", ""));
                                                return layout;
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
        // Reached only when a required view is missing; the message uses the last id written to
        // missingId.
        String resourceName = inflate.getResources().getResourceName(missingId);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw nullPointerException;
    }

    @Override
    public final void V() {
        super.V();
        FragmentActivity hostActivity = x();
        // The mask is dismissed only when the host is a BaseActivity; any other host is ignored.
        BaseActivity activity = hostActivity instanceof BaseActivity ? (BaseActivity) hostActivity : null;
        if (activity != null) {
            activity.dismissMaskView();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity hostActivity = x();
        BaseActivity activity = hostActivity instanceof BaseActivity ? (BaseActivity) hostActivity : null;
        if (activity != null) {
            // Shown under the same BaseActivity check that V() uses to dismiss it.
            activity.showMaskView();
        }
        if (r != null) {
            i0().getString(StringDecoder.decode("", ""));
            // The empty-string default means productId is never null after this branch, even when
            // the argument is absent.
            this.productId = i0().getString(StringDecoder.decode("", ""), "");
        }
        LifecycleOwner lifecycleOwner = this.G();
        StringDecoder.decode("", "");
        // This coroutine runs in the lifecycle scope of the owner that G() returns, while the
        // billing observer below uses this fragment's scope.
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(lifecycleOwner), null, new ViewCreatedCoroutine(this, null), 3);
        ViewBinding binding = this.binding;
        if (binding == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        AppCompatTextView purchaseView = (AppCompatTextView) binding.textView;
        // Both the image view and the text view send their clicks to this fragment's onClick.
        ViewUtils.setClickListeners(this, (AppCompatImageView) binding.imageView, purchaseView);
        ViewBinding binding2 = this.binding;
        if (binding2 == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        // The root layout gets its own ClickActionListener instead of this fragment.
        ClickActionListener listener = new ClickActionListener(this, 0);
        ((FrameLayout) binding2.rootLayout).setOnClickListener(listener);
        @CoroutineMetadata(className = "melvorio.photoeditor.cartoon.ui.fragment.premium.AiVideoPurchaseFragment$onViewCreated$1", fileName = "AiVideoPurchaseFragment.kt", lineNumbers = {}, methodName = "invokeSuspend")
        final class PurchaseResultCoroutine extends SuspendLambda implements BinaryFunction {
            // Holds the emitted value that create stores, so each invoke keeps its own value.
            public Object value;

            public PurchaseResultCoroutine(Continuation<? super PurchaseResultCoroutine> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                Boolean purchased = (Boolean) obj;
                // Each emission builds a new instance through create and runs it at once.
                return ((PurchaseResultCoroutine) create((Continuation) obj2, purchased)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation create(Continuation continuation, Object obj) {
                PurchaseResultCoroutine coroutine = new PurchaseResultCoroutine(continuation);
                coroutine.value = obj;
                return coroutine;
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Only an emitted TRUE acts; null or false values return without doing anything.
                if (Preconditions.areEqual((Boolean) value, Boolean.TRUE)) {
                    String tag = VideoPurchaseFragment.TAG;
                    VideoPurchaseFragment fragment = VideoPurchaseFragment.this;
                    Context context = fragment.z();
                    AnalyticsEvent event = AnalyticsEvent.PURCHASE;
                    String productId = fragment.productId;
                    if (productId == null) {
                        Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    // The event label is "Pay_" plus the product id; for product id "abc" it is
                    // "Pay_abc".
                    EventLogger.logEvent(context, event, "Pay_".concat(productId));
                    FragmentManager fragmentManager = fragment.C();
                    String requestKey = StringDecoder.decode("", "");
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(StringDecoder.decode("", ""), true);
                    Unit unit = Unit.INSTANCE;
                    // Hands the result to a started listener, otherwise keeps it for later delivery
                    fragmentManager.setFragmentResult(requestKey, bundle);
                    // The fragment is popped only after the result is set, so the result is posted
                    // before this fragment leaves.
                    FragmentNavigator.popFragmentByClass(fragment.h0(), VideoPurchaseFragment.class);
                }
                return Unit.INSTANCE;
            }
        }
        // Watches the purchase key in this fragment's lifecycle scope; each emitted value runs
        // PurchaseResultCoroutine.
        BillingPreferences.INSTANCE.observe(BillingPreferences.PurchaseKeys.getPurchaseKey(), LifecycleScopes.getLifecycleScope(this), new PurchaseResultCoroutine(null));
    }

    @Override
    public void onClick(View view) {
        Integer num;
        // A null view leaves num null, which matches neither id, so the click does nothing.
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        ViewBinding binding = this.binding;
        if (binding == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        int closeId = ((AppCompatImageView) binding.imageView).getId();
        // A click on the image view pops this fragment; any other id is then checked against the
        // text view.
        if (num == null || num.intValue() != closeId) {
            ViewBinding binding2 = this.binding;
            if (binding2 == null) {
                Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            int purchaseId = ((AppCompatTextView) binding2.textView).getId();
            if (num != null && num.intValue() == purchaseId) {
                // The first purchase click builds the view model through the lazy set up in the
                // constructor.
                SubsProViewModel vm = (SubsProViewModel) this.viewModel.getValue();
                FragmentActivity hostActivity = h0();
                StringDecoder.decode("", "");
                String source = StringDecoder.decode("", "");
                String subsTag = SubsProViewModel.TAG;
                vm.purchase(hostActivity, source, StringDecoder.decode("", ""));
            }
        } else {
            FragmentNavigator.popFragmentByClass(this.h0(), VideoPurchaseFragment.class);
        }
    }

    @Override
    public final String getScreenName() {
        // Returns the same TAG that the class defines as a constant.
        return TAG;
    }
}
