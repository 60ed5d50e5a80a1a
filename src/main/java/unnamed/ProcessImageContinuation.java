/*
 * Keeps TemplatesViewModel.processImage's place between suspensions. label is the step reached,
 * scope and bitmap are the values it holds, and model is the view model whose processImage this
 * frame re-enters on resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** State machine frame of TemplatesViewModel.processImage: the step reached (label) and the values kept across suspensions. */
public final class ProcessImageContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public CoroutineScope scope;
    public android.graphics.Bitmap bitmap;
    public final melvorio.photoeditor.cartoon.viewmodel.TemplatesViewModel model;

    public ProcessImageContinuation(melvorio.photoeditor.cartoon.viewmodel.TemplatesViewModel owner, Continuation completion) {
        super(completion);
        this.model = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label flags this frame as resumed, in Kotlin's usual
        // suspend-frame form, before processImage runs again.
        this.label |= Integer.MIN_VALUE;
        return melvorio.photoeditor.cartoon.viewmodel.TemplatesViewModel.processImage(model, null, this);
    }
}
