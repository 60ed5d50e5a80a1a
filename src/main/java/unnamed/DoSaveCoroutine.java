/*
 * Saves the result as a suspend state machine. It starts SaveVideoStatusCoroutine with async in
 * the caller's scope and awaits its SaveResult. On Success it shows the pending toast and stores
 * the saved path on the activity. When saveToAlbum is true it then runs SaveResultUiCoroutine on
 * the main dispatcher, and after that it runs SaveCallbackCoroutine there to invoke onFinished.
 * Any other result ends the flow without calling onFinished, and each suspension stores the next
 * label before returning COROUTINE_SUSPENDED so that re-entry continues at the right step.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.SwapFaceResultActivity;

/** Saves the result, optionally updates the activity on the main dispatcher, then runs the completion callback there. */
@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.SwapFaceResultActivity$doSave$2", f = "SwapFaceResultActivity.kt", l = {348,
        353, 357}, m = "invokeSuspend")
public final class DoSaveCoroutine extends SuspendLambda implements Function2 {
    // Resume point of the state machine: 0 on first entry, set to 1, 2 or 3 just before each
    // suspending call.
    public int label;
    // Scope handed to q; used on first entry as the scope in which the status job is started.
    public Object scope;
    public final SwapFaceResultActivity activity;
    public final boolean saveToAlbum;
    public final Function0<Unit> onFinished;

    public DoSaveCoroutine(SwapFaceResultActivity activity, boolean saveToAlbum, Function0<Unit> onFinished, Continuation<? super DoSaveCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.saveToAlbum = saveToAlbum;
        this.onFinished = onFinished;
    }

    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        boolean z = this.saveToAlbum;
        Function0<Unit> function0 = this.onFinished;
        DoSaveCoroutine ye = new DoSaveCoroutine(activity, z, function0, continuation);
        ye.scope = obj;
        return ye;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope p1 = (kotlinx.coroutines.CoroutineScope) scope;
        DoSaveCoroutine ye = (DoSaveCoroutine) q((Continuation) continuation, p1);
        Unit unit = Unit.INSTANCE;
        // Starts the new instance with Unit as the first resume value; the return is either Unit
        // or COROUTINE_SUSPENDED.
        return ye.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        SwapFaceResultActivity activity = this.activity;
        // label 1: status awaited, 2: activity update done, 3: callback done
        l1: {
            if (i != 0) {
                if (i == 1) {
                    // Resumed after await: obj holds the SaveResult, or the job's failure, which
                    // throwOnFailure rethrows.
                    ResultKt.throwOnFailure(obj);
                } else if (i != 2) {
                    if (i == 3) {
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    throw new IllegalStateException(StringDecoder.decode("",
                            ""));
                } else {
                    ResultKt.throwOnFailure(obj);
                    // Resumed after the UI update, so go straight to the callback step.
                    break l1;
                }
                SaveResult saveResult = (SaveResult) obj;
                // Both non-Success outcomes return here, so onFinished is not run when the save
                // fails.
                if (!(saveResult instanceof SaveResult.Success)) {
                    if (!(saveResult instanceof SaveResult.Failure)) {
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                activity.getImageViewModel().showPendingToast();
                // From Android Q on this is a content URI string; before Q it is an absolute file
                // path.
                activity.imagePath = ((SaveResult.Success) saveResult).savedPath;
                if (saveToAlbum) {
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                    kotlinx.coroutines.CoroutineDispatcher mainContext = MainDispatcherHolder.dispatcher;
                    SaveResultUiCoroutine uiBlock = new SaveResultUiCoroutine(activity, null);
                    this.label = 2;
                    if (CoroutineLauncher.withContext(mainContext, uiBlock, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
            } else {
                // First entry: the gallery copy runs as a child job of scope, and this coroutine
                // waits for it.
                ResultKt.throwOnFailure(obj);
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
                unnamed.JobHandle statusDeferred = CoroutineLauncher.async(scope, null, new SaveVideoStatusCoroutine(activity, null), 3);
                this.label = 1;
                // await either returns the SaveResult at once or returns COROUTINE_SUSPENDED, and
                // in that case the method is re-entered later with label 1 and the result in obj.
                obj = statusDeferred.await(this);
                if (obj == coroutineSuspended) {
                    return coroutineSuspended;
                }
                SaveResult saveResult2 = (SaveResult) obj;
                if (!(saveResult2 instanceof SaveResult.Success)) {
                    if (!(saveResult2 instanceof SaveResult.Failure)) {
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                activity.getImageViewModel().showPendingToast();
                activity.imagePath = ((SaveResult.Success) saveResult2).savedPath;
                if (saveToAlbum) {
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher2 = CoroutineDispatchers.defaultDispatcher;
                    kotlinx.coroutines.CoroutineDispatcher mainContext2 = MainDispatcherHolder.dispatcher;
                    SaveResultUiCoroutine uiBlock2 = new SaveResultUiCoroutine(activity, null);
                    this.label = 2;
                    if (CoroutineLauncher.withContext(mainContext2, uiBlock2, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
            }
        }
        // Reached when saveToAlbum is false or the UI update has finished; the callback always
        // runs on the main dispatcher.
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher3 = CoroutineDispatchers.defaultDispatcher;
        kotlinx.coroutines.CoroutineDispatcher mainContext3 = MainDispatcherHolder.dispatcher;
        SaveCallbackCoroutine callbackBlock = new SaveCallbackCoroutine(onFinished, null);
        // Set before the call so that a resumption after the callback is seen as finished and
        // returns Unit.
        this.label = 3;
        if (CoroutineLauncher.withContext(mainContext3, callbackBlock, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return Unit.INSTANCE;
    }
}
