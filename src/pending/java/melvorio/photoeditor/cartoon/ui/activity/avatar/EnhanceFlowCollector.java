/*
 * Collects the image-enhance view model's resultChannel only while the activity's lifecycle is at
 * least CREATED, and passes each event to an EnhanceStateCollector tied to the same activity.
 * InitDataCoroutine launches it. apply builds a fresh instance through create and runs
 * invokeSuspend, which is a two-state machine keyed on label.
 */
package melvorio.photoeditor.cartoon.ui.activity.avatar;

import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;

import melvorio.photoeditor.cartoon.viewmodel.ImageEnhanceViewModel;

import unnamed.BinaryFunction;
import unnamed.Continuation;
import unnamed.CoroutineScope2;
import unnamed.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Flow2;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import unnamed.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity$initData$1$3", f = "AvatarEditActivity.kt", l = 784, m = "invokeSuspend")
public final class EnhanceFlowCollector extends SuspendLambda implements BinaryFunction {
    /**
     * 0 before collection starts and 1 after collect has been entered; any other value makes
     * invokeSuspend throw.
     */
    public int label;
    public final AvatarEditActivity activity;

    public EnhanceFlowCollector(AvatarEditActivity activity, Continuation<? super EnhanceFlowCollector> nv) {
        super(2, nv);
        this.activity = activity;
    }

    @Override
    public final Object apply(Object p2, Object p3) {
        return ((EnhanceFlowCollector) create((Continuation) p3, (CoroutineScope2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new EnhanceFlowCollector(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons aVar = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label == 0) {
            ResultKt.throwOnFailure(obj);
            String str = AvatarEditActivity.LOG_TAG;

            // flowWithLifecycle stops collecting upstream when the lifecycle drops below CREATED
            // and starts again when it rises back to CREATED.
            Flow2 f4 = FlowExtKt.flowWithLifecycle(((ImageEnhanceViewModel) this.activity.imageEnhanceViewModel.getValue()).resultChannel, this.activity.getLifecycle(),
                    Lifecycle.State.CREATED);

            EnhanceStateCollector flowCollector = new EnhanceStateCollector<>(this.activity);
            label = 1;
            // label is stored before collect so that a resume after suspension lands in the label
            // 1 branch, which only checks the result.
            this.label = label;
            // While the flow is still running, collect returns the suspended marker, and it is
            // passed up unchanged.
            if (f4.collect(flowCollector, this) == aVar) {
                return aVar;
            }
        } else if (label != 1) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
