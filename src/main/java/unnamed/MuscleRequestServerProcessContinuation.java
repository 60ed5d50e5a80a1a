/*
 * Holds the suspended state of AiMuscleViewModel.requestServerProcess: its label, the value it was
 * last resumed with, and the locals it keeps across suspensions. On resumption, invokeSuspend
 * records the value and calls requestServerProcess again with this object. The function then picks
 * up from the stored label.
 */
package unnamed;


import melvorio.photoeditor.cartoon.viewmodel.AiMuscleViewModel;

@CoroutineDebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.AiMuscleViewModel", f = "AiMuscleViewModel.kt", l = {224, 226, 240, 255,
        257, 263, 272, 291}, m = "requestServerProcess")
public final class MuscleRequestServerProcessContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public kotlinx.coroutines.CoroutineScope state;
    public String stage;
    public final AiMuscleViewModel viewModel;

    public MuscleRequestServerProcessContinuation(AiMuscleViewModel aiMuscleViewModel, kotlin.coroutines.Continuation continuationImpl) {
        super(continuationImpl);
        this.viewModel = aiMuscleViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption, the usual coroutine convention, so
        // requestServerProcess can tell this object from a fresh call.
        this.label |= Integer.MIN_VALUE;
        String str = AiMuscleViewModel.TAG;
        // The scope argument is null because a resumed call reads its state from this object, not
        // from its parameters.
        return this.viewModel.requestServerProcess(null, this);
    }

    // The locals AiMuscleViewModel.requestServerProcess keeps across suspensions.
    public CoroutineScope L$0;
    public String L$1;
}
