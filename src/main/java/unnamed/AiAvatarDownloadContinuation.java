/*
 * Holds the suspended state of a downloadAvatar call on AiAvatarViewModel, and its fields keep
 * that call's values across suspension points. On resumption, invokeSuspend stores the result,
 * sets the sign bit of label and calls downloadAvatar again with null and zero arguments and
 * itself as continuation. That call then has this object's label and result to continue from.
 */
package unnamed;

import melvorio.photoeditor.cartoon.viewmodel.AiAvatarViewModel;

@CoroutineDebugInfo(c = "melvorio.photoeditor.cartoon.viewmodel.AiAvatarViewModel", f = "AiAvatarViewModel.kt", l = {425, 428, 444, 458, 459, 465}, m = "downloadAiAvatarUrl")
public final class AiAvatarDownloadContinuation extends ContinuationImplAlias {
    public Object scopeOrUrl;
    public String url;
    public AvatarManager manager;
    public Object temp;
    public String stateName;
    public AvatarTask stateData;
    public Object result;
    public int label;
    public final AiAvatarViewModel viewModel;

    public AiAvatarDownloadContinuation(AiAvatarViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        String tag = AiAvatarViewModel.TAG;
        return this.viewModel.downloadAvatar(null, null, null, 0L, this);
    }
}
