package unnamed;

import melvorio.photoeditor.cartoon.viewmodel.AiCartoonViewModel;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.AiCartoonViewModel", f = "AiCartoonViewModel.kt", l = {260, 265, 276, 286}, m = "handleFullCartoonResult")
public final class FullCartoonResultContinuation extends ContinuationImpl {
    public Object L$0;
    public CartoonResultData L$1;
    public String L$2;
    public int I$0;
    public Object result;
    public int label;
    public final AiCartoonViewModel this$0;

    public FullCartoonResultContinuation(AiCartoonViewModel $receiver, ContinuationImpl completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        this.label |= Integer.MIN_VALUE;
        String tag = AiCartoonViewModel.TAG;
        return this.this$0.handleFullCartoonResult(null, null, 0, this);
    }
}
