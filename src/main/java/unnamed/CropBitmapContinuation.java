package unnamed;

import kotlin.coroutines.Continuation;

/** State machine frame of TemplatesViewModel.cropBitmap: the step reached (label) and the values kept across suspensions. */
public final class CropBitmapContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public Object target;
    public final melvorio.photoeditor.cartoon.viewmodel.TemplatesViewModel model;

    public CropBitmapContinuation(melvorio.photoeditor.cartoon.viewmodel.TemplatesViewModel owner, Continuation completion) {
        super(completion);
        this.model = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return model.cropBitmap(null, this);
    }
}
