package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import melvorio.photoeditor.cartoon.viewmodel.AiBabyViewModel;
import melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyEditActivity;

/**
 * Missing class, written from its callers (the baby edit page, on start and on switching the
 * photo) in the form of the muscle page's photo load: the photo kept by the page (its preview,
 * else its tool result) or else the selected photo decoded, handed to the view model, which sends
 * it to the page's result channel; a photo that cannot be read is reported there as a failure.
 */
public final class ProcessingCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;
    public final MediaFileInfo mediaInfo;
    public final AiBabyViewModel viewModel;
    public final ParcelableValue secondary;
    public final ParcelableValue primary;
    public final AiBabyEditActivity activity;

    public ProcessingCoroutine(MediaFileInfo mediaInfo, AiBabyViewModel viewModel, ParcelableValue secondary, ParcelableValue primary,
                               AiBabyEditActivity activity, Continuation<? super ProcessingCoroutine> completion) {
        super(2, (Continuation) completion);
        this.mediaInfo = mediaInfo;
        this.viewModel = viewModel;
        this.secondary = secondary;
        this.primary = primary;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProcessingCoroutine) q((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation completion, Object obj) {
        return new ProcessingCoroutine(this.mediaInfo, this.viewModel, this.secondary, this.primary, this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object emitted;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                Bitmap bitmap = this.primary != null ? this.primary.getBitmap() : null;
                if (!BitmapUtils3.isBitmapValid(bitmap)) {
                    bitmap = this.secondary != null ? this.secondary.getBitmap() : null;
                }
                if (!BitmapUtils3.isBitmapValid(bitmap) && this.mediaInfo != null) {
                    bitmap = BitmapUtils3.loadMediaBitmap(this.activity, this.mediaInfo);
                }
                this.label = 1;
                if (BitmapUtils3.isBitmapValid(bitmap)) {
                    emitted = AiBabyViewModel.processBitmap(this.viewModel, bitmap, this);
                } else {
                    emitted = this.viewModel.resultChannel.emit(new LoadState.Failure(StringDecoder.decode("", "")), this);
                }
                if (emitted == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return emitted;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
    }
}
