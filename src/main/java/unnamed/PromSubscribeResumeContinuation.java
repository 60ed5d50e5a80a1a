/*
 * Coroutine body that loads a Lottie animation into the PromSubscribe fragment's lottieView, from
 * the path PromInfo.buildPromPath derives from subscribeBtnBuyBg, with a PromImageLoader for its
 * images. It steps on label: 0 starts the load, 1 resumes after setLottieAsync suspended, and the
 * body then finishes with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.fragment.common.PromSubscribe;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.common.PromSubscribe$onResume$1$1", f = "PromSubscribe.kt", l = {52}, m = "invokeSuspend")
public final class PromSubscribeResumeContinuation extends SuspendLambda implements BinaryFunction {
    public int label;
    public final PromInfo $args;
    public final PromSubscribe this$0;

    public PromSubscribeResumeContinuation(PromSubscribe promSubscribe, PromInfo promInfo, Continuation<? super PromSubscribeResumeContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = promSubscribe;
        this.$args = promInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it from the start.
        return ((PromSubscribeResumeContinuation) create((Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new PromSubscribeResumeContinuation(this.this$0, this.$args, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                // Any label other than 0 or 1 is a state this body never enters, so resuming in it
                // throws.
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            PromSubscribe promSubscribe = this.this$0;
            CustomLottieAnimationView customLottieAnimationView = promSubscribe.getMBinding().lottieView;
            StringDecoder.decode("", "");
            String buildPromPath = PromInfo.buildPromPath(this.$args.subscribeBtnBuyBg);
            PromInfo promInfo = this.$args;
            PromImageLoader promImageLoader = new PromImageLoader(promSubscribe, promInfo);
            // Set before the call so that, if setLottieAsync suspends and later resumes this
            // object, the load is not started a second time.
            this.label = 1;
            // COROUTINE_SUSPENDED is passed up unchanged so the caller knows the work is still
            // pending.
            if (ExtKt.setLottieAsync(customLottieAnimationView, buildPromPath, promImageLoader, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
