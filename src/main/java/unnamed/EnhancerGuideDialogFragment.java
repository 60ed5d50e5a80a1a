/*
 * Shows a dialog that lists guide entries in a RecyclerView, filled from the repository's ibItems
 * flow. The constructor turns that flow into a StateFlow bound to the fragment's lifecycle scope.
 * T inflates the layout and builds the binding. d0 installs the adapter, launches a coroutine that
 * collects the StateFlow into a GuideLoadCollector and sets the click listener. t0 adjusts the
 * dialog window. d0 reads the binding that T created, so T must run first.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.KClass;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;

public final class EnhancerGuideDialogFragment extends BaseDialogFragment {
    public static final String TAG = StringDecoder.decode("", "");
    public EnhancerGuideBinding binding;
    /**
     * Holds the StateFlow built from repository.ibItems in the constructor; the coroutine launched
     * in d0 collects it.
     */
    public final kotlinx.coroutines.flow.StateFlow eventViewModel;

    @Override
    public final boolean isMatchParentWidth() {
        return true;
    }

    @Override
    public final String getAnalyticsName() {
        return TAG;
    }

    public EnhancerGuideDialogFragment() {
        // Builds a ViewModelLazy for EventViewModel whose store, creation extras and factory all
        // come from h0(); the lazy object is not kept in a field.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(EventViewModel.class);
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return EnhancerGuideDialogFragment.this.h0().getViewModelStore();
            }
        }
        StoreProducer storeProducer = new StoreProducer();
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return EnhancerGuideDialogFragment.this.h0().getDefaultViewModelCreationExtras();
            }
        }
        ExtrasProducer extrasProducer = new ExtrasProducer();
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return EnhancerGuideDialogFragment.this.h0().getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        new androidx.lifecycle.ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        CloudStoreRepository repository = CloudStoreRepository.Companion.getInstance();
        ScopeBridge lifecycleScope = LifecycleScopes.getLifecycleScope(this);
        // The StateFlow is created once per fragment instance, before any view exists, in the
        // fragment's lifecycle scope with new Collector(0) as its third argument.
        this.eventViewModel = FlowCollectors.stateIn(repository.ibItems, lifecycleScope, new Collector(0));
    }

    @Override
    public final View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.dq, container, false);
        // i holds the id currently being checked, so a failed lookup names that view's resource.
        // r_ and afs are only checked for presence, while s2 is kept in the binding.
        int i = R.id.r_;
        if (((RecyclerView) ViewFinder.findChildViewById(R.id.r_, inflate)) != null) {
            i = R.id.s2;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.s2, inflate);
            if (appCompatTextView != null) {
                i = R.id.afs;
                if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.afs, inflate)) != null) {
                    this.binding = new EnhancerGuideBinding((FrameLayout) inflate, appCompatTextView);
                    return inflate;
                }
            }
        }
        String missingId = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void d0(View view, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(view, "view");
        Context context = j0();
        // r_ is looked up again with findViewById because the binding keeps only the FrameLayout
        // root and the s2 text view.
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.r_);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        LottieTemplateAdapter lottieTemplateAdapter = new LottieTemplateAdapter(new ArrayList());
        StringDecoder.decode("", "");
        // Item type 1 renders with layout gs and type 0 with gr; the adapter stays empty until the
        // collector sets its items.
        lottieTemplateAdapter.addItemType(1, R.layout.gs);
        lottieTemplateAdapter.addItemType(0, R.layout.gr);
        recyclerView.setAdapter(lottieTemplateAdapter);
        // collects the lottie list and fills the adapter
        final class CollectGuideTask extends SuspendBlock implements Function2 {
            /**
             * Drives the coroutine state machine: 0 on the first run, 1 once collect has been
             * entered.
             */
            public int label;
            public Object scope;

            public CollectGuideTask(Continuation continuation) {
                super(2, continuation);
            }

            /**
             * Makes a fresh task through create for the given scope and continuation and runs it
             * at once, always reporting COROUTINE_SUSPENDED to the caller.
             */
            @Override
            public final Object invoke(Object first, Object second) {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) first;
                ((CollectGuideTask) create((Continuation) second, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }

            @Override
            public final Continuation create(Continuation continuation, Object value) {
                CollectGuideTask task = new CollectGuideTask(continuation);
                task.scope = value;
                return task;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Resuming at label 1 rethrows whatever ResumeErrors.of builds from result, so a
                // resumed collect never completes normally; any label other than 0 or 1 is an
                // invalid state.
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode("", ""));
                    }
                    throw ResumeErrors.of(result);
                }
                Results.throwOnFailure(result);
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                EnhancerGuideDialogFragment fragment = EnhancerGuideDialogFragment.this;
                GuideLoadCollector collector = new GuideLoadCollector<>(fragment, lottieTemplateAdapter, coroutineScope);
                // The label is set before collect, so a resumption enters the label-1 branch
                // instead of starting a second collection.
                this.label = 1;
                fragment.eventViewModel.collect(collector, this);
                return suspended;
            }
        }
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, new CollectGuideTask(null), 3);
        EnhancerGuideBinding adRequestParams = this.binding;
        // The binding is null if T did not run or threw, which is reported as an uninitialized
        // property.
        if (adRequestParams == null) {
            Preconditions.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
        }
        ((AppCompatTextView) adRequestParams.actionView).setOnClickListener(new ActionClickListener(1, this));
    }

    @Override
    public final Dialog t0(Bundle savedInstanceState) {
        Dialog onCreateDialog = super.t0(savedInstanceState);
        // The window from super.t0 must be non-null; checkNotNull fails otherwise, before the
        // gravity and the h4 window animation are set on its attributes.
        Window window = onCreateDialog.getWindow();
        Preconditions.checkNotNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = 80;
        attributes.windowAnimations = R.style.h4;
        return onCreateDialog;
    }
}
