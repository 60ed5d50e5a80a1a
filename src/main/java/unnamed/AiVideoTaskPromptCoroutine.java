/*
 * Clears the view model's current task id and then runs AiVideoViewModel.runAiVideoTask for one
 * stored task, passing the task id, prompt, first-frame path and style captured at construction.
 * invokeSuspend uses label as a two-state machine. State 0 starts the call and returns the suspend
 * marker if it suspends, and state 1 only checks the delivered result. Both states finish with
 * Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.viewmodel.AiVideoViewModel;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.AiVideoViewModel$createAiVideoTask$2$1", f = "AiVideoViewModel.kt", l = 164, m = "invokeSuspend")
public final class AiVideoTaskPromptCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;
    public final String taskId;
    public final String prompt;
    public final String videoPath;
    public final AiVideoViewModel viewModel;
    public final String style;

    public AiVideoTaskPromptCoroutine(Continuation<? super AiVideoTaskPromptCoroutine> completion, String taskId, String prompt, String videoPath, String style, AiVideoViewModel viewModel) {
        super(2, completion);
        this.taskId = taskId;
        this.prompt = prompt;
        this.videoPath = videoPath;
        this.style = style;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope p12 = (CoroutineScope) p1;
        return ((AiVideoTaskPromptCoroutine) create((Continuation) p2, p12)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Rebuilds the coroutine with the same captured values for a new continuation; the scope
     * argument obj is ignored.
     */
    @Override
    public final Continuation create(Continuation completion, Object obj) {
        String taskId = this.taskId;
        String str = this.prompt;
        String str2 = this.videoPath;
        String str3 = this.style;
        return new AiVideoTaskPromptCoroutine(completion, taskId, str, str2, str3, this.viewModel);
    }

    @Override
    public final Object invokeSuspend(Object e) {
        CoroutineSingletons a = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(e);
            AiVideoViewModel aiVideoViewModel = this.viewModel;
            // The current task id is reset to empty before the run starts.
            aiVideoViewModel.currentTaskId = "";
            CoroutineScope scope = ViewModelScopeKt.viewModelScope(aiVideoViewModel);
            // label is set to 1 before the call, so that if it suspends, the resume goes to the
            // state-1 branch.
            this.label = 1;
            if (AiVideoViewModel.runAiVideoTask(aiVideoViewModel, scope, this.taskId, this.prompt, this.videoPath, this.style, this) == a) {
                return a;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        } else {
            ResultKt.throwOnFailure(e);
        }
        return Unit.INSTANCE;
    }
}
