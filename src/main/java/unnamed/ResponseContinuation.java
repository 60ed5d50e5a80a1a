/*
 * Keeps a paused handleAvatarResponse call. Its scope, response and image url stay in the fields
 * between suspensions, and each resume stores the result and calls handleAvatarResponse again on
 * the same view model.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import melvorio.photoeditor.cartoon.viewmodel.AiAvatarViewModel;

/** The suspended state of AiAvatarViewModel.handleAvatarResponse: where it stopped and what it held; resuming runs it on. */
public final class ResponseContinuation extends ContinuationImplAlias {
    public Object result;
    public int label;
    public CoroutineScopeAlias scope;
    public CommonDataResult response;
    public String imageUrl;
    public final AiAvatarViewModel viewModel;

    public ResponseContinuation(AiAvatarViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the next call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.handleAvatarResponse(null, null, this);
    }
}
