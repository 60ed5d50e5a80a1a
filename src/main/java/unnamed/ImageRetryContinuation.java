package unnamed;

import kotlin.coroutines.Continuation;

import melvorio.photoeditor.cartoon.viewmodel.AiAvatarViewModel;

/** The suspended state of AiAvatarViewModel.handleImageRetry: where it stopped and what it held; resuming runs it on. */
public final class ImageRetryContinuation extends ContinuationImplAlias {
    public Object result;
    public int label;
    public CoroutineScopeAlias scope;
    public CommonDataResult2 response;
    public String imageUrl;
    public final AiAvatarViewModel viewModel;

    public ImageRetryContinuation(AiAvatarViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.handleImageRetry(null, null, this);
    }
}
