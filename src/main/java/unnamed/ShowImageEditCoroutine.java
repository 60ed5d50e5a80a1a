/*
 * Inner block that the picked-image coroutine hands to withContext on the default dispatcher. It
 * sets the media file's progress to 1, asks the activity to show its image edit screen for that
 * file and then appends the file to the photo list the outer coroutine shares. It has no
 * suspension point, so one invokeSuspend call always finishes it and returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity;

@CoroutineMetadata(className = "melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity$processGooglePhotosSelect$1$1", fileName = "AiPortraitActivity.kt", lineNumbers = {}, methodName = "invokeSuspend")
public final class ShowImageEditCoroutine extends SuspendLambda implements BinaryFunction {
    public final MediaFileInfo mediaFileInfo;
    public final AiPortraitActivity activity;
    public final ArrayList photoList;

    public ShowImageEditCoroutine(MediaFileInfo mediaFileInfo, AiPortraitActivity activity, ArrayList photoList, Continuation continuation) {
        super(2, continuation);
        this.mediaFileInfo = mediaFileInfo;
        this.activity = activity;
        this.photoList = photoList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) obj;
        return ((ShowImageEditCoroutine) create((Continuation) obj2, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        AiPortraitActivity activity = this.activity;
        ArrayList photoList = this.photoList;
        // Copies the three captured values into a new instance bound to the given continuation;
        // the scope object is ignored.
        return new ShowImageEditCoroutine(this.mediaFileInfo, activity, photoList, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MediaFileInfo mediaFileInfo = this.mediaFileInfo;
        // The progress is set before the activity call and before the list add, so both see the
        // same object with progress 1.
        mediaFileInfo.setProgress(1);
        this.activity.showImageEditActivity(mediaFileInfo);
        // photoList is the same list the outer coroutine captured, so its owner sees the added
        // file.
        this.photoList.add(mediaFileInfo);
        return Unit.INSTANCE;
    }
}
