/*
 * Suspending body that subscribes the enhance activity's view model stateChannel to an
 * EnhanceResultCollector, which receives each emitted state. On its first run (label 0) it sets
 * label to 1, starts collect with itself as the continuation and returns COROUTINE_SUSPENDED. Its
 * only normal return is that marker. A resumption with label 1 rethrows the resume value as a
 * throwable, and any other label throws IllegalStateException.
 */
package unnamed;

import java.util.Objects;

import melvorio.photoeditor.cartoon.ui.activity.enhance.ImageEnhanceActivity;
import melvorio.photoeditor.cartoon.viewmodel.ImageEditViewModel;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.enhance.ImageEnhanceActivity$initData$1$1$1", f = "ImageEnhanceActivity.kt", l = {211}, m = "invokeSuspend")
public final class EnhanceCollectCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;
    public final ImageEnhanceActivity activity;

    public EnhanceCollectCoroutine(ImageEnhanceActivity imageEnhanceActivity, Continuation<? super EnhanceCollectCoroutine> continuation) {
        super(2, continuation);
        this.activity = imageEnhanceActivity;
    }

    @Override
    public Continuation create(Continuation continuation, Object obj) {
        return new EnhanceCollectCoroutine(this.activity, continuation);
    }

    // Each call builds a fresh instance with label 0 around the same activity and runs it. apply
    // returns COROUTINE_SUSPENDED whatever invokeSuspend produced.
    @Override
    public Object apply(Object obj, Object continuation) {
        CoroutineScope2 coroutineScope = (CoroutineScope2) obj;
        ((EnhanceCollectCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            String tag = ImageEnhanceActivity.TAG;
            ImageEnhanceActivity imageEnhanceActivity = this.activity;
            EventChannel eventChannel = ((ImageEditViewModel) imageEnhanceActivity.viewModelLazy.getValue()).stateChannel;
            EnhanceResultCollector enhanceResultCollector = new EnhanceResultCollector(imageEnhanceActivity);
            // The label is set before collect, so any resumption of this continuation goes to the
            // label-1 branch instead of subscribing again.
            this.label = 1;
            Objects.requireNonNull(eventChannel);
            EventChannel.collect(eventChannel, enhanceResultCollector, this);
            return coroutineSingletons;
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            // A resumption in state 1 turns the result into a throwable and throws it.
            throw ExceptionUtils.toThrowable(obj);
        }
    }
}
