/*
 * Coroutine body that, when run in a scope, hands three child coroutine bodies for the given
 * SubsProFragment3 to CoroutineStarters.n with that scope: one each for title, price and subtitle.
 * invoke builds a fresh instance through q, which copies the fragment and records the scope, then
 * runs invokeSuspend on it once. invokeSuspend never suspends and returns Unit after the three
 * hand-offs.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.common.SubscribeProBFragment$initData$1$1", f = "SubscribeProBFragment.kt", l = {}, m = "invokeSuspend")
public final class InitDataLaunchCoroutine extends SuspendLambda implements Function2 {

    public final SubsProFragment3 fragment;
    // Set by q from invoke's first argument; invokeSuspend casts it back to CoroutineScope, so it
    // must be set before the body runs.
    public Object coroutineScope;

    public InitDataLaunchCoroutine(SubsProFragment3 subsproBFragment, Continuation<? super InitDataLaunchCoroutine> continuation) {
        super(2, continuation);
        this.fragment = subsproBFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((InitDataLaunchCoroutine) q((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        InitDataLaunchCoroutine subsProBFragment = new InitDataLaunchCoroutine(fragment, continuation);
        subsProBFragment.coroutineScope = obj;
        return subsProBFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.coroutineScope;
        SubsProFragment3 subsproBFragment;
        // All three children share the same fragment and scope, and each receives null and 3 as
        // the other arguments; they are handed over in this order.
        CoroutineStarters.n(coroutineScope, null, new TitleCoroutine(subsproBFragment = fragment, null), 3);
        CoroutineStarters.n(coroutineScope, null, new PriceCoroutine(subsproBFragment, null), 3);
        CoroutineStarters.n(coroutineScope, null, new SubtitleCoroutine(subsproBFragment, null), 3);
        return Unit.INSTANCE;
    }
}
