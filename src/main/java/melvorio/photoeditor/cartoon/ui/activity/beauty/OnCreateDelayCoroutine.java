/*
 * Suspend lambda launched from AiBeautyEditActivity.onCreate that saves 100 (0x64) through
 * AppPreferences.saveUserFlowState and then completes with WL0.a. Its step field drives s: 0
 * starts the save, 1 means the coroutine is being resumed after that save suspended, and any other
 * value throws IllegalStateException. invoke always builds a new instance through q before calling
 * s, so every launch starts at step 0.
 */
package melvorio.photoeditor.cartoon.ui.activity.beauty;

import unnamed.AppPreferences;
import unnamed.BinaryFunction;
import unnamed.SuspendDebugMetadata;
import unnamed.KotlinResults;
import unnamed.ContinuationAlias;
import unnamed.StringDecoder;
import unnamed.WL0;
import unnamed.ow;
import unnamed.SuspendLambdaAlias;

@SuspendDebugMetadata(c="melvorio.photoeditor.cartoon.ui.activity.beauty.AiBeautyEditActivity$onCreate$1", f="AiBeautyEditActivity.kt", l={0x50}, m="invokeSuspend")
public final class OnCreateDelayCoroutine extends SuspendLambdaAlias implements BinaryFunction {
    public int step;

    public OnCreateDelayCoroutine(int i5, ContinuationAlias continuation) {
        super(i5, continuation);
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias completion, Object obj) {
        return new OnCreateDelayCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((OnCreateDelayCoroutine) q((ContinuationAlias) continuation, coroutineScope)).s(WL0.a);
    }

    @Override
    public final Object s(Object obj) {
        Object coroutineSingletons;
        coroutineSingletons = ow.COROUTINE_SUSPENDED;
        int i5 = this.step;
        if (i5 == 0) {
            KotlinResults.b(obj);
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            int m = 0x64;
            this.step = 1;
            Object saveResult = appPreferences.saveUserFlowState(m, this);
            // Returning the suspension marker ends this call; nothing further runs until the
            // coroutine is resumed, with step already 1.
            if (saveResult == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i5 != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            KotlinResults.b(obj);
        }
        return WL0.a;
    }
}
