/*
 * Coroutine body that subscribes the portrait unlock screen to its model's event flow, collecting
 * it with a SwapFaceResultCollector bound to the activity, so that progress, image and error
 * events drive the screen. It is a two-state machine: label 0 starts the collection and label 1 is
 * a resumption.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitUnlockActivity;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitUnlockActivity$initData$1", f = "AiPortraitUnlockActivity.kt", l = {206}, m = "invokeSuspend")
public final class PortraitInitDataCoroutine extends SuspendLambdaAlias implements SuspendFunction2 {
    public int label;
    public final AiPortraitUnlockActivity this$0;

    public PortraitInitDataCoroutine(AiPortraitUnlockActivity aiPortraitUnlockActivity, ContinuationAlias<? super PortraitInitDataCoroutine> continuation) {
        super(2, (ContinuationAlias) continuation);
        this.this$0 = aiPortraitUnlockActivity;
    }

    // Builds a fresh instance through q and runs it, but returns the suspended marker whatever s
    // returns.
    @Override
    public final Object o(Object obj, Object obj2) {
        ((PortraitInitDataCoroutine) q((ContinuationAlias) obj2, (CoroutineScopeAlias) obj)).s(WL0.a);
        return ow.COROUTINE_SUSPENDED;
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias continuation, Object obj) {
        return new PortraitInitDataCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object s(Object obj) {
        ow coroutineSingletons = ow.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 1 is reached only when the collection ends, and its result is rethrown as a
        // failure; any other label is an error.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            // Collecting never completes normally
            throw ExceptionUtils.createFailure(obj);
        }
        KotlinResults.b(obj);
        String str = AiPortraitUnlockActivity.TAG;
        AiPortraitUnlockActivity aiPortraitUnlockActivity = this.this$0;
        HotEventFlow eventChannel = aiPortraitUnlockActivity.getPortraitModel().eventChannel;
        SwapFaceResultCollector swapFaceResultCollector = new SwapFaceResultCollector<>(aiPortraitUnlockActivity);
        // Set before the call, so that a resumption lands in the label 1 branch.
        this.label = 1;
        eventChannel.getClass();
        HotEventFlow.m(eventChannel, swapFaceResultCollector, this);
        return coroutineSingletons;
    }
}
