package unnamed;

import android.graphics.Bitmap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import melvorio.photoeditor.cartoon.viewmodel.AiCartoonViewModel;

/**
 * The cartoon page's request for one style: the view model's holder saves the cropped picture for
 * the upload, then the model uploads it
 * and runs the server's cartoon task (progress and result reach the page through the model's
 * events). The style index tells the model which kind of task it runs.
 */
public final class CartoonTaskCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public Object scope;
    public final AiAvatarResultBean avatarData;
    public final Bitmap bitmap;
    public final AiCartoonViewModel model;
    public final int index;

    public CartoonTaskCoroutine(AiAvatarResultBean avatarData, Bitmap bitmap, AiCartoonViewModel model, int index, Continuation continuation) {
        super(2, continuation);
        this.avatarData = avatarData;
        this.bitmap = bitmap;
        this.model = model;
        this.index = index;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CartoonTaskCoroutine task = new CartoonTaskCoroutine(avatarData, bitmap, model, index, completion);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CartoonTaskCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (BitmapUtils.isValid(bitmap)) {
                    model.bitmapHolder.saveBitmap(bitmap);
                }
                model.uploadPending.set(true);
                this.label = 1;
                if (model.uploadImage((kotlinx.coroutines.CoroutineScope) ScopeBridge.wrap(scope), StorageProvider.getInstance(), index, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        return Unit.INSTANCE;
    }
}
