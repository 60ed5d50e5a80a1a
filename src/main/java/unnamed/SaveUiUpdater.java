/*
 * Main-dispatcher step of the portrait save flow, run by PortraitSaveCoroutine through withContext
 * when showResult is set. It starts ShowSavedCoroutine in the activity's lifecycle scope and then
 * passes the binding's savedView to ViewUtils.setVisible with true. Everything finishes in a
 * single invokeSuspend call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.PortraitResultActivity;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.PortraitResultActivity$doSave$2$1", f = "PortraitResultActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveUiUpdater extends SuspendLambda implements Function2 {
    public final PortraitResultActivity activity;

    public SaveUiUpdater(PortraitResultActivity activity, Continuation<? super SaveUiUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((SaveUiUpdater) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new SaveUiUpdater(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String tag = PortraitResultActivity.TAG;
        PortraitResultActivity activity = this.activity;
        activity.getClass();
        // launch returns without waiting, so the saved view is updated while ShowSavedCoroutine
        // may still be running.
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(activity), ViewFinder.getDispatcher(), new ShowSavedCoroutine(activity, null), 2);
        PortraitResultBinding binding = activity.binding;
        Preconditions.checkNotNull(binding);
        ViewUtils.setVisible(binding.savedView, true);
        return Unit.INSTANCE;
    }
}
