/*
 * Does the actual photo load as a resumable coroutine body whose label marks each suspension
 * point. It first rewrites the path of a video item according to mode, sends a reset event and
 * releases the editor cache. If the saved base and edit values both hold valid bitmaps, they
 * become the caches and the edit bitmap is published after a 100 ms delay. Otherwise the bitmap is
 * decoded from the media item, stored as both base and edit bitmap and published, or a message
 * event is sent when decoding gives null.
 */
package melvorio.photoeditor.cartoon.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import unnamed.Analytics;
import unnamed.BitmapUtils3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.CoroutineUtilsKt;
import unnamed.DebugMetadata;
import unnamed.EventChannel;
import unnamed.Intrinsics;
import unnamed.Logger2;
import unnamed.LoadState;
import unnamed.MediaFileInfo;
import unnamed.ParcelableValue;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;
import unnamed.Function2;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.ImageEditViewModel$loadPhoto$1$1", f = "ImageEditViewModel.kt", l = {63,
        72, 73, 83, 91, 95, 96}, m = "invokeSuspend")
public final class LoadPhotoWorker extends SuspendLambda implements Function2 {
    public Bitmap bitmap;
    public int label;
    public final MediaFileInfo mediaInfo;
    public final int mode;
    public final ImageEditViewModel model;
    public final ParcelableValue baseValue;
    public final ParcelableValue editValue;
    public final Context context;

    public LoadPhotoWorker(MediaFileInfo mediaInfo, int mode, ImageEditViewModel model, ParcelableValue baseValue, ParcelableValue editValue, Context context, Continuation continuation) {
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
        return ((LoadPhotoWorker)
                this.create((Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new LoadPhotoWorker(this.mediaInfo, this.mode, this.model, this.baseValue, this.editValue, this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final LoadPhotoWorker worker = this;

        final Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (worker.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                String filePath;
                // The path is rewritten only for a video with a non-empty path.
                if (worker.mediaInfo.isVideo() && !TextUtils.isEmpty(worker.mediaInfo.filePath)) {
                    filePath = worker.mediaInfo.filePath;
                    Intrinsics.checkNotNull(filePath);
                    String string;
                    String typeDir;

                    // Modes 1, 5 and 16 share one replacement, 6, 10 and 12 another, and 7 a
                    // third; any other mode matches no case and leaves the path as it is.
                    switch (worker.mode) {
                        case 1:
                        case 5:
                        case 16:
                            string = StringDecoder.decode("", "");
                            typeDir = StringDecoder.decode("", "");
                            worker.mediaInfo.filePath =
                                    Analytics.replace(filePath, string, typeDir);
                            break;
                        case 6:
                        case 10:
                        case 12:
                            string = StringDecoder.decode("", "");
                            typeDir = StringDecoder.decode("", "");
                            worker.mediaInfo.filePath =
                                    Analytics.replace(filePath, string, typeDir);
                            break;
                        case 7:
                            string = StringDecoder.decode("", "");
                            typeDir = StringDecoder.decode("", "");
                            worker.mediaInfo.filePath =
                                    Analytics.replace(filePath, string, typeDir);
                            break;
                    }

                    worker.mediaInfo.fileUri = Uri.parse(filePath);
                }

                final EventChannel channel = worker.model.stateChannel;
                final LoadState.ResetEvent event = new LoadState.ResetEvent(0);
                // The label is set to 1 before sending so that a suspended send resumes in case 1,
                // which breaks out to the same cache setup as the direct path.
                worker.label = 1;
                if (channel.send(event, worker) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;

            case 1:
                ResultKt.throwOnFailure(obj);
                break;

            // Resumes after the 100 ms delay: the edit bitmap kept in the field is read back, the
            // field is cleared, and the bitmap is published with label 3.
            case 2:
                Bitmap bd = worker.bitmap;
                ResultKt.throwOnFailure(obj);
                Intrinsics.checkNotNull(bd);
                worker.bitmap = null;
                worker.label = 3;
                if (ImageEditViewModel.publishBitmap(worker.model, bd, worker) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            // Resumes after publishing a freshly decoded bitmap (6) or sending the failure message
            // (7); both end the load.
            case 6:
            case 7:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }

        // The release happens before anything is stored below, on both the saved-state path and
        // the decode path.
        worker.model.imageProcessor.release();
        final ParcelableValue bv = worker.baseValue;
        // A null base value counts as having no bitmap; with a valid base, the saved state is
        // tried before decoding from the media item.
        if (BitmapUtils3.isBitmapValid((bv != null) ? bv.getBitmap() : null)) {
            Logger2.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            worker.model.imageProcessor.baseCache = bv;
            final ParcelableValue ev = worker.editValue;
            Bitmap ebd;
            if (ev != null) {
                ebd = ev.getBitmap();
            } else {
                ebd = null;
            }
            // Both saved bitmaps must be valid to skip decoding; a valid base with a missing or
            // invalid edit bitmap still falls through to loadMediaBitmap, with baseCache already
            // set.
            if (BitmapUtils3.isBitmapValid(ebd)) {
                Logger2.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                worker.model.imageProcessor.editCache = ev;
                // The edit bitmap is kept in the field across the delay because locals do not
                // survive a suspension; case 2 reads it back.
                worker.bitmap = ebd;
                worker.label = 2;
                if (CoroutineUtilsKt.delay(100L, worker) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                // Reached when delay returns without suspending, and does the same work as case 2
                // directly.
                Intrinsics.checkNotNull(ebd);
                worker.bitmap = null;
                worker.label = 3;
                if (ImageEditViewModel.publishBitmap(worker.model, ebd, worker) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                return Unit.INSTANCE;
            }
        }
        // Decoding uses the media info as possibly rewritten above, and the same bitmap object
        // becomes both the base and the edit bitmap.
        Bitmap lbd = BitmapUtils3.loadMediaBitmap(BitmapUtils3.INSTANCE, worker.context, worker.mediaInfo);
        if (lbd != null) {
            worker.model.imageProcessor.setBaseBitmap(lbd);
            worker.model.imageProcessor.setEditBitmap(lbd);
            worker.label = 6;
            if (ImageEditViewModel.publishBitmap(worker.model, lbd, worker) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else {
            // A null decode sends a message event under label 7 instead of publishing.
            final EventChannel channel2 = worker.model.stateChannel;
            final LoadState.MessageEvent event2 = new LoadState.MessageEvent(StringDecoder.decode("", ""));
            worker.label = 7;
            if (channel2.send(event2, worker) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }

        return Unit.INSTANCE;
    }
}
