/*
 * Shows a horizontal list screen backed by two view models taken from the store that h0() returns.
 * Clicks on the views with ids tt and td are handled here. onCreateView builds the list and
 * title-bar bindings. onViewCreated runs the signature and package-data checks, then wires the
 * RecyclerView to a lazily built adapter and starts FaceListLoadTask in the lifecycle scope. In
 * onClick, tt pops this fragment at once, while td hands deleteList to SwapFaceViewModel, waits
 * 300 ms and then pops this fragment by class. The bindings must exist before onViewCreated or
 * onClick read them.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.KClass;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.SwapFaceActivity;
import melvorio.photoeditor.cartoon.viewmodel.PortraitViewModel;
import melvorio.photoeditor.cartoon.viewmodel.SwapFaceViewModel;

public final class SwapFaceEditFragment extends CommonFragment implements View.OnClickListener {
    /**
     * Returned as the screen name by getScreenName.
     */
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Set in onCreateView. Every later use goes through checkNotNull, so reading it before the
     * view is created throws.
     */
    public EditListBinding binding;
    /**
     * Bound onto the title-bar ConstraintLayout found inside the inflated layout. It holds the
     * title text and the two image views this fragment listens to.
     */
    public ResultViewBinding titleBarBinding;

    /**
     * Both view models are looked up in the ViewModelStore returned by h0(), not in this
     * fragment's own store, so any other user of that store gets the same instances.
     */
    public final androidx.lifecycle.ViewModelLazy portraitViewModel;
    public final androidx.lifecycle.ViewModelLazy swapFaceViewModel;
    /**
     * Built on the first getValue and then reused, so onViewCreated installs the adapter and sets
     * its listener on one and the same instance.
     */
    public final SynchronizedLazyValue adapterLazy = new SynchronizedLazyValue<>(new ValueSupplier(1));
    public final ArrayList itemList = new ArrayList();
    /**
     * Handed to FaceDeletionTask when the delete path of onClick runs.
     */
    public final ArrayList deleteList = new ArrayList();

    /**
     * Each ViewModelLazy gets three suppliers, for the store, the factory and the creation extras.
     * They call h0() only when the view model is first read, so nothing is resolved while the
     * fragment is being constructed.
     */
    public SwapFaceEditFragment() {
        KClass portraitClass = KClassLookup.a(PortraitViewModel.class);
        final class PortraitStoreSupplier extends LambdaAlias implements Function0Alias {
            public PortraitStoreSupplier() {
                super(0);
            }

            @Override
            public final Object c() {
                return SwapFaceEditFragment.this.h0().getViewModelStore();
            }
        }
        PortraitStoreSupplier portraitStoreSupplier = new PortraitStoreSupplier();
        final class PortraitExtrasSupplier extends LambdaAlias implements Function0Alias {
            public PortraitExtrasSupplier() {
                super(0);
            }

            @Override
            public final Object c() {
                return SwapFaceEditFragment.this.h0().getDefaultViewModelCreationExtras();
            }
        }
        PortraitExtrasSupplier portraitExtrasSupplier = new PortraitExtrasSupplier();
        final class PortraitFactorySupplier extends LambdaAlias implements Function0Alias {
            public PortraitFactorySupplier() {
                super(0);
            }

            @Override
            public final Object c() {
                return SwapFaceEditFragment.this.h0().getDefaultViewModelProviderFactory();
            }
        }
        // The argument order is class, store, factory, extras, so the factory supplier built
        // inline here sits between the other two.
        this.portraitViewModel = new androidx.lifecycle.ViewModelLazy(portraitClass, portraitStoreSupplier, new PortraitFactorySupplier(), portraitExtrasSupplier);
        KClass swapFaceClass = KClassLookup.a(SwapFaceViewModel.class);
        final class SwapFaceStoreSupplier extends LambdaAlias implements Function0Alias {
            public SwapFaceStoreSupplier() {
                super(0);
            }

            @Override
            public final Object c() {
                return SwapFaceEditFragment.this.h0().getViewModelStore();
            }
        }
        SwapFaceStoreSupplier swapStoreSupplier = new SwapFaceStoreSupplier();
        final class SwapFaceExtrasSupplier extends LambdaAlias implements Function0Alias {
            public SwapFaceExtrasSupplier() {
                super(0);
            }

            @Override
            public final Object c() {
                return SwapFaceEditFragment.this.h0().getDefaultViewModelCreationExtras();
            }
        }
        SwapFaceExtrasSupplier swapExtrasSupplier = new SwapFaceExtrasSupplier();
        final class SwapFaceFactorySupplier extends LambdaAlias implements Function0Alias {
            public SwapFaceFactorySupplier() {
                super(0);
            }

            @Override
            public final Object c() {
                return SwapFaceEditFragment.this.h0().getDefaultViewModelProviderFactory();
            }
        }
        this.swapFaceViewModel = new androidx.lifecycle.ViewModelLazy(swapFaceClass, swapStoreSupplier, new SwapFaceFactorySupplier(), swapExtrasSupplier);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without a parent and not attached, so the fragment framework attaches the
        // returned root itself.
        View inflate = layoutInflater.inflate(R.layout.f5, null, false);
        // i10 tracks the id currently being looked up, so the exception below names whichever
        // required view is missing.
        int i10 = R.id.a6d;
        RecyclerView recyclerView = (RecyclerView) ov.m(R.id.a6d, inflate);
        if (recyclerView != null) {
            LinearLayout linearLayout = (LinearLayout) inflate;
            ConstraintLayout constraintLayout = (ConstraintLayout) ov.m(R.id.aa3, inflate);
            if (constraintLayout != null) {
                this.binding = new EditListBinding(linearLayout, recyclerView, constraintLayout);
                this.titleBarBinding = ResultViewBinding.bind(constraintLayout);
                EditListBinding listBinding = this.binding;
                Intrinsics.checkNotNull(listBinding);
                String c3 = StringDecoder.decode("", "");
                LinearLayout linearLayout2 = (LinearLayout) listBinding.root;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, c3);
                return linearLayout2;
            }
            // Reached only when the RecyclerView was found but the title-bar layout was not.
            i10 = R.id.aa3;
        }
        // For example, if R.id.a6d is absent, i10 still holds R.id.a6d and the message names that
        // resource.
        String resourceName = inflate.getResources().getResourceName(i10);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A clickable root consumes touches, so they do not fall through to views beneath this
        // fragment.
        view.setClickable(true);
        super.onViewCreated(view, bundle);
        Context context = j0();
        StringDecoder.decode("", "");
        // Both checks run before any setup. A failed check ends in IntegrityCheck.fail() followed
        // by throw null, so the rest of this method runs only when the checks pass.
        SignatureChecker.checkAppSignature(context);
        // Integrity check: a slice of the package data must match the expected bytes
        try {
            String substring = IntegrityCheck.readPackageData(context).substring(2361, 2392);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = TextEncoding.charset;
            byte[] bytes = substring.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] bytes2 = "".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
            // The clock parity picks a branch. The even branch compares bytes from index 0 up to a
            // random index below half the length, and the odd branch compares the whole arrays.
            if (System.currentTimeMillis() % 2 == 0) {
                int last = IntegrityCheck.random.nextInt(0, bytes.length / 2);
                int i10 = 0;
                int result;
                while (true) {
                    if (i10 > last) {
                        result = 134217728;
                        break;
                    }
                    if (bytes[i10] != bytes2[i10]) {
                        result = 16;
                        break;
                    }
                    i10++;
                }
                // A completed loop leaves result at 0x8000000, so the XOR gives 0 and the check
                // passes. A mismatch leaves 16, so the XOR is non-zero and the check fails.
                if ((result ^ 0x8000000) != 0) {
                    IntegrityCheck.fail();
                    throw null;
                }
            } else if (!Arrays.equals(bytes2, bytes)) {
                IntegrityCheck.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityCheck.fail();
            throw null;
        }
        ((PortraitViewModel) this.portraitViewModel.getValue()).refresh();
        ResultViewBinding titleBar = this.titleBarBinding;
        Intrinsics.checkNotNull(titleBar);
        titleBar.titleText.setText(2131886238);
        EditListBinding listBinding = this.binding;
        Intrinsics.checkNotNull(listBinding);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the items in normal,
        // non-reversed order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(j0(), 0, false);
        ((RecyclerView) listBinding.recyclerView).setLayoutManager(linearLayoutManager);
        EditListBinding listBinding2 = this.binding;
        Intrinsics.checkNotNull(listBinding2);
        RecyclerView recyclerView = (RecyclerView) listBinding2.recyclerView;
        SynchronizedLazyValue adapterLazy = this.adapterLazy;
        recyclerView.setAdapter((PlaceholderResult) adapterLazy.getValue());
        EditListBinding listBinding3 = this.binding;
        Intrinsics.checkNotNull(listBinding3);
        ((RecyclerView) listBinding3.recyclerView).setItemAnimator(null);
        // Launched in this fragment's lifecycle scope, so the load is cancelled when that
        // lifecycle is destroyed.
        CoroutineStarters.n(LifecycleOwnerKt.getLifecycleScope(this), null, new FaceListLoadTask(this, null), 3);
        ResultViewBinding titleBar2 = this.titleBarBinding;
        Intrinsics.checkNotNull(titleBar2);
        // Both title-bar images send clicks to onClick, which tells views apart only by their id.
        ViewUtils.setClickListener(titleBar2.imageShare, this);
        ResultViewBinding titleBar3 = this.titleBarBinding;
        Intrinsics.checkNotNull(titleBar3);
        ViewUtils.setClickListener(titleBar3.imageSave, this);
        ((PlaceholderResult) adapterLazy.getValue()).onItemClickListener = new IndexedCallback(this, 6);
    }

    @Override
    public final void onClick(View view) {
        // A null view gives a null id, which matches neither branch. Ids other than tt and td are
        // ignored as well.
        Integer num;
        if (view != null) {
            num = view.getId();
        } else {
            num = null;
        }
        if (num != null && num.intValue() == R.id.tt) {
            DialogLauncher.popFragmentByClass(h0(), SwapFaceEditFragment.class);
        } else if (num != null && num.intValue() == R.id.td) {
            @SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.face.SwapFaceEditFragment$onClick$1", f = "SwapFaceEditFragment.kt", l = {131}, m = "invokeSuspend")
            final class DeleteFacesTask extends SuspendLambda implements Function2 {
                public int label;

                public DeleteFacesTask(Continuation<? super DeleteFacesTask> continuation) {
                    super(2, continuation);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // Each invoke builds a fresh task through q and runs it. q ignores its scope
                    // argument.
                    return ((DeleteFacesTask) q((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Continuation q(Continuation continuation, Object obj) {
                    return new DeleteFacesTask(continuation);
                }

                @Override
                public final Object invokeSuspend(Object obj) {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i10 = this.label;
                    SwapFaceEditFragment swapFaceEditFragment = SwapFaceEditFragment.this;
                    // Resuming with any label other than 0 or 1 throws IllegalStateException.
                    if (i10 != 0) {
                        if (i10 == 1) {
                            ResultKt.throwOnFailure(obj);
                        } else {
                            throw new IllegalStateException(StringDecoder.decode("", ""));
                        }
                    } else {
                        ResultKt.throwOnFailure(obj);
                        // Deletion is launched only when h0() is a SwapFaceActivity. Otherwise the
                        // task still waits and then pops the fragment.
                        if (swapFaceEditFragment.h0() instanceof SwapFaceActivity) {
                            SwapFaceViewModel swapFaceViewModel = (SwapFaceViewModel) swapFaceEditFragment.swapFaceViewModel.getValue();
                            ArrayList arrayList = swapFaceEditFragment.deleteList;
                            Intrinsics.checkNotNullParameter(arrayList, "deleteList");
                            // The deletion is launched as a separate coroutine and is not awaited,
                            // so the pop below does not wait for it to finish.
                            CoroutineStarters.n(e0.g(swapFaceViewModel), fE.b, new FaceDeletionTask(arrayList, swapFaceViewModel, null), 2);
                        }
                        // label is set before the delay, so when SuspendDelay resumes the task,
                        // invokeSuspend takes the label 1 branch and goes on to the pop.
                        this.label = 1;
                        // If the delay suspends, returning COROUTINE_SUSPENDED hands control back.
                        // Otherwise execution falls through to the pop at once.
                        if (SuspendDelay.a(300L, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    String str = SwapFaceEditFragment.TAG;
                    DialogLauncher.popFragmentByClass(swapFaceEditFragment.h0(), SwapFaceEditFragment.class);
                    return Unit.INSTANCE;
                }
            }
            CoroutineStarters.n(LifecycleOwnerKt.getLifecycleScope(this), null, new DeleteFacesTask(null), 3);
        }
    }

    @Override
    public final String getScreenName() {
        return TAG;
    }
}
