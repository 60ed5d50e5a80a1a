/*
 * A one-step coroutine that stores false under the configGuide preference key through
 * AppPreferences.setData. It suspends while the store works. The label records that the write has
 * started, so a resume finishes without writing again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Missing class, written from its caller (the baby page, its panel guide shown): marks that hint as
 * seen, so it is shown once.
 */
public final class PanelTipCoroutine extends SuspendLambda implements BinaryFunction {
    /**
     * 0 before the write, 1 after it has started; any other value is rejected.
     */
    public int label;

    public PanelTipCoroutine(int arity, Continuation<? super PanelTipCoroutine> completion) {
        super(arity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs a fresh copy made by q, so each launch starts at label 0.
        return ((PanelTipCoroutine) q((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation completion, Object obj) {
        return new PanelTipCoroutine(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the write so a resume lands in case 1.
                this.label = 1;
                if (AppPreferences.INSTANCE.setData(AppPreferences.Keys.configGuide.getValue(), Boolean.FALSE, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return Unit.INSTANCE;
            // Resumed after a suspended write: only a failure is checked, then it is done.
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            // No other label is ever set, so reaching here is a broken state.
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
    }
}
