/*
 * Runs the first step after an image is picked: it reads the picked image's Uri from a holder,
 * builds a MediaFileInfo from it, and then runs ShowImageEditCoroutine on the default dispatcher
 * through withContext. invoke ignores the scope, builds a fresh instance through create and runs
 * it from the start. resumeLabel records whether the withContext step has begun, so a later resume
 * skips straight to the end.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import android.net.Uri;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity;

@CoroutineMetadata(className = "melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity$processGooglePhotosSelect$1", fileName = "AiPortraitActivity.kt", lineNumbers = {603}, methodName = "invokeSuspend")
public final class GooglePhotosSelectCoroutine extends SuspendLambda implements BinaryFunction {
    // The holder is read when the coroutine first runs, not when it is built, so the value held at
    // that moment is used.
    public final ValueHolder<Uri> uriSource;
    public final AiPortraitActivity activity;
    // 0 before the first run and 1 once withContext has been called; any other value makes
    // invokeSuspend throw IllegalStateException.
    public int resumeLabel;
    public final ArrayList photoList;

    public GooglePhotosSelectCoroutine(ValueHolder<Uri> uriSource, AiPortraitActivity activity, ArrayList photoList, Continuation continuation) {
        super(2, continuation);
        this.uriSource = uriSource;
        this.activity = activity;
        this.photoList = photoList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) obj;
        return ((GooglePhotosSelectCoroutine) create((Continuation) obj2, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        AiPortraitActivity activity = this.activity;
        ArrayList photoList = this.photoList;
        return new GooglePhotosSelectCoroutine(this.uriSource, activity, photoList, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.resumeLabel;
        // Label 1 means the coroutine is resuming after withContext suspended, so the only work
        // left is to rethrow a failed result.
        if (label != 0) {
            if (label != 1) {
                String message = StringDecoder.decode("", "");
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            Object value = this.uriSource.value;
            // A null Uri throws here, before any media info is built.
            Preconditions.checkNotNullExpressionValue(value, StringDecoder.decode("", ""));
            MediaFileInfo mediaFileInfoCreateMediaFileInfo = AppUtils.createMediaFileInfo((Uri) value);
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
            CoroutineContext coroutineContext = kotlinx.coroutines.Dispatchers.getDefault();
            ArrayList photoList = this.photoList;
            AiPortraitActivity activity = this.activity;
            ShowImageEditCoroutine showImageEdit = new ShowImageEditCoroutine(mediaFileInfoCreateMediaFileInfo, activity, photoList, null);
            // Set before the call so that a resume after suspension takes the label 1 branch
            // instead of building the media info again.
            this.resumeLabel = 1;
            // When withContext suspends, the marker is returned and invokeSuspend is called again
            // later with the result.
            if (CoroutineLauncher.withContext(coroutineContext, showImageEdit, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
