/*
 * Drives the whole face-detection step for AiPortraitUnlockActivity. It creates a BooleanHolder
 * set to true, runs DetectFacesTask on the IO dispatcher with it, and then reads the flag. If the
 * flag is still true it switches to the main dispatcher to run ShowDetectionResultTask; if it is
 * false it calls showFaceTipDialog. Labels 0, 1 and 2 mark a fresh start, a resume after detection
 * and a resume after the UI update.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitUnlockActivity;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitUnlockActivity$initLoadingDetectTask$1", f = "AiPortraitUnlockActivity.kt", l = {386, 453}, m = "invokeSuspend")
public final class LoadingDetectTask extends SuspendLambda implements BinaryFunction {
    public final AiPortraitUnlockActivity activity;
    public final FaceModelProcess faceModelProcess;
    // Holds the success flag across the detection suspension, because a local variable does not
    // survive it.
    public BooleanHolder L$0;
    public int label;

    public LoadingDetectTask(AiPortraitUnlockActivity aiPortraitUnlockActivity, FaceModelProcess faceModelProcess, Continuation<? super LoadingDetectTask> continuation) {
        super(2, (Continuation) continuation);
        this.activity = aiPortraitUnlockActivity;
        this.faceModelProcess = faceModelProcess;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((LoadingDetectTask) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new LoadingDetectTask(this.activity, this.faceModelProcess, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BooleanHolder booleanHolder;
        Object objWithContext;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        AiPortraitUnlockActivity aiPortraitUnlockActivity = this.activity;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // Starts as true; DetectFacesTask only ever sets it to false, so it stays true unless
            // detection failed.
            booleanHolder = new BooleanHolder();
            booleanHolder.value = true;
            CoroutineDispatcher coroutineDispatcher = CoroutineDispatchers.ioDispatcher;
            DetectFacesTask detectFacesTask = new DetectFacesTask(aiPortraitUnlockActivity, this.faceModelProcess, booleanHolder, null);
            this.L$0 = booleanHolder;
            this.label = 1;
            // If withContext returns a value at once, the code falls through to the flag check
            // below without suspending.
            objWithContext = CoroutineLauncher.withContext(coroutineDispatcher, detectFacesTask, this);
            if (objWithContext == obj2) {
                return obj2;
            }
        } else if (i == 1) {
            booleanHolder = this.L$0;
            ResultKt.throwOnFailure(obj);
        } else {
            // Label 2 means the UI step has finished, so the only work left is to surface any
            // failure and complete.
            if (i != 2) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        // The flag is read only after DetectFacesTask has fully returned, so every write it made
        // is already done.
        if (booleanHolder.value) {
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
            CoroutineContext coroutineContext = kotlinx.coroutines.Dispatchers.getMain();
            ShowDetectionResultTask showDetectionResultTask = new ShowDetectionResultTask(aiPortraitUnlockActivity, null);
            // The holder is no longer needed, so it is cleared before the last suspension.
            this.L$0 = null;
            this.label = 2;
            // ShowDetectionResultTask touches views, so it runs on the main dispatcher.
            if (CoroutineLauncher.withContext(coroutineContext, showDetectionResultTask, this) == obj2) {
                return obj2;
            }
        } else {
            AiPortraitUnlockActivity.showFaceTipDialog(aiPortraitUnlockActivity);
        }
        return Unit.INSTANCE;
    }
}
