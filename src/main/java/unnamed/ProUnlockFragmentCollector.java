/*
 * Runs each time the view lifecycle reaches STARTED. create stores the scope it is given, and
 * invokeSuspend launches ProUnlockFragmentCollectorCoroutine in that scope and returns at once.
 * The launched collection is a child of that scope, so it stops when repeatOnLifecycle cancels the
 * scope below STARTED.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@DebugMetadata(
        c = "melvorio.photoeditor.cartoon.ui.fragment.common.ProUnlockFragment$onViewCreated$2$1",
        f = "ProUnlockFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ProUnlockFragmentCollector extends CoroutineLambda implements Function2 {
    // Set by create to the coroutine scope that repeatOnLifecycle supplies for the current STARTED
    // period.
    public Object scope;
    public final ProUnlockFragment fragment;

    public ProUnlockFragmentCollector(ProUnlockFragment fragment, Continuation<? super ProUnlockFragmentCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        return ((ProUnlockFragmentCollector) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each run gets a fresh instance that shares the same fragment.
        ProUnlockFragmentCollector collector = new ProUnlockFragmentCollector(this.fragment, completion);
        collector.scope = value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Coroutines.launch((CoroutineScope) scope, null, new ProUnlockFragmentCollectorCoroutine(fragment, null), 3);
        return Unit.INSTANCE;
    }
}
