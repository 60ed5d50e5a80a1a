/*
 * Coroutine body that fetches the activity's AiAvatarViewModel and collects its stateFlow with an
 * AvatarListCollector, so each emitted avatar list rebuilds the activity's tabs. label tracks
 * progress. At 0 it starts collecting and suspends. At 1 it has come back from collect, which the
 * code treats as unreachable because the collection is expected not to complete.
 */
package melvorio.photoeditor.cartoon.ui.activity.avatar;

import melvorio.photoeditor.cartoon.viewmodel.AiAvatarViewModel;

import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.ExceptionUtils;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarActivity$onCreate$2$1", f = "StoreAiAvatarActivity.kt", l = {124}, m = "invokeSuspend")
public final class CollectAvatarsCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;
    public final StoreAiAvatarActivity activity;

    public CollectAvatarsCoroutine(StoreAiAvatarActivity eventChannelCoroutineScopeStoreAiAvatarActivitySuper, Continuation<? super CollectAvatarsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = eventChannelCoroutineScopeStoreAiAvatarActivitySuper;
    }

    // apply builds a fresh instance through q and starts it. It always returns COROUTINE_SUSPENDED
    // and ignores what s returned.
    @Override
    public final Object apply(Object scope, Object continuation) {
        ((CollectAvatarsCoroutine) q((Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).s(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Continuation q(Continuation continuation, Object scope) {
        // The scope is not kept. Only the activity is carried into the new instance.
        return new CollectAvatarsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object s(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                StoreAiAvatarActivity activity = this.activity;
                // getValue on the ViewModelLazy creates or fetches the view model bound to the
                // activity's ViewModelStore.
                AiAvatarViewModel viewModel = (AiAvatarViewModel) activity.viewModel.getValue();
                AvatarListCollector<Object> collector = new AvatarListCollector<>(activity);
                // label is set before collect so that a resume goes to case 1 and does not start a
                // second collection.
                this.label = 1;
                viewModel.stateFlow.collect(collector, this);
                return suspended;
            case 1:
                throw ExceptionUtils.unreachable(obj);
            default:
                // A label other than 0 or 1 means the state machine was misused.
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
    }
}
