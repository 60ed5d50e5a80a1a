/*
 * Coroutine that checks media permission, and asks for it when needed, before PickPhotoAction
 * runs. This is the same pattern as AiPortraitActivity.onAddPhotoClicked, and it runs only while
 * the activity is neither finishing nor destroyed.
 */
package melvorio.photoeditor.cartoon.ui.activity.portrait;

import unnamed.BinaryFunction;
import unnamed.Continuation;
import unnamed.CoroutineScope2;
import unnamed.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.PermissionRequester;
import unnamed.PermissionResultCallback;
import unnamed.PickPhotoAction;
import unnamed.ResultKt;
import unnamed.SuspendLambda;
import unnamed.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity$processTakePhotoResult$2$1$1", f = "AiPortraitActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowPermissionCoroutine extends SuspendLambda implements BinaryFunction {
    public final AiPortraitActivity activity;

    public ShowPermissionCoroutine(AiPortraitActivity activity, Continuation<? super ShowPermissionCoroutine> nv) {
        super(2, (Continuation) nv);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        CoroutineScope2 var3 = (CoroutineScope2) var1;
        return ((ShowPermissionCoroutine) create((Continuation) var2, var3))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation nv, Object value) {
        // Each launch gets a fresh instance bound to the same activity.
        return new ShowPermissionCoroutine(this.activity, nv);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AiPortraitActivity activity = this.activity;
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            PickPhotoAction action = new PickPhotoAction(activity, 2);
            // Under partial media access the action runs at once. Otherwise it runs from the
            // permission callback, and nothing happens if the activity's permissionHelper has not
            // been created yet.
            if (PermissionRequester.PermissionChecks.isPartialMediaAccess(activity)) {
                action.invoke();
            } else {
                PermissionRequester helper = activity.permissionHelper;
                if (helper != null) {
                    helper.requestMediaPermissions(false, new PermissionResultCallback(1, action));
                }
            }
        }

        return Unit.INSTANCE;
    }
}
