package unnamed;

import kotlin.coroutines.Continuation;

/** State machine frame of the upload of the source image (templates or AI cartoon view model): the step reached (label) and the values kept across suspensions. */
public final class UploadImageContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public Object scope;
    public Object source;
    public int type;
    public final melvorio.photoeditor.cartoon.viewmodel.TemplatesViewModel templatesModel;
    public final melvorio.photoeditor.cartoon.viewmodel.AiCartoonViewModel cartoonModel;

    public UploadImageContinuation(melvorio.photoeditor.cartoon.viewmodel.TemplatesViewModel owner, Continuation completion) {
        super(completion);
        this.templatesModel = owner;
        this.cartoonModel = null;
    }

    public UploadImageContinuation(melvorio.photoeditor.cartoon.viewmodel.AiCartoonViewModel owner, Continuation completion) {
        super(completion);
        this.templatesModel = null;
        this.cartoonModel = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        if (templatesModel != null) {
            return templatesModel.uploadImage((CoroutineScope) null, null, this);
        }
        return cartoonModel.uploadImage(null, null, 0, this);
    }
}
