/*
 * Passes a FaceInfo2 held in a shared StringRef to the activity's ImageGalleryFragment by calling
 * toggleSelection with the item and its contentHash. Nothing happens when the activity is
 * finishing or destroyed or when mediaPicker is null.
 */
package melvorio.photoeditor.cartoon.ui.activity.baby;

import unnamed.Continuation;
import unnamed.CoroutineScope2;
import unnamed.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.FaceInfo2;
import unnamed.Function2;
import unnamed.ImageGalleryFragment;
import unnamed.Intrinsics;
import unnamed.ResultKt;
import unnamed.StringRef;
import unnamed.SuspendLambda;
import unnamed.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyActivity$processTakePhotoResult$2$2", f = "AiBabyActivity.kt", l = {}, m = "invokeSuspend")
    public final class AiBabyActivity$SelectionTask extends SuspendLambda implements Function2 {
        public final AiBabyActivity activity;

        // Shared holder whose value must be set before the body runs; a null value throws from
        // Intrinsics.checkNotNull instead of reaching the picker.
        public final StringRef<FaceInfo2> photoRef;

        public AiBabyActivity$SelectionTask(AiBabyActivity aiBabyActivity, StringRef<FaceInfo2> selectedPhotoRef, Continuation<? super AiBabyActivity$SelectionTask> continuation) {
            super(2, (Continuation) continuation);
            activity = aiBabyActivity;
            photoRef = selectedPhotoRef;
        }

        @Override
        public final Object invoke(Object o, Object o1) {
            CoroutineScope2 coroutineScope = (CoroutineScope2) o;
            return ((AiBabyActivity$SelectionTask) create((Continuation) o1, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation create(Continuation continuation, Object o) {
            // create carries the activity and the holder over, so a new instance reads the same
            // shared value.
            return new AiBabyActivity$SelectionTask(activity, photoRef, continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            AiBabyActivity aiBabyActivity = activity;
            // The lifecycle checks come before mediaPicker is read, so an ending activity is never
            // asked to change its picker.
            if (!aiBabyActivity.isFinishing() && !aiBabyActivity.isDestroyed()) {
                ImageGalleryFragment picker = aiBabyActivity.mediaPicker;
                if (picker != null) {
                    StringRef<FaceInfo2> selectedRef = photoRef;
                    // Both the item and its contentHash come from the same holder value, and each
                    // read is checked as non-null on its own.
                    Object value = selectedRef.value;
                    Intrinsics.checkNotNull(value);
                    FaceInfo2 info = (FaceInfo2) value;
                    Object value2 = selectedRef.value;
                    Intrinsics.checkNotNull(value2);
                    picker.toggleSelection(info, ((FaceInfo2) value2).contentHash);
                }
            }
            return Unit.INSTANCE;
        }
    }
