/*
 * Runs as the block that repeatOnLifecycle in SubscribeProFragment re-enters each time the view
 * lifecycle reaches STARTED. Each run launches a PriceCollectCoroutine as a child of the scope it
 * was given. The price collection is therefore cancelled along with that scope when the lifecycle
 * drops below STARTED, and it starts again on the next STARTED.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.common.SubscribeProFragment$onViewCreated$2$1", f = "SubscribeProFragment.kt", l = {}, m = "invokeSuspend")
public final class FlowCollectCoroutine extends CoroutineLambda implements BinaryFunction {
    public Object scope;
    public final SubscribeProFragment fragment;

    public FlowCollectCoroutine(SubscribeProFragment fragment, Continuation<? super FlowCollectCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((FlowCollectCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        FlowCollectCoroutine coroutine = new FlowCollectCoroutine(this.fragment, continuation);
        // create keeps the scope it receives so that invokeSuspend launches the child in that
        // scope rather than in a wider one.
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Returns Unit right after launching, without waiting for the child.
        CoroutineLauncher.launch((kotlinx.coroutines.CoroutineScope) this.scope, null, new PriceCollectCoroutine(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
