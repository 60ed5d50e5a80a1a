/*
 * Suspend body that makes the save progress view visible on the avatar result screen; the save
 * coroutine runs it through withContext on the main dispatcher before saving the bitmap.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarResultActivity;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarResultActivity$doSave$2$1$1", f = "AvatarResultActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowSaveProgressCoroutine extends SuspendLambda implements BinaryFunction {
    public final AvatarResultActivity activity;

    public ShowSaveProgressCoroutine(AvatarResultActivity avatarResultActivity, Continuation<? super ShowSaveProgressCoroutine> continuation) {
        super(2, continuation);
        this.activity = avatarResultActivity;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is built through create for each call, so the receiver's own continuation
        // is never reused.
        return ((ShowSaveProgressCoroutine) create((Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ShowSaveProgressCoroutine(this.activity, continuation);
    }

    // Has no suspension point, so it finishes in one call; a binding that was never set raises
    // through throwUninitialized instead of touching the view.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AvatarResultBinding avatarResultBinding = this.activity.binding;
        if (avatarResultBinding == null) {
            Intrinsics.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
        }
        ViewUtils.setVisible(avatarResultBinding.saveProgress, true);
        return Unit.INSTANCE;
    }
}
