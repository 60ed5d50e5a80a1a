/*
 * Holds the state of AiCartoonViewModel.downloadAiAvatar between suspensions: the scope, url,
 * avatar manager and type, plus the step reached.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** State machine frame of AiCartoonViewModel.downloadAiAvatar: the step reached (label) and the values kept across suspensions. */
public final class DownloadAiAvatarContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public Object scope;
    public String url;
    public AvatarManager avatar;
    public int type;
    public final melvorio.photoeditor.cartoon.viewmodel.AiCartoonViewModel model;

    public DownloadAiAvatarContinuation(melvorio.photoeditor.cartoon.viewmodel.AiCartoonViewModel owner, Continuation completion) {
        super(completion);
        this.model = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells downloadAiAvatar that this existing frame is resuming. The null and
        // zero arguments are ignored, because the function reads its values from the frame.
        this.label |= Integer.MIN_VALUE;
        return model.downloadAiAvatar(null, null, null, 0L, 0, this);
    }
}
