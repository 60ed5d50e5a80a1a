package unnamed;

import melvorio.photoeditor.cartoon.viewmodel.LifeTimeViewModel;

@ContinuationMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.LifeTimeViewModel", f = "LifeTimeViewModel.kt", l = {240, 252, 268, 288, 295, 306, 314, 339},
        m = "requestServerProcess")
public final class RequestServerProcessContinuation extends ContinuationImpl
{
    public kotlinx.coroutines.CoroutineScope scope;
    public String value;
    public Object result;
    public int label;
    public final LifeTimeViewModel viewModel;

    public RequestServerProcessContinuation( LifeTimeViewModel viewModel, ContinuationImpl completion ) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend( Object result ) {
        this.result = result;
        this.label |= 0x80000000;
        if (this.cartoonViewModel != null) {
            return this.cartoonViewModel.requestServerProcess(null, this.type, this);
        }
        String tag = LifeTimeViewModel.TAG;
        return this.viewModel.requestServerProcess(null, this);
    }

    // The locals LifeTimeViewModel's request keeps across suspensions.
    public kotlinx.coroutines.CoroutineScope savedScope;
    public String savedUrl;

    /** The request started from another suspend function (any continuation under the app's names). */
    public RequestServerProcessContinuation(LifeTimeViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    /**
     * The same frame for AiCartoonViewModel.requestServerProcess (one name in the release build): its
     * view model and the request type it keeps across suspensions.
     */
    public melvorio.photoeditor.cartoon.viewmodel.AiCartoonViewModel cartoonViewModel;
    public int type;

    public RequestServerProcessContinuation(melvorio.photoeditor.cartoon.viewmodel.AiCartoonViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = null;
        this.cartoonViewModel = viewModel;
    }
}
