package unnamed;

import kotlin.coroutines.Continuation;

import melvorio.photoeditor.cartoon.viewmodel.AiAvatarViewModel;

/** The suspended state of AiAvatarViewModel.requestServerProcess: where it stopped and what it held; resuming runs it on. */
public final class RequestContinuation extends ContinuationImplAlias {
    public Object result;
    public int label;
    public CoroutineScopeAlias scope;
    public int taskType;
    public final AiAvatarViewModel viewModel;

    public RequestContinuation(AiAvatarViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.requestServerProcess(null, 0, this);
    }
}
