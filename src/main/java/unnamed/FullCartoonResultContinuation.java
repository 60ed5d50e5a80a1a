package unnamed;

import melvorio.photoeditor.cartoon.viewmodel.AiCartoonViewModel;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.AiCartoonViewModel", f = "AiCartoonViewModel.kt", l = {260, 265, 276, 286}, m = "handleFullCartoonResult")
public final class FullCartoonResultContinuation extends ContinuationImpl {
    public Object L$0;
    public FullCartoonResponse L$1;
    public String L$2;
    public int I$0;
    public Object result;
    public int label;
    public final AiCartoonViewModel this$0;
    /** What the response handler keeps across its suspensions: the scope, the response, its image address and the request type. */
    public Object scope;
    public FullCartoonResponse response;
    public String imageUrl;
    public int type;

    public FullCartoonResultContinuation(AiCartoonViewModel $receiver, ContinuationImpl completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        this.label |= Integer.MIN_VALUE;
        String tag = AiCartoonViewModel.TAG;
        return this.this$0.handleFullCartoonResponse(null, null, 0, this);
    }

    /** The handler called from another suspend function (any continuation). */
    public FullCartoonResultContinuation(AiCartoonViewModel $receiver, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = $receiver;
    }
}
