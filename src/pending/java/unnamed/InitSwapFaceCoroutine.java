/*
 * Starts collecting the swap-face view model's event channel, using a SwapFaceResultCollector
 * bound to the activity, and treats that collection as never finishing. create copies only the
 * activity into a new instance. invoke builds one such instance, runs its body and then reports
 * suspension to its caller.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.PortraitDoubleEditActivity;
import melvorio.photoeditor.cartoon.viewmodel.SwapFaceResultViewModel;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.PortraitDoubleEditActivity$initData$1$1", f = "PortraitDoubleEditActivity.kt", l = 310, m = "invokeSuspend")
public final class InitSwapFaceCoroutine extends SuspendLambda implements Function2 {

        public final PortraitDoubleEditActivity activity;

        public int label;

        public InitSwapFaceCoroutine(PortraitDoubleEditActivity portraitDoubleEditActivity, Continuation<? super InitSwapFaceCoroutine> continuation) {
            super(2, (Continuation) continuation);
            this.activity = portraitDoubleEditActivity;
        }

        @Override
        public final Object invoke(Object obj, Object continuation) {
            CoroutineScope2 coroutineScope = (CoroutineScope2) obj;
            ((InitSwapFaceCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            // The body's own return value is discarded here, and COROUTINE_SUSPENDED is returned
            // in every case.
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }

        @Override
        public final Continuation create(Continuation continuation, Object obj) {
            return new InitSwapFaceCoroutine(this.activity, continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException(StringDecoder.decode("", ""));
                }
                // Collecting never completes, so resuming here is an error
                throw ResumeErrors.unexpectedResume(obj);
            }
            ResultKt.throwOnFailure(obj);
            String tag = PortraitDoubleEditActivity.TAG;
            PortraitDoubleEditActivity activity = this.activity;
            // swapVmLazy.getValue() supplies the view model, whose dispatcher is the event source
            // the collector listens to.
            EventChannel dispatcher = ((SwapFaceResultViewModel) activity.swapVmLazy.getValue()).dispatcher;
            SwapFaceResultCollector collector = new SwapFaceResultCollector<>(activity);
            // Label 1 is recorded before collect, so any later resume reaches the
            // unexpected-resume branch. The result of collect is not checked, and suspension is
            // returned either way.
            this.label = 1;
            EventChannel.collect(dispatcher, collector, this);
            return suspended;
        }
    }
