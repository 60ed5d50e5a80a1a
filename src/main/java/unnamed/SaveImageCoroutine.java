/*
 * Drives a save from the AI image result screen. It starts SaveBitmapCoroutine as an async child
 * in the scope handed to create and waits for its SaveResult. It then tells the activity through
 * handleSaveResult, passing 0 on success and the failure code otherwise. The code goes into an
 * IntRef, which is handed with the save callback and the activity to SaveResultCoroutine on the
 * main dispatcher. Each of the two waits can suspend, so label moves from 0 to 1 to 2.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.AiImageResultActivity;
import melvorio.photoeditor.cartoon.viewmodel.ImageResultViewModel;

@DebugMetadata(
   c = "melvorio.photoeditor.cartoon.ui.activity.AiImageResultActivity$doSave$2",
   f = "AiImageResultActivity.kt",
   l = {239, 248},
   m = "invokeSuspend"
)
public final class SaveImageCoroutine extends CoroutineBlock implements Function2 {
    public final ImageSaveCallback saveCallback;
    public int label;
    public final AiImageResultActivity activity;
    // Reused slot: it holds the scope set by create, then the IntRef across the await, then null
    // before the last suspension.
    public Object result;

    public SaveImageCoroutine(AiImageResultActivity activity, ImageSaveCallback saveCallback, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.saveCallback = saveCallback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((SaveImageCoroutine) this.create((Continuation) p2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        ImageSaveCallback callback = this.saveCallback;
        SaveImageCoroutine saveImageCoroutine = new SaveImageCoroutine(this.activity, callback, continuation);
        // Keeps the scope for the first invokeSuspend call, which launches the async child in it.
        saveImageCoroutine.result = value;
        return saveImageCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons returnObject = CoroutineSingletons.COROUTINE_SUSPENDED;
        AiImageResultActivity activity = this.activity;
        CoroutineScope coroutineScope;
        Object object;
        IntRef intRef;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                coroutineScope = (CoroutineScope) this.result;
                intRef = new IntRef();
                Deferred async = CoroutineBuilders.async(coroutineScope, null, new SaveBitmapCoroutine(activity, null), 3);
                this.result = intRef;
                this.label = 1;
                object = async.await(this);
                if (object == returnObject) {
                    return returnObject;
                }
                break;
            case 1:
                // Resumed after the await: the IntRef comes back from the field, and result
                // carries the awaited SaveResult.
                intRef = (IntRef) this.result;
                ResultKt.throwOnFailure(result);
                object = result;
                break;
            case 2:
                // Resumed after the main-thread step has finished, so nothing is left to do.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }

        SaveResult saveResult = (SaveResult) object;
        if (saveResult instanceof SaveResult.Success) {
            String tag = AiImageResultActivity.logTag;
            ((ImageResultViewModel) activity.resultViewModel.getValue()).showPendingToast();
            String savedPath = ((SaveResult.Success) saveResult).savedPath;
            AiImageResultActivity.handleSaveResult(activity, 0);
        } else if (saveResult instanceof SaveResult.Failure) {
            // Only a failure writes the IntRef; a success leaves it at its initial value, which
            // SaveResultCoroutine reads as the code.
            intRef.element = ((SaveResult.Failure) saveResult).code;
            AiImageResultActivity.handleSaveResult(activity, intRef.element);
        }

        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
        kotlinx.coroutines.CoroutineDispatcher mainDispatcher = MainDispatcherHolder.main;
        SaveResultCoroutine function2 = new SaveResultCoroutine(this.saveCallback, intRef, activity, null);
        this.result = null;
        this.label = 2;
        if (CoroutineBuilders.withContext(mainDispatcher, function2, this) == returnObject) {
            return returnObject;
        }

        return Unit.INSTANCE;
    }
}
