/*
 * Carries TemplatesViewModel.prepareTemplate across suspensions: the model, template and label
 * survive between resumes, and each resume re-enters the static method with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** State machine frame of TemplatesViewModel.prepareTemplate: the step reached (label) and the values kept across suspensions. */
public final class PrepareTemplateContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public PhotoFilterItem template;
    public final melvorio.photoeditor.cartoon.viewmodel.TemplatesViewModel model;

    public PrepareTemplateContinuation(melvorio.photoeditor.cartoon.viewmodel.TemplatesViewModel owner, Continuation completion) {
        super(completion);
        this.model = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as a resume, following the Kotlin state-machine
        // convention, so prepareTemplate continues from label rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return melvorio.photoeditor.cartoon.viewmodel.TemplatesViewModel.prepareTemplate(model, null, this);
    }
}
