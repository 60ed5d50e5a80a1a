/*
 * Shows a dialog whose action row starts a purchase through a lazily created SubsProViewModel and
 * whose close button calls r0(). onCreateView inflates R.layout.ey, checks that each required
 * child exists and stores the kept ones in binding. onViewCreated then uses that binding to attach
 * click handling and starts two observer coroutines on the lifecycle scope, so onViewCreated and
 * onClick must run after a successful onCreateView. When the dialog is dismissed while K() holds
 * and the host is not finishing, it looks up a SubsProFragment, or failing that a
 * SubscribeProFragment, and passes the one found to a fragment transaction.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.viewmodel.SubsProViewModel;

public final class ThemedPhotoDialog extends BaseDialogFragment implements View.OnClickListener {
    public static final String TAG = StringDecoder.decode("", "");
    public FragmentDialogBinding binding;
    /**
     * Resolved on the first getValue() call, which happens only on the action branch of onClick;
     * until then no SubsProViewModel is created.
     */
    public final ViewModelLazy viewModel;

    /**
     * Builds the view model lookup chain: FragmentProvider yields this fragment,
     * StoreOwnerProvider wraps it, and the resulting lazy owner feeds the store provider, the
     * extras provider and the factory provider handed to ViewModelLazy.
     */
    public ThemedPhotoDialog() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy lazyOwner = Lazies.lazy(LazyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(SubsProViewModel.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(lazyOwner);
        CreationExtrasProvider extrasProvider = new CreationExtrasProvider(lazyOwner);
        // Falls back to this fragment's factory when the owner has no default factory.
        final class DefaultFactoryProvider extends LambdaBase implements Function0 {
            public DefaultFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Reading lazyOwner here resolves the same shared lazy owner that the store and
                // extras providers read.
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                // Uses the owner's own default factory only when the owner implements
                // HasDefaultViewModelProviderFactory and returns a non-null factory; in every
                // other case this dialog's factory is used.
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = ThemedPhotoDialog.this.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
        }
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider();
        viewModel = new ViewModelLazy<>(viewModelClass, storeProvider, factoryProvider, extrasProvider);
    }

    /**
     * Reports the TAG constant as the analytics name.
     */
    @Override
    public final String getAnalyticsName() {
        return TAG;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the inflated root is returned to the fragment rather than
        // added to viewGroup.
        View view = layoutInflater.inflate(R.layout.ey, viewGroup, false);
        // Tracks the view that is looked up so a missing one can be reported by name.
        int missingId = R.id.ef;
        // Each lookup is nested inside the previous success, so views are checked in a fixed order
        // and the first absent one stops the chain; R.id.j8, R.id.zt, R.id.aeb and R.id.ai9 are
        // only checked for presence and are not kept in the binding.
        ConstraintLayout actionLayout = (ConstraintLayout) ViewLookup.findChildViewById(R.id.ef, view);
        if (actionLayout != null) {
            missingId = R.id.eq;
            AppCompatImageView closeButton = (AppCompatImageView) ViewLookup.findChildViewById(R.id.eq, view);
            if (closeButton != null) {
                missingId = R.id.j8;
                if ((ConstraintLayout) ViewLookup.findChildViewById(R.id.j8, view) != null) {
                    missingId = R.id.ko;
                    View firstRow = ViewLookup.findChildViewById(R.id.ko, view);
                    if (firstRow != null) {
                        LinearLayout firstRowLayout = (LinearLayout) firstRow;
                        missingId = R.id.kp;
                        View secondRow = ViewLookup.findChildViewById(R.id.kp, view);
                        if (secondRow != null) {
                            LinearLayout secondRowLayout = (LinearLayout) secondRow;
                            missingId = R.id.zt;
                            if ((LinearLayout) ViewLookup.findChildViewById(R.id.zt, view) != null) {
                                missingId = R.id.aeb;
                                if ((AppCompatTextView) ViewLookup.findChildViewById(R.id.aeb, view) != null) {
                                    missingId = R.id.aee;
                                    AppCompatTextView firstTextView = (AppCompatTextView) ViewLookup.findChildViewById(R.id.aee, view);
                                    if (firstTextView != null) {
                                        missingId = R.id.aef;
                                        AppCompatTextView secondTextView = (AppCompatTextView) ViewLookup.findChildViewById(R.id.aef, view);
                                        if (secondTextView != null) {
                                            missingId = R.id.aeg;
                                            AppCompatTextView thirdTextView = (AppCompatTextView) ViewLookup.findChildViewById(R.id.aeg, view);
                                            if (thirdTextView != null) {
                                                missingId = R.id.ah0;
                                                AppCompatTextView fourthTextView = (AppCompatTextView) ViewLookup.findChildViewById(R.id.ah0, view);
                                                if (fourthTextView != null) {
                                                    missingId = R.id.ai9;
                                                    if ((AppCompatTextView) ViewLookup.findChildViewById(R.id.ai9, view) != null) {
                                                        ConstraintLayout root;
                                                        // The root is cast to ConstraintLayout, so the
                                                        // layout's top view must be of that type or a
                                                        // ClassCastException is thrown.
                                                        binding = new FragmentDialogBinding(root = (ConstraintLayout) view, actionLayout, closeButton,
                                                                firstTextView, secondTextView, thirdTextView, fourthTextView, 0);
                                                        Intrinsics.checkNotNullExpressionValue(root, StringDecoder.decode("", ""));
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
        // Reached when any lookup returns null, with missingId holding the id that failed; for
        // example a missing R.id.kp yields "Missing required view with ID: " followed by that id's
        // resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (getArguments() != null) {
            i0().getString(StringDecoder.decode("", ""));
        }
        // Both coroutines run on this fragment's lifecycle scope, so they are cancelled when its
        // lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new StateObserverCoroutine(this, null), 3);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new EventObserverCoroutine(this, null), 3);
        FragmentDialogBinding binding2 = this.binding;
        if (binding2 != null) {
            ConstraintLayout actionLayout = (ConstraintLayout) binding2.actionLayout;
            // Hands this dialog, the close button and the action layout to
            // ViewUtils.setClickListeners; onClick tells the two views apart by id.
            ViewUtils.setClickListeners(this, (AppCompatImageView) binding2.closeButton, actionLayout);
            return;
        }
        // Reached only when onCreateView did not set binding; the Intrinsics call throws, so the
        // throw null after it is not reached.
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
        throw null;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        // The clicked id is compared with the close button's id first, then with the action
        // layout's id; clicks on any other id do nothing.
        int id = view.getId();
        FragmentDialogBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        } else if (id == ((AppCompatImageView) binding2.closeButton).getId()) {
            r0();
        } else {
            FragmentDialogBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            } else if (id == ((ConstraintLayout) binding3.actionLayout).getId()) {
                // This access creates or fetches the SubsProViewModel through the factory chosen
                // in the constructor.
                SubsProViewModel subsViewModel = (SubsProViewModel) this.viewModel.getValue();
                FragmentActivity activity = h0();
                StringDecoder.decode("", "");
                // Starts the purchase with the FragmentActivity from h0() and two values from
                // StringDecoder.decode.
                subsViewModel.purchase(activity, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Skips all fragment work unless K() is true, x() is non-null and that activity is not
        // finishing.
        if (K() && x() != null) {
            Activity activity = x();
            if (activity == null || !activity.isFinishing()) {
                FragmentManager supportFragmentManager = h0().getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, StringDecoder.decode("", ""));
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
                StringDecoder.decode("", "");
                FragmentActivity hostActivity = h0();
                StringDecoder.decode("", "");
                // SubsProFragment takes priority: SubscribeProFragment is searched only when no
                // SubsProFragment is present, so at most one fragment is passed to transaction.l.
                if (ClassUtils.hasFragment(hostActivity, SubsProFragment.class)) {
                    FragmentActivity resultHost = h0();
                    StringDecoder.decode("", "");
                    Fragment resultFragment = DialogLauncher.findFragment(resultHost, SubsProFragment.class);
                    if (resultFragment != null) {
                        transaction.l(resultFragment);
                    }
                } else {
                    FragmentActivity checkHost = h0();
                    StringDecoder.decode("", "");
                    if (ClassUtils.hasFragment(checkHost, SubscribeProFragment.class)) {
                        FragmentActivity mainHost = h0();
                        StringDecoder.decode("", "");
                        Fragment mainFragment = DialogLauncher.findFragment(mainHost, SubscribeProFragment.class);
                        if (mainFragment != null) {
                            transaction.l(mainFragment);
                        }
                    }
                }
                // j(true, true) is called whether or not a fragment was passed to l.
                transaction.j(true, true);
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Lets a touch outside cancel the dialog, sets window gravity to 80 and uses R.style.h4
        // for window animations; checkNotNull throws if the dialog has no window.
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        onCreateDialog.setCanceledOnTouchOutside(true);
        Window window = onCreateDialog.getWindow();
        Intrinsics.checkNotNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = 80;
        attributes.windowAnimations = R.style.h4;
        return onCreateDialog;
    }

    @Override
    public final boolean isMatchParentWidth() {
        return true;
    }
}
