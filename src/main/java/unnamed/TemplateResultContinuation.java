/*
 * Holds the suspended state of requestTemplateResult: the step it reached, the scope and the
 * result url it keeps between steps, and the view model it belongs to; resuming hands the frame
 * back to that method.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** State machine frame of TemplatesViewModel.requestTemplateResult: the step reached (label) and the values kept across suspensions. */
public final class TemplateResultContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public CoroutineScope scope;
    public String resultUrl;
    public final melvorio.photoeditor.cartoon.viewmodel.TemplatesViewModel model;

    public TemplateResultContinuation(melvorio.photoeditor.cartoon.viewmodel.TemplatesViewModel owner, Continuation completion) {
        super(completion);
        this.model = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as one being resumed, while the step number stays in the
        // lower bits.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null because the values the method needs are kept in this frame.
        return model.requestTemplateResult(null, this);
    }
}
