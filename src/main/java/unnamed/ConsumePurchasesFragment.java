/*
 * Lists the user's billing purchases and lets each one be consumed by tapping its row.
 * onCreateView inflates the layout and builds the binding. onViewCreated runs a signature check,
 * then sets up the view model, progress dialog, adapter and click listeners, and launches a
 * coroutine that queries purchases through the billing helper. Row taps start a consume job for
 * that purchase, and the action view queries purchases again; both show the shared progress dialog
 * first through showProgress. The binding exists only between onCreateView and V, so view work
 * must happen between those calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.viewmodel.SubsProViewModel;

/**
 * The fragment listens for clicks on both the back and action views, and it is also registered as
 * the adapter's item click listener.
 */
public final class ConsumePurchasesFragment extends CommonFragment implements View.OnClickListener, DatabaseFunction {
    /**
     * Set in onViewCreated; both the query job and onItemClick throw an uninitialized-property
     * error if it is still null.
     */
    public SubsProViewModel subsProViewModel;
    /**
     * Non-null only between onCreateView and V; onViewCreated asserts that it is set.
     */
    public ConsumePurchasesBinding binding;
    /**
     * Kept so onItemClick can read the purchase behind a tapped row.
     */
    public PurchasesAdapter adapter;
    /**
     * showProgress does nothing while this is null.
     */
    public ProgressDialog progressDialog;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and attachToRoot false, so the root is returned unattached for
        // the fragment to place.
        View view = inflater.inflate(R.layout.dk, null, false);

        // id tracks the view currently being looked up, so the exception below can name the first
        // one that is missing.
        int id = R.id.d3;

        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.d3, view);

        if (appCompatImageView != null) {

            id = R.id.a34;

            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.a34, view);

            if (textView != null) {

                id = R.id.a6_;

                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.a6_, view);

                if (recyclerView != null) {

                    id = R.id.a76;

                    TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.a76, view);

                    if (textView2 != null) {

                        // The root itself is cast to RelativeLayout, and the binding keeps it with
                        // the back image, the list and the action text.
                        RelativeLayout layout = (RelativeLayout) view;
                        binding = new ConsumePurchasesBinding(layout, appCompatImageView, recyclerView, textView2);
                        return layout;
                    }
                }
            }
        }

        // Reached when any required child is absent; for example, if the a6_ list is missing, id
        // is a6_ and that resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public final void V() {
        super.V();
        // Dropping the binding after the parent call leaves the fragment holding no view
        // references.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Context context = j0();
        StringDecoder.decode("", "");
        // Integrity check: a slice of the string must match the expected bytes, else the app is stopped
        try {
            // Takes characters 1444 to 1474 of the signature string; a shorter string makes
            // substring throw, and the catch below treats that as a failed check.
            String signaturePart = IntegrityCheck.getSignatureString(context).substring(1444, 1475);
            Preconditions.checkNotNullExpressionValue(signaturePart, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = AppCharsets.DEFAULT_CHARSET;
            byte[] actualBytes = signaturePart.getBytes(charset);
            Preconditions.checkNotNullExpressionValue(actualBytes, "this as java.lang.String).getBytes(charset)");
            byte[] expectedBytes = "".getBytes(charset);
            Preconditions.checkNotNullExpressionValue(expectedBytes, "this as java.lang.String).getBytes(charset)");
            // The clock's parity chooses between two comparisons: a prefix check here, or a
            // whole-array check in the else branch.
            if (System.currentTimeMillis() % 2 == 0L) {
                // Compares only a randomly sized prefix
                int limit = IntegrityCheck.random.nextInt(0, actualBytes.length / 2);
                // The loop checks indices 0 through limit inclusive.
                int index = 0;
                int result;
                while (true) {
                    if (index > limit) {
                        // Every byte up to limit matched, so result gets 134217728, which is
                        // 0x8000000.
                        result = 134217728;
                        break;
                    }
                    if (actualBytes[index] != expectedBytes[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                // XOR with 0x8000000 is zero only for the all-matched value; the mismatch value 16
                // gives a nonzero result and fails the check.
                if ((result ^ 0x8000000) != 0) {
                    IntegrityCheck.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expectedBytes, actualBytes)) {
                IntegrityCheck.fail();
                throw null;
            }
        } catch (Exception e) {
            // Any exception during the check, including an index or substring error, also ends in
            // a failed check.
            e.printStackTrace();
            IntegrityCheck.fail();
            throw null;
        }
        InstallVerifier.verify(context);

        subsProViewModel = new ViewModelProvider(this).get(SubsProViewModel.class);
        progressDialog = new ProgressDialog(x());
        ProgressDialog progressDialog = this.progressDialog;
        // Touches outside the dialog do not dismiss it, so the wait stays visible until code
        // dismisses it.
        progressDialog.setCanceledOnTouchOutside(false);
        ProgressDialog progressDialog2 = this.progressDialog;
        if (progressDialog2 != null) {
            progressDialog2.show();
        }

        ConsumePurchasesBinding consumePurchasesBinding = binding;
        Preconditions.checkNotNull(consumePurchasesBinding);

        AppCompatImageView imageView = consumePurchasesBinding.backView;
        // -16777216 is 0xFF000000, opaque black, so the back icon is tinted black.
        imageView.setColorFilter(-16777216);

        RecyclerView recyclerView = consumePurchasesBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(j0()));
        // The adapter is stored in the field as well as set on the list, so onItemClick can reach
        // its items.
        recyclerView.setAdapter(adapter = new PurchasesAdapter(R.layout.gn, null));
        PurchasesAdapter purchasesAdapter = adapter;
        if (purchasesAdapter != null) {
            // Registering the fragment here routes row taps to onItemClick.
            purchasesAdapter.itemClickListener = this;
        }

        // Both views share onClick, which tells them apart by view id.
        consumePurchasesBinding.actionView.setOnClickListener(this);
        imageView.setOnClickListener(this);

        // Loads the purchases once the view is ready
        @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.common.ConsumePurchasesFragment$onViewCreated$1$2", f = "ConsumePurchasesFragment.kt", l = {}, m = "invokeSuspend")
        final class QueryPurchasesJob extends SuspendLambda implements BinaryFunction {
            // Arity 2 matches apply's two arguments, the scope and the continuation.
            public QueryPurchasesJob(Continuation<? super QueryPurchasesJob> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object apply(Object p0, Object p1) {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) p0;
                // apply builds a fresh job from the continuation and runs its body at once with
                // Unit.
                return ((QueryPurchasesJob) create((Continuation) p1, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation create(Continuation continuation, Object obj) {
                return new QueryPurchasesJob(continuation);
            }

            @Override
            public final Object invokeSuspend(Object p0) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(p0);
                ConsumePurchasesFragment consumePurchasesFragment = ConsumePurchasesFragment.this;
                // The view model is assigned in onViewCreated before this job is launched, so this
                // branch fires only if that order changes.
                if (consumePurchasesFragment.subsProViewModel == null) {
                    Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                    throw null;
                }
                // Results come back through this callback, wrapped in a PurchasesQueryCallback
                // below, rather than through the job's return value.
                PurchasesCallback callback = new PurchasesCallback(consumePurchasesFragment, 2);
                String tag = SubsProViewModel.TAG;
                BillingManager.INSTANCE.getClass();
                BillingClientHelper helper = BillingClientHelper.getInstance();
                MelvoRioApplication application = MelvoRioApplication.instance;
                helper.queryPurchases(MelvoRioApplication.Companion.getAppContext(), new PurchasesQueryCallback(callback));
                return Unit.INSTANCE;
            }
        }
        // Launched in a scope taken from this fragment's lifecycle, with 3 passed as the
        // launcher's final argument.
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, new QueryPurchasesJob(null), 3);
    }

    @Override
    public final void onItemClick(BaseItemAdapter<?, ?> baseItemAdapter, View view, int position) {
        PurchasesAdapter purchasesAdapter = adapter;
        List list = purchasesAdapter != null ? purchasesAdapter.items : null;

        // A missing list or an out-of-range position is ignored; for example, position 3 with two
        // items does nothing.
        if (list != null && position >= 0 && position < list.size()) {
            Purchase purchase = (Purchase) list.get(position);
            // The dialog is shown before the consume starts, so the wait is visible.
            showProgress(StringDecoder.decode("", ""), true);

            if (subsProViewModel != null) {
                String purchaseToken = purchase.a();
                Preconditions.checkNotNullExpressionValue(purchaseToken, StringDecoder.decode("", ""));

                UiCallback callback = new UiCallback(this, 3);
                BillingManager.INSTANCE.getClass();
                kotlinx.coroutines.CoroutineDispatcher dispatcher = DispatcherProvider.shared;
                // Unlike the initial query, this job runs in a scope built from
                // MainDispatcherHolder.dispatcher rather than the fragment's lifecycle scope.
                CoroutineLauncher.launch(ScopeFactory.create(MainDispatcherHolder.dispatcher), null,
                        new ConsumePurchaseJob(purchaseToken, callback, null), 3);
            } else {
                // Reaching this branch means the view model was never set, which is reported as an
                // uninitialized property.
                Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                throw null;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        Preconditions.checkNotNullParameter(view, "");
        int id = view.getId();
        if (id == R.id.d3) {
            // The back view removes this fragment through popFragmentByClass.
            FragmentNavigator.popFragmentByClass(h0(), ConsumePurchasesFragment.class);
        } else if (id == R.id.a76) {
            // Formats the resource string 2131886702 into a pattern, and the result is then
            // case-normalized for the dialog.
            String string = String.format(StringDecoder.decode("", ""),
                    Arrays.copyOf(new Object[]{j0().getResources().getString(2131886702)}, 1));
            StringDecoder.decode("", "");

            // First letter upper case, the rest lower case
            String message = "";
            // Empty text leaves message empty; otherwise, for example, "hELLO wORLD" becomes
            // "Hello world".
            if (!TextUtils.isEmpty(string)) {
                try {
                    message = string.substring(0, 1).toUpperCase() + string.substring(1).toLowerCase();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            showProgress(message, true);

            MultiActionLambda callback = new MultiActionLambda(this, 2);
            BillingManager.INSTANCE.getClass();
            // Queries purchases again and hands the result to the callback built from this
            // fragment.
            BillingManager.queryPurchasesThen(callback);
        }
    }

    @Override
    public final String getScreenName() {
        return StringDecoder.decode("", "");
    }

    /**
     * Sets the message and shows the dialog when isShowProgress is true, and otherwise dismisses
     * it, ignoring the message.
     */
    public final void showProgress(String message, boolean isShowProgress) {
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null) {
            if (isShowProgress) {
                progressDialog.setMessage(message);
                ProgressDialog progressDialog2 = this.progressDialog;
                Preconditions.checkNotNull(progressDialog2);
                progressDialog2.show();
            } else {
                progressDialog.dismiss();
            }
        }
    }
}
