/*
 * Runs as a coroutine in up to three steps. Step 0 decodes the photo into the bitmap field and
 * awaits loadOriginalImage. Step 1 resumes after that, checks the bitmap and awaits packageOrgZip.
 * Step 2 only ends. The bitmap is kept in a field so the check after the first resume still sees
 * it. q builds a fresh copy for each launch and stores the scope that packageOrgZip is later
 * given.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import melvorio.photoeditor.cartoon.ui.activity.lifetime.LifetimeActivity;
import melvorio.photoeditor.cartoon.viewmodel.LifeTimeViewModel;

/**
 * The lifetime page's work in the view model's scope: loads the chosen photo and hands it to
 * LifeTimeViewModel.loadOriginalImage, which publishes it on the flow the page collects; then marks
 * the request as wanted after the upload (pendingRetry) and packs and uploads the photo
 * (packageOrgZip, whose upload goes on to requestProcessing).
 */
public final class ProcessPhotoJob extends SuspendLambda implements Function2 {
    public final MediaFileInfo faceInfo;
    public final int mode;
    public final LifeTimeViewModel viewModel;
    public final ParcelableValue savedSecond;
    public final ParcelableValue savedFirst;
    public final LifetimeActivity activity;
    public int label;
    public Object scope;
    public Bitmap bitmap;

    public ProcessPhotoJob(MediaFileInfo faceInfo, int mode, LifeTimeViewModel viewModel,
            ParcelableValue savedSecond, ParcelableValue savedFirst, LifetimeActivity activity,
            Continuation continuation) {
        super(2, continuation);
        this.faceInfo = faceInfo;
        this.mode = mode;
        this.viewModel = viewModel;
        this.savedSecond = savedSecond;
        this.savedFirst = savedFirst;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh job through q, so each launch starts at label 0 with its own
        // bitmap field, then runs it with Unit as the first resume value.
        return ((ProcessPhotoJob) q((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        ProcessPhotoJob job = new ProcessPhotoJob(faceInfo, mode, viewModel, savedSecond, savedFirst, activity, continuation);
        job.scope = obj;
        return job;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            bitmap = BitmapUtils3.loadMediaBitmap(activity, faceInfo);
            this.label = 1;
            // label is set to 1 before the call, so a resume after suspension lands in the branch
            // that skips reloading the photo.
            if (LifeTimeViewModel.loadOriginalImage(viewModel, bitmap, this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            if (this.label != 2) {
                // Any label other than 0, 1 or 2 means the job was resumed in a state it never
                // sets.
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        // A photo that could not be decoded ends the job here, so pendingRetry keeps its value and
        // nothing is uploaded.
        if (!BitmapUtils3.isBitmapValid(bitmap)) {
            return Unit.INSTANCE;
        }
        // pendingRetry is set before the upload starts, so it is already true while packageOrgZip
        // runs.
        viewModel.pendingRetry.set(true);
        this.label = 2;
        if (LifeTimeViewModel.packageOrgZip(viewModel, (kotlinx.coroutines.CoroutineScope) ScopeBridge.wrap(scope), bitmap, new java.util.ArrayList(), this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
