/*
 * Keeps the suspended state of TemplatesViewModel.downloadCartoonUrl between its suspension
 * points: the URL, request state, label and pending results.
 */
package unnamed;

import melvorio.photoeditor.cartoon.viewmodel.TemplatesViewModel;

/* compiled from: TemplatesViewModel.kt */
@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.TemplatesViewModel", f = "TemplatesViewModel.kt", l = {546, 548, 557, 572, 579, 585}, m = "downloadCartoonUrl")
public final class TemplateUrlContinuation extends ContinuationImpl {
    public String cartoonUrl;
    public int labelIndex;
    public CoroutineState requestState;
    public Object resultValue;
    public Object pendingResult;
    public final TemplatesViewModel viewModel;

    public TemplateUrlContinuation(TemplatesViewModel templatesViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = templatesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed result, sets the sign bit of labelIndex to mark a resumption, and
        // re-enters downloadCartoonUrl with this continuation and null for the other three
        // arguments.
        this.resultValue = obj;
        this.labelIndex |= Integer.MIN_VALUE;
        String tag = TemplatesViewModel.TAG;
        return this.viewModel.downloadCartoonUrl(null, null, null, this);
    }
}
