/*
 * Starts the photo-pick flow for AiBabyActivity if the activity is still alive. It builds a
 * PickPhotoTask and either starts it at once under partial media access or asks permissionHelper
 * for media permissions, passing the task in a PermissionResultCallback. Nothing happens if the
 * activity is finishing or destroyed, or if permissionHelper is null.
 */
package melvorio.photoeditor.cartoon.ui.activity.baby;

import unnamed.Continuation;
import unnamed.CoroutineScope2;
import unnamed.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Function2;
import unnamed.PermissionManager;
import unnamed.PermissionResultCallback;
import unnamed.PickPhotoTask;
import unnamed.ResultKt;
import unnamed.SuspendLambda;
import unnamed.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyActivity$processTakePhotoResult$2$1$1", f = "AiBabyActivity.kt", l = {}, m = "invokeSuspend")
    public final class AiBabyActivity$PermissionTask extends SuspendLambda implements Function2 {
        public final AiBabyActivity activity;

        public AiBabyActivity$PermissionTask(AiBabyActivity aiBabyActivity, Continuation<? super AiBabyActivity$PermissionTask> continuation) {
            super(2, (Continuation) continuation);
            activity = aiBabyActivity;
        }

        @Override
        public final Object invoke(Object o, Object o1) {
            CoroutineScope2 coroutineScope = (CoroutineScope2) o;
            return ((AiBabyActivity$PermissionTask) create((Continuation) o1, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation create(Continuation continuation, Object o) {
            // create keeps the same activity reference, so every instance acts on that one
            // activity.
            return new AiBabyActivity$PermissionTask(activity, continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            AiBabyActivity aiBabyActivity = activity;
            // The body may run after the activity has started to go away; the finishing and
            // destroyed checks keep it from starting a task or a permission request on an activity
            // that is ending.
            if (!aiBabyActivity.isFinishing() && !aiBabyActivity.isDestroyed()) {
                PickPhotoTask photoTaskHelper = new PickPhotoTask(aiBabyActivity, 1);
                String permission = PermissionManager.mediaPermission;
                if (PermissionManager.PermissionChecks.isPartialMediaAccess(aiBabyActivity)) {
                    photoTaskHelper.start();
                } else {
                    PermissionManager permissionManager = aiBabyActivity.permissionHelper;
                    if (permissionManager != null) {
                        // The callback holds the task, so the pick starts only through the
                        // permission result and not from this body.
                        permissionManager.requestMediaPermissions(false, new PermissionResultCallback(photoTaskHelper, 1));
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }
