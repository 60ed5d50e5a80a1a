/*
 * Runs the outer step of a photo load as a resumable coroutine body: it hands the work to
 * LoadPhotoWorker on the IO dispatcher and finishes with Unit once that returns. Its label records
 * progress, 0 before the switch and 1 after resuming. The captured media info, mode, cached values
 * and context are copied unchanged into each new instance.
 */
package melvorio.photoeditor.cartoon.viewmodel;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Function2;
import unnamed.MediaFileInfo;
import unnamed.ParcelableValue;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.ImageEditViewModel$loadPhoto$1", f = "ImageEditViewModel.kt", l = 49, m = "invokeSuspend")
public final class LoadPhotoLauncher extends SuspendLambda implements Function2 {
    public int label;
    public final MediaFileInfo mediaInfo;
    public final int mode;
    public final ParcelableValue baseValue;
    public final ParcelableValue editValue;
    public final ImageEditViewModel model;
    public final Context context;

    public LoadPhotoLauncher(MediaFileInfo mediaInfo, int mode, ImageEditViewModel model, ParcelableValue baseValue, ParcelableValue editValue, Context context, Continuation continuation) {
        super(2, continuation);
        this.mediaInfo = mediaInfo;
        this.mode = mode;
        this.model = model;
        this.baseValue = baseValue;
        this.editValue = editValue;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        return ((LoadPhotoLauncher)
                create((Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new LoadPhotoLauncher(this.mediaInfo, this.mode, this.model, this.baseValue, this.editValue, this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                CoroutineDispatcher dispatcher = CoroutineDispatchers.IO;
                // The worker is built with a null continuation and acts as a template; its invoke
                // creates the instance that actually runs.
                LoadPhotoWorker loadPhotoWorker = new LoadPhotoWorker(this.mediaInfo, this.mode, this.model, this.baseValue, this.editValue, this.context, (Continuation) null);
                // The label is set before the call so that, if withContext suspends, the resumed
                // call lands in case 1.
                this.label = 1;
                if (CoroutineLauncher.withContext(dispatcher, loadPhotoWorker, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                // On resume, a failure from the worker is rethrown here instead of being ignored.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }

        return Unit.INSTANCE;
    }
}
