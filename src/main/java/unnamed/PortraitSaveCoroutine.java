/*
 * Suspendable save flow for a portrait result, written as a state machine that resumes at the step
 * recorded in label. It first awaits SaveStatusFetcher, started with async in the captured scope.
 * On a SaveResult.Success it stores the saved path on the activity, optionally runs SaveUiUpdater
 * on the main dispatcher, and then runs CompletionNotifier there to call onComplete. Any other
 * result ends the coroutine early, so onComplete is not called.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.MainCoroutineDispatcher;

import melvorio.photoeditor.cartoon.ui.activity.PortraitResultActivity;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.PortraitResultActivity$doSave$2", f = "PortraitResultActivity.kt", l = {450,
        455, 459}, m = "invokeSuspend")
public final class PortraitSaveCoroutine extends SuspendLambda implements Function2 {
    public int label;
    // Scope handed to create; the status job is started in it, so it has to be set before
    // invokeSuspend runs, which the invoke path ensures.
    public Object scope;
    public final PortraitResultActivity activity;
    public final boolean showResult;
    public final Function0<Unit> onComplete;

    public PortraitSaveCoroutine(PortraitResultActivity activity, boolean showResult, Function0<Unit> onComplete, Continuation<? super PortraitSaveCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.showResult = showResult;
        this.onComplete = onComplete;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((PortraitSaveCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        Function0<Unit> onComplete = this.onComplete;
        PortraitSaveCoroutine coroutine = new PortraitSaveCoroutine(activity, showResult, onComplete, continuation);
        // invoke runs the copy made here, so this is the instance whose scope async uses.
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        PortraitResultActivity activity = this.activity;
        block: {
            // Labels: 0 is a fresh start, 1 resumes with the awaited result, 2 resumes after the
            // UI update and 3 resumes after the completion callback; any other value is rejected.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            throw new IllegalStateException(StringDecoder.decode("",
                                    ""));
                        }
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultKt.throwOnFailure(result);
                    // Leaving the block skips the result handling and goes straight to the
                    // completion step.
                    break block;
                }
                // Label 1 falls through with result holding the awaited SaveResult.
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                Deferred status = CoroutineLauncher.async((CoroutineScope) scope, null, new SaveStatusFetcher(activity, null), 3);
                // label is set before awaiting so that a later resume re-enters at the result
                // handling.
                this.label = 1;
                result = status.await(this);
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            SaveResult saveResult = (SaveResult) result;
            // Failure or any other non-success result returns here, leaving imagePath unchanged
            // and onComplete uncalled.
            if (!(saveResult instanceof SaveResult.Success)) {
                boolean isFailure = saveResult instanceof SaveResult.Failure;
                return Unit.INSTANCE;
            }
            activity.imagePath = ((SaveResult.Success) saveResult).savedPath;
            // When false, the UI step is skipped and control goes directly to the completion step.
            if (showResult) {
                kotlinx.coroutines.CoroutineDispatcher dispatcher = CoroutineDispatchers.defaultDispatcher;
                MainCoroutineDispatcher context = MainDispatcherLoader.dispatcher;
                SaveUiUpdater updater = new SaveUiUpdater(activity, null);
                this.label = 2;
                if (CoroutineLauncher.withContext(context, updater, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
        }
        kotlinx.coroutines.CoroutineDispatcher dispatcher = CoroutineDispatchers.defaultDispatcher;
        MainCoroutineDispatcher context = MainDispatcherLoader.dispatcher;
        CompletionNotifier notifier = new CompletionNotifier(onComplete, null);
        // If withContext finishes without suspending, the method returns below; otherwise a resume
        // with label 3 returns Unit from the top branch.
        this.label = 3;
        if (CoroutineLauncher.withContext(context, notifier, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return Unit.INSTANCE;
    }
}
