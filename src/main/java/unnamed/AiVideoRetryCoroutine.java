/*
 * Retries an AI video request by looking up the stored task record by session id, setting its
 * status to 4 and saving it. It then clears the view model's current task id and starts a new task
 * with the same session, prompt, image path and style id. The label field records which suspending
 * call the body is waiting on, so a resume skips steps that are already done. apply makes a fresh
 * copy through create and runs it, so each launch starts at label 0.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.viewmodel.AiVideoViewModel;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.AiVideoViewModel$retryRequestServerProcess$1", f = "AiVideoViewModel.kt", l = {329, 331, 334}, m = "invokeSuspend")
public final class AiVideoRetryCoroutine extends SuspendLambda2 implements LambdaFunction2 {
    // Resume point: 0 before the lookup, 1 after findById, 2 after update, 3 after
    // createAiVideoTask; any other value throws.
    public int label;
    public final String sessionId;
    public final AiVideoViewModel viewModel;
    public final String prompt;
    public final String imagePath;
    public final String styleId;

    public AiVideoRetryCoroutine(Continuation continuation, String sessionId, String prompt, String imagePath, String styleId, AiVideoViewModel viewModel) {
        super(2, continuation);
        this.sessionId = sessionId;
        this.viewModel = viewModel;
        this.prompt = prompt;
        this.imagePath = imagePath;
        this.styleId = styleId;
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        CoroutineScope scope = (CoroutineScope) p0;
        return ((AiVideoRetryCoroutine) create((Continuation) p1, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Only the captured strings and view model are copied; the scope argument is not kept.
        String string = this.prompt;
        
        String string2 = this.imagePath;
        String string3 = this.styleId;
        String string4 = this.sessionId;
        AiVideoViewModel aiVideoViewModel = this.viewModel;
        return new AiVideoRetryCoroutine(continuation, string4, string, string2, string3, aiVideoViewModel);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // labels 0 and 1 load the stored task, label 2 has already updated it
        resume: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            throw new IllegalStateException(StringDecoder.decode("",
                                    ""));
                        }
                        // At label 3 createAiVideoTask has already finished, so only a failure
                        // result is rethrown before returning.
                        ResultKt.throwOnFailure(p0);
                        return Unit.INSTANCE;
                    }
                    ResultKt.throwOnFailure(p0);
                    break resume;
                }
                ResultKt.throwOnFailure(p0);
            } else {
                ResultKt.throwOnFailure(p0);
                this.label = 1;
                // If findById suspends, the method returns the suspended marker and later resumes
                // at label 1 with the record in p0.
                p0 = VideoTaskRepository.dao.findById(this.sessionId);
                if (p0 == object) {
                    return object;
                }
            }
            ItemModel itemModel = (ItemModel) p0;
            // A missing record skips the status change and save, but the retry still goes on to
            // start a new task.
            if (itemModel != null) {
                itemModel.status = 4;
                this.label = 2;
                if (VideoTaskRepository.update(itemModel) == object) {
                    return object;
                }
            }
        }
        AiVideoViewModel viewModel2 = this.viewModel;
        // This runs only after the record step, because any failure result rethrown above ends the
        // body first.
        viewModel2.currentTaskId = "";
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2);
        // The label is set before the call, so a suspension resumes in the label 3 branch, which
        // only returns.
        this.label = 3;
        
         String str = this.prompt;
         
         String imagePath = this.imagePath;
         String styleId = this.styleId;
         
        if (AiVideoViewModel.createAiVideoTask(viewModel2, scope, this.sessionId, str, imagePath, styleId, this) == object) {
            return object;
        }
        return Unit.INSTANCE;
    }
}
