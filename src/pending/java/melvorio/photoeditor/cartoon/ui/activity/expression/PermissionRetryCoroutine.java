/*
 * Repeats the permission-gated pick from the closeImage click: for an activity still alive it
 * builds an ActivityValueSupplier3 action, runs it at once under partial media access and
 * otherwise asks for media permissions with the action wrapped in ActivityActionTask2. Nothing
 * happens if the activity is finishing or destroyed, or if its permissionHelper is still null. The
 * body never suspends and returns in one call.
 */
package melvorio.photoeditor.cartoon.ui.activity.expression;

import unnamed.ActivityActionTask2;
import unnamed.ActivityValueSupplier3;
import unnamed.SuspendDebugMetadata;
import unnamed.KotlinResults;
import unnamed.SuspendFunction2;
import unnamed.ContinuationAlias;
import unnamed.PermissionManager;
import unnamed.WL0;
import unnamed.CoroutineScopeAlias;
import unnamed.ow;
import unnamed.SuspendLambdaAlias;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionActivity$processTakePhotoResult$2$1$1", f = "AiExpressionActivity.kt", l = {}, m = "invokeSuspend")
public final class PermissionRetryCoroutine extends SuspendLambdaAlias implements SuspendFunction2 {
    public final /* synthetic */ AiExpressionActivity activity;

    public PermissionRetryCoroutine(AiExpressionActivity aiExpressionActivity, ContinuationAlias<? super PermissionRetryCoroutine> continuation) {
        super(2, (ContinuationAlias) continuation);
        this.activity = aiExpressionActivity;
    }

    @Override
    public final Object o(Object scope, Object completion) {
        CoroutineScopeAlias coroutineScope = (CoroutineScopeAlias) scope;
        return ((PermissionRetryCoroutine) q((ContinuationAlias) completion, coroutineScope)).s(WL0.a);
    }

    // New instance for each start, holding the same activity.
    @Override
    public final ContinuationAlias q(ContinuationAlias completion, Object value) {
        return new PermissionRetryCoroutine(this.activity, completion);
    }

    @Override
    public final Object s(Object result) {
        ow suspended = ow.COROUTINE_SUSPENDED;
        KotlinResults.b(result);
        final AiExpressionActivity aiExpressionActivity = this.activity;
        // Checked first because this may run after the activity has started finishing; the later
        // steps use the activity's permission helper.
        if (!aiExpressionActivity.isFinishing() && !aiExpressionActivity.isDestroyed()) {
            ActivityValueSupplier3 activityValueSupplier3 = new ActivityValueSupplier3(aiExpressionActivity, 2);
            String str = PermissionManager.mediaPermission;
            // Partial access is enough to run the action directly, matching the closeImage branch
            // in onClick.
            if (PermissionManager.PermissionChecks.isPartialMediaAccess(aiExpressionActivity)) {
                activityValueSupplier3.execute();
            } else {
                PermissionManager permissionManager = aiExpressionActivity.permissionHelper;
                if (permissionManager != null) {
                    permissionManager.requestMediaPermissions(false, new ActivityActionTask2(activityValueSupplier3, 1));
                }
            }
        }
        return WL0.a;
    }
}
