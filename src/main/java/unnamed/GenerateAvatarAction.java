package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import melvorio.photoeditor.cartoon.viewmodel.AiAvatarViewModel;

/**
 * The avatar task launched by AiAvatarViewModel.startAvatarTask: hands the picked picture to the
 * view model's manager as the one to upload, marks the upload as wanted (so the request follows it), then uploads it to the storage (which saves it first
 * and goes on to ask the server for the avatar).
 */
public final class GenerateAvatarAction extends SuspendLambda implements BinaryFunction {
    public final AiAvatarResultBean avatarData;
    public final Bitmap bitmap;
    public final AiAvatarViewModel viewModel;
    public final int index;
    public Object scope;
    public int label;

    public GenerateAvatarAction(AiAvatarResultBean avatarData, Bitmap bitmap, AiAvatarViewModel viewModel, int index,
            Continuation completion) {
        super(2, completion);
        this.avatarData = avatarData;
        this.bitmap = bitmap;
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final Object apply(Object scope, Object completion) {
        return ((GenerateAvatarAction) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        GenerateAvatarAction action = new GenerateAvatarAction(avatarData, bitmap, viewModel, index, completion);
        action.scope = value;
        return action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            viewModel.cache2.bitmap = bitmap;
            viewModel.uploadPending.set(true);
            label = 1;
            if (viewModel.uploadImage((CoroutineScopeAlias) scope, UploadStorage.a(), index, this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
