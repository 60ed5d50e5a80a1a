/*
 * Shows a subscription page whose view model is created lazily through a store owner that resolves
 * to the fragment itself. onCreateView inflates the layout and gathers the views into a binding
 * that every later step reads. onViewCreated fills the title and the clickable legal text and
 * wires the two buttons, and onClick either starts a purchase through the view model or tries to
 * show a dialog. A file name travels through arguments and saved state so the dialog can receive
 * it, and onLoadingChanged closes the page and any open dialog once its flag is true.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.coroutines.CoroutineContext;
import kotlin.Lazy;
import kotlin.reflect.KClass;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.viewmodel.SubsProViewModel;

public final class SubsProFragment extends CommonFragment implements View.OnClickListener {

    /**
     * Set only by onCreateView; every later reader checks it and throws through throwUninitialized
     * while it is still null.
     */
    public SubsProBinding binding;

    /**
     * Returned as the screen name by getScreenName.
     */
    public static final String TAG = StringDecoder.decode("", "");

    /**
     * Creates the SubsProViewModel on the first getValue and returns that same instance
     * afterwards; only the purchase button's click reads it.
     */
    public final ViewModelLazy viewModel;

    /**
     * Starts true and is set false once the dialog has been shown, so a second close press removes
     * the page instead; it is not saved, so a recreated fragment starts with true again.
     */
    public boolean canShowDialog = true;

    /**
     * Restored from saved state in onCreate, replaced from the arguments in onViewCreated when
     * arguments exist, written out in onSaveInstanceState and put into the dialog's bundle.
     */
    public String savedFile;

    /**
     * All three producers share one lazy owner, so the store, the extras and the factory come from
     * the same object, which here is this fragment.
     */
    public SubsProFragment() {
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        // The owner is resolved only when the lazy is first read, not during construction.
        Lazy storeOwner = LazyFactory.create(LazyMode.NONE, new StoreOwnerProvider(ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SubsProViewModel.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(storeOwner);
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(storeOwner);

        // Uses the owner's default factory, falling back to this fragment's own one.
        final class FactoryProvider extends ArityLambda implements Function0 {
            public FactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Reading the shared lazy yields the same owner that the store producer uses.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) storeOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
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
                // Reached when the owner has no default factory or returns null for it.
                factory = SubsProFragment.this.getDefaultViewModelProviderFactory();
                return factory;
            }
        }
        FactoryProvider factoryProducer = new FactoryProvider();
        // The view model is built from the class, the store producer, the factory producer and the
        // extras producer, in that order.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Looks up each required view in layout order and builds the binding only when all of them are
     * found; some views are looked up just to confirm they exist and are not kept. On success the
     * root is returned and the binding is stored for the later callbacks.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions.checkParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.f2, container, false);
        // viewId is updated before each lookup, so when a lookup fails it still names the view
        // that failed: if R.id.k1 is absent, the chain stops with viewId equal to R.id.k1 and the
        // message carries that resource name.
        int viewId = R.id.ef;
        ConstraintLayout purchaseLayout = (ConstraintLayout) ViewFinder.find(R.id.ef, view);
        if (purchaseLayout != null) {
            viewId = R.id.eq;
            AppCompatImageView closeIcon = (AppCompatImageView) ViewFinder.find(R.id.eq, view);
            if (closeIcon != null) {
                viewId = R.id.k0;
                if ((ConstraintLayout) ViewFinder.find(R.id.k0, view) != null) {
                    viewId = R.id.k1;
                    if ((ConstraintLayout) ViewFinder.find(R.id.k1, view) != null) {
                        viewId = R.id.k2;
                        if ((ConstraintLayout) ViewFinder.find(R.id.k2, view) != null) {
                            viewId = R.id.ko;
                            View firstRowView = ViewFinder.find(R.id.ko, view);
                            if (firstRowView != null) {
                                LinearLayout firstRow = (LinearLayout) firstRowView;
                                viewId = R.id.kp;
                                View secondRowView = ViewFinder.find(R.id.kp, view);
                                if (secondRowView != null) {
                                    LinearLayout secondRow = (LinearLayout) secondRowView;
                                    viewId = R.id.s6;
                                    if ((AppCompatImageView) ViewFinder.find(R.id.s6, view) != null) {
                                        viewId = R.id.s7;
                                        if ((AppCompatImageView) ViewFinder.find(R.id.s7, view) != null) {
                                            viewId = R.id.s8;
                                            if ((AppCompatImageView) ViewFinder.find(R.id.s8, view) != null) {
                                                viewId = R.id.s9;
                                                if ((AppCompatImageView) ViewFinder.find(R.id.s9, view) != null) {
                                                    viewId = R.id.s_;
                                                    if ((AppCompatImageView) ViewFinder.find(R.id.s_, view) != null) {
                                                        viewId = R.id.t7;
                                                        if ((AppCompatImageView) ViewFinder.find(R.id.t7, view) != null) {
                                                            viewId = R.id.tf;
                                                            if ((AppCompatImageView) ViewFinder.find(R.id.tf, view) != null) {
                                                                viewId = R.id.acx;
                                                                View headerView = ViewFinder.find(R.id.acx, view);
                                                                if (headerView != null) {
                                                                    viewId = R.id.adv;
                                                                    if ((AppCompatTextView) ViewFinder.find(R.id.adv, view) != null) {
                                                                        viewId = R.id.aeb;
                                                                        if ((AppCompatTextView) ViewFinder.find(R.id.aeb, view) != null) {
                                                                            viewId = R.id.aee;
                                                                            AppCompatTextView firstLabel = (AppCompatTextView) ViewFinder.find(R.id.aee, view);
                                                                            if (firstLabel != null) {
                                                                                viewId = R.id.aef;
                                                                                AppCompatTextView secondLabel = (AppCompatTextView) ViewFinder.find(R.id.aef, view);
                                                                                if (secondLabel != null) {
                                                                                    viewId = R.id.aeg;
                                                                                    AppCompatTextView thirdLabel = (AppCompatTextView) ViewFinder.find(R.id.aeg, view);
                                                                                    if (thirdLabel != null) {
                                                                                        viewId = R.id.aeo;
                                                                                        if ((AppCompatTextView) ViewFinder.find(R.id.aeo, view) != null) {
                                                                                            viewId = R.id.aep;
                                                                                            if ((AppCompatTextView) ViewFinder.find(R.id.aep, view) != null) {
                                                                                                viewId = R.id.aeq;
                                                                                                if ((AppCompatTextView) ViewFinder.find(R.id.aeq, view) != null) {
                                                                                                viewId = R.id.aer;
                                                                                                if ((AppCompatTextView) ViewFinder.find(R.id.aer, view) != null) {
                                                                                                viewId = R.id.aes;
                                                                                                if ((AppCompatTextView) ViewFinder.find(R.id.aes, view) != null) {
                                                                                                viewId = R.id.af7;
                                                                                                AppCompatTextView titleText = (AppCompatTextView) ViewFinder.find(R.id.af7, view);
                                                                                                if (titleText != null) {
                                                                                                viewId = R.id.afa;
                                                                                                if ((AppCompatTextView) ViewFinder.find(R.id.afa, view) != null) {
                                                                                                viewId = R.id.ah0;
                                                                                                AppCompatTextView fourthLabel = (AppCompatTextView) ViewFinder.find(R.id.ah0, view);
                                                                                                if (fourthLabel != null) {
                                                                                                viewId = R.id.ai1;
                                                                                                AppCompatTextView legalText = (AppCompatTextView) ViewFinder.find(R.id.ai1, view);
                                                                                                if (legalText != null) {
                                                                                                viewId = R.id.ai3;
                                                                                                AppCompatTextView fifthLabel = (AppCompatTextView) ViewFinder.find(R.id.ai3, view);
                                                                                                if (fifthLabel != null) {
                                                                                                // The inflated root itself is the ConstraintLayout
                                                                                                // that the binding wraps.
                                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                                binding = new SubsProBinding(root,
                                                                                                        purchaseLayout, closeIcon, headerView, firstLabel, secondLabel,
                                                                                                        thirdLabel, titleText, fourthLabel, legalText, fifthLabel);
                                                                                                Preconditions.checkNotNullExpressionValue(root,
                                                                                                        StringDecoder.decode("", ""));
                                                                                                return root;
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; the fragment then fails with a
        // NullPointerException whose message names the absent view.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Writes savedFile into the outgoing state; onCreate reads a string back from the incoming
     * state after recreation.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putString(StringDecoder.decode("", ""), this.savedFile);
    }

    /**
     * Runs after onCreateView, so the binding is already set here; the value from the arguments,
     * when they exist, replaces whatever onCreate restored.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.checkParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // requireArguments cannot fail here because getArguments was checked first.
        if (this.getArguments() != null) {
            this.savedFile = this.requireArguments().getString(StringDecoder.decode("", ""));
        }

        // Starts ViewCreatedBlock in this fragment's lifecycle scope.
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, new ViewCreatedBlock(this, null), 3);

        ViewUtils viewUtils = ViewUtils.INSTANCE;
        // Each step below reads this.binding afresh and checks it; all of these checks pass once
        // onCreateView has returned.
        SubsProBinding binding = this.binding;
        if (binding == null) {
            Preconditions.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
        } else {
            AppCompatTextView titleView = binding.titleView;

            viewUtils.getClass();
            // The title text and its gradient come from ViewUtils, which is given a string
            // resource id and two int values.
            ViewUtils.setGradientText(titleView, 2131886667, -1256959, -25047);

            SpannableStringBuilder clickableLegalText = new SpannableStringBuilder();

            // getString resolves the resource ids to text for the current locale.
            SpannableString privacyPolicy = new SpannableString(this.getString(2131886754));
            SpannableString termsOfUse = new SpannableString(this.getString(2131886757));
            // Both links share one size: 10 dp converted to pixels for this device, so they keep
            // the same physical size across screens.
            int smallFontSizePx = DensityUtil.dpToPx(this.requireContext(), 10);
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at either edge does not
            // pick up the span.
            privacyPolicy.setSpan(new AbsoluteSizeSpan(smallFontSizePx), 0, privacyPolicy.length(), 33);
            termsOfUse.setSpan(new AbsoluteSizeSpan(smallFontSizePx), 0, termsOfUse.length(), 33);
            // Each part also gets its own CommonFragment span, both using R.color.un, over its
            // whole length.
            privacyPolicy.setSpan(new CommonFragment.PrivacyPolicySpan(R.color.un), 0, privacyPolicy.length(), 33);
            termsOfUse.setSpan(new CommonFragment.TermsOfUseSpan(R.color.un), 0, termsOfUse.length(), 33);
            // The text built from privacyPolicy comes first, then a decoded string, then
            // termsOfUse.
            SpannableStringBuilder combinedText = clickableLegalText.append(privacyPolicy);
            combinedText = combinedText.append(StringDecoder.decode("", ""));
            combinedText = combinedText.append(termsOfUse);
            Preconditions.checkNotNullExpressionValue(combinedText, StringDecoder.decode("", ""));
            binding.legalText.setText(combinedText);
            SubsProBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            } else {
                // Without LinkMovementMethod the spans in the legal text would not receive taps.
                currentBinding.legalText.setMovementMethod(LinkMovementMethod.getInstance());
                // The daily limit check runs only when checkPurchaseState returns false, and its
                // scope comes from the view lifecycle owner rather than from the fragment itself.
                if (!BillingPreferences.checkPurchaseState()) {
                    LifecycleOwner owner = this.getViewLifecycleOwner();
                    StringDecoder.decode("", "");
                    ExtKt.checkDailyLimit(LifecycleScopes.scopeOf(owner), null, new FragmentCallback(this, 6));
                }

                SubsProBinding clickBinding = this.binding;
                if (clickBinding == null) {
                    Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                    throw null;
                } else {
                    // Both buttons route their clicks to onClick below.
                    ViewUtils.setClickListeners(this, clickBinding.closeButton, clickBinding.purchaseButton);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is null on first creation, so savedFile stays null until the
        // arguments or a later state fill it.
        if (savedInstanceState != null) {
            this.savedFile = savedInstanceState.getString(StringDecoder.decode("", ""));
        }
    }

    /**
     * Compares the clicked id with the close button and the purchase button from the binding; any
     * other view does nothing.
     */
    @Override
    public final void onClick(View v) {
        Preconditions.checkParameter(v, "");
        int viewId = v.getId();
        SubsProBinding clickBinding = this.binding;
        if (clickBinding == null) {
            Preconditions.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
        } else if (viewId == clickBinding.closeButton.getId()) {
            // The close button does not simply close the page: showPurchaseDialog decides between
            // showing the dialog and removing the page.
            this.showPurchaseDialog();
        } else {
            SubsProBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            } else if (viewId == currentBinding.purchaseButton.getId()) {
                // The first access creates the view model through the producers set up in the
                // constructor.
                SubsProViewModel subsViewModel = (SubsProViewModel) this.viewModel.getValue();
                // requireActivity throws when the fragment is not attached; the purchase is
                // started with that activity and two decoded strings.
                FragmentActivity activity = this.requireActivity();
                StringDecoder.decode("", "");
                subsViewModel.startPurchase(activity, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
        }
    }

    /**
     * Moves the header down according to the notch info through applyTopMargin; it needs the
     * binding, so it must come after onCreateView.
     */
    @Override
    public final void onResult(NotchHelper.NotchInfo result) {
        SubsProBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Preconditions.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
        } else {
            ViewOffsetUtils.applyTopMargin(currentBinding.headerContainer, result);
        }
    }

    /**
     * Reports TAG, which is set once for the class.
     */
    @Override
    public final String getScreenName() {
        return TAG;
    }

    /**
     * Does nothing when the flag is false. When it is true, this launches PurchaseDoneBlock,
     * closes the dialog found by tag if it is showing, and pops this page; only when
     * hasPurchaseFlag is set does it also launch SubscribeMessageDelay and start an activity with
     * a bundle.
     */
    @Override
    public final void onLoadingChanged(boolean isLoading) {
        if (isLoading) {
            FragmentActivity activity = this.requireActivity();
            StringDecoder.decode("", "");
            androidx.fragment.app.Fragment found = FragmentNavigator.findFragmentByTag(activity, StringDecoder.decode("", ""));
            // A fragment under that tag that is not a ThemedPhotoDialog is ignored, and so is no
            // fragment at all.
            ThemedPhotoDialog retainDialog = found instanceof ThemedPhotoDialog ? (ThemedPhotoDialog) found : null;
            // Runs on the main dispatcher combined with ContextDefaults.ELEMENT.
            CoroutineLauncher.launch(LifecycleScopes.scopeOf(this),
                    CoroutineContext.Element.DefaultImpls.plus(ViewFinder.mainDispatcher(), ContextDefaults.ELEMENT),
                    new PurchaseDoneBlock(2, null), 2);
            if (retainDialog != null) {
                // r0 is called only when the dialog's v0 exists and is showing.
                Dialog dialog = retainDialog.v0;
                if (dialog != null && dialog.isShowing() && retainDialog != null) {
                    retainDialog.r0();
                }
            }

            // Removes this page through popFragmentByClass after the dialog has been handled.
            FragmentNavigator.popFragmentByClass(this.requireActivity(), SubsProFragment.class);
            if (BillingPreferences.hasPurchaseFlag()) {
                CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), ViewFinder.mainDispatcher(), new SubscribeMessageDelay(2, null), 2);
                Bundle bundle = new Bundle();
                // The bundle carries one decoded key and value, and the activity is started from
                // the host activity after this page was popped.
                bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                FragmentActivity hostActivity = this.requireActivity();
                StringDecoder.decode("", "");
                FragmentNavigator.startActivityWithExtras(hostActivity, bundle);
            }
        }
    }

    /**
     * Shows ThemedPhotoDialog with savedFile in its bundle only while canShowDialog is true and
     * isSubscribed returns true; in every other case the page is removed. Example: a first close
     * press with isSubscribed true shows the dialog and clears the flag, and a second press
     * removes the page.
     */
    public final void showPurchaseDialog() {
        if (canShowDialog && BillingPreferences.isSubscribed()) {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), this.savedFile);
            FragmentActivity activity = this.requireActivity();
            StringDecoder.decode("", "");
            // The created fragment is cast to ThemedPhotoDialog so showSafely can run on the
            // activity's support fragment manager.
            BaseDialogFragment created = FragmentNavigator.instantiateFragment(activity, ThemedPhotoDialog.class, bundle);
            StringDecoder.decode("", "");
            ((ThemedPhotoDialog) created).showSafely(activity.getSupportFragmentManager());
            // Cleared after showing, so this instance never shows the dialog twice.
            this.canShowDialog = false;
        } else {
            // getActivity returns null when the fragment is not attached, and that null is passed
            // on as it is.
            FragmentActivity activity = this.getActivity();
            FragmentNavigator.removeFragmentByClass(activity, SubsProFragment.class);
        }
    }

    /** Back pressed over the page: as its close button, the page offers its purchase once more. */
    public final void handleBack() {
        this.showPurchaseDialog();
    }
}
