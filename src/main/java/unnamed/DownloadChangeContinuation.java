/*
 * Holds the state of TemplatesViewModel.downloadChange between suspensions: the scope, url,
 * template file store and the step reached.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** State machine frame of TemplatesViewModel.downloadChange: the step reached (label) and the values kept across suspensions. */
public final class DownloadChangeContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public Object scope;
    public String url;
    public TemplateFileStore store;
    public final melvorio.photoeditor.cartoon.viewmodel.TemplatesViewModel model;

    public DownloadChangeContinuation(melvorio.photoeditor.cartoon.viewmodel.TemplatesViewModel owner, Continuation completion) {
        super(completion);
        this.model = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells downloadChange that this existing frame is resuming. The null
        // arguments are placeholders, because the function restores its values from the frame.
        this.label |= Integer.MIN_VALUE;
        return model.downloadChange(null, null, null, this);
    }
}
