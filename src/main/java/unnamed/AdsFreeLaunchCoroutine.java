/*
 * Block passed to repeatOnLifecycle by AdsFreeInitDataCoroutine. Each time it runs, it launches
 * AdsFreeProductsCoroutine in the scope it receives and returns Unit at once without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.premium.AdsFreeUpgradeProFragment$initData$2$1", f = "AdsFreeUpgradeProFragment.kt", l = {}, m = "invokeSuspend")
public final class AdsFreeLaunchCoroutine extends SuspendLambda implements BinaryFunction {
    // Set by create from its second argument and read as the CoroutineScope to launch into. The
    // constructor leaves it null.
    public Object scope;
    public final AdsFreeUpgradeProFragment fragment;

    public AdsFreeLaunchCoroutine(AdsFreeUpgradeProFragment adsFreeUpgradeProFragment, Continuation<? super AdsFreeLaunchCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = adsFreeUpgradeProFragment;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((AdsFreeLaunchCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation nv, Object obj) {
        AdsFreeLaunchCoroutine adsFreeLaunchCoroutine = new AdsFreeLaunchCoroutine(this.fragment, nv);
        adsFreeLaunchCoroutine.scope = obj;
        return adsFreeLaunchCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The child is launched in the scope that repeatOnLifecycle supplies, so cancelling that
        // scope when the view drops below STARTED also stops the price collection.
        CoroutineLauncher.launch(coroutineScope, null, new AdsFreeProductsCoroutine(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
