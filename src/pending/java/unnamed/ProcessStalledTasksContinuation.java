/*
 * Resumption state for AiVideoViewModel.processStalledAiVideoTasks. s records the resumed value in
 * result, ORs Integer.MIN_VALUE into label, and re-enters that method with a null first argument
 * and this continuation. The continuation is what carries label and result between the calls.
 */
package unnamed;

import melvorio.photoeditor.cartoon.viewmodel.AiVideoViewModel;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.AiVideoViewModel", f = "AiVideoViewModel.kt", l = {509, 511}, m = "processStalledAiVideoTasks")
public final class ProcessStalledTasksContinuation extends ContinuationImplAlias {
    public Object result;
    public final AiVideoViewModel viewModel;
    public int label;

    public ProcessStalledTasksContinuation(AiVideoViewModel aiVideoViewModel, ContinuationImplAlias continuation) {
        super(continuation);
        this.viewModel = aiVideoViewModel;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.processStalledAiVideoTasks(null, this);
    }
}
