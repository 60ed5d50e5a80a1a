/*
 * Saves a result bitmap, has the media scanner index it, and emits a SaveResult on the view
 * model's saveEvents. The body runs as a two-state coroutine: state 0 saves and emits, and state 1
 * is the resume after a suspended emit, which only rethrows a failure.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.viewmodel.ImageResultViewModel;

/** Saves a result image in the background, lets the gallery see it, and reports how it went on the view model's save events. */
public final class SaveImageJob extends SuspendLambda implements Function2 {
    public final ImageResultViewModel model;
    public final Bitmap bitmap;
    public final String dstPath;
    public final boolean isLargePhoto;
    public int label;

    public SaveImageJob(ImageResultViewModel model, Bitmap bitmap, String dstPath, boolean isLargePhoto, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.bitmap = bitmap;
        this.dstPath = dstPath;
        this.isLargePhoto = isLargePhoto;
    }

    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        return new SaveImageJob(model, bitmap, dstPath, isLargePhoto, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveImageJob) q((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Any label other than 0 or 1 means an invalid resume and throws.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(obj);
        // launchSave has set the quality and watermark switches already
        model.saveFailed = false;
        SaveResult result = model.saveImageWithFallback(bitmap, dstPath, isLargePhoto);
        SaveResult state;
        if (result instanceof SaveResult.Success) {
            // saveFailed, reset to false before the save, becomes true only on this Success
            // branch.
            model.saveFailed = true;
            // A content URI path is scanned as a Uri; any other path is scanned as a file path.
            if (TextFormatter.isContentUri(dstPath)) {
                MediaScanner.scanUri(model.context, android.net.Uri.parse(dstPath), null, null);
            } else {
                MediaScanner.scanFile(model.context, null, dstPath);
            }
            state = new SaveResult.Success(((SaveResult.Success) result).savedPath);
        } else if (result instanceof SaveResult.Failure) {
            state = new SaveResult.Failure(((SaveResult.Failure) result).errorCode);
        } else {
            // A result that is neither Success nor Failure is reported as Failure with code 260.
            state = new SaveResult.Failure(260);
        }
        // The label is set before emitting so that, if emit suspends, the resume takes the label-1
        // branch and finishes instead of saving again.
        this.label = 1;
        if (model.saveEvents.emit(state, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
