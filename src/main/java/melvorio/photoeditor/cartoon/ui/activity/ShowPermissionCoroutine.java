/*
 * Coroutine body that works only while the gallery banner activity is neither finishing nor
 * destroyed. With partial media access it runs an ActivityActionTask2 at once; otherwise it passes
 * that action to requestMediaPermissions, wrapped in a CallbackWrapper. It has no suspension
 * point, so a single call to invokeSuspend does all the work and returns Unit.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import unnamed.ActivityActionTask2;
import unnamed.CallbackWrapper;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Function2;
import unnamed.PermissionManager;
import unnamed.ResultKt;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(
        c = "melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity$processTakePhotoResult$2$1$1",
        f = "GalleryBannerActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ShowPermissionCoroutine extends SuspendLambda implements Function2 {
    // The activity whose state is checked and whose permissionManager is used; create passes it on
    // to each new instance.
    public final GalleryBannerActivity activity;

    public ShowPermissionCoroutine(GalleryBannerActivity activity, Continuation<? super ShowPermissionCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope global = (CoroutineScope) scopeArg;
        return ((ShowPermissionCoroutine) create((Continuation) completionArg, global)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ShowPermissionCoroutine(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        GalleryBannerActivity activity = this.activity;
        // Skips everything once the activity is finishing or destroyed, because the coroutine can
        // run after the screen has gone.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            ActivityActionTask2 action = new ActivityActionTask2(activity, 7);
            String permission = PermissionManager.PERMISSION;
            if (PermissionManager.PermissionChecks.isPartialMediaAccess(activity)) {
                action.invoke();
            } else {
                PermissionManager permissionManager = activity.permissionManager;
                // With no permissionManager set yet, the coroutine ends without requesting
                // anything.
                if (permissionManager != null) {
                    permissionManager.requestMediaPermissions(false, new CallbackWrapper(action, 8));
                }
            }
        }

        return Unit.INSTANCE;
    }
}
