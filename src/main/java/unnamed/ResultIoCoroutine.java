package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionResultActivity;
import melvorio.photoeditor.cartoon.viewmodel.ImageResultViewModel;

/**
 * The expression result is saved to the photos (off the main thread, watermarked for a free user as
 * the result view model decides); the saved file is what the page's share buttons send.
 */
@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionResultActivity$onCreate$1", f = "AiExpressionResultActivity.kt", l = {}, m = "invokeSuspend")
public final class ResultIoCoroutine extends SuspendLambda implements BinaryFunction {
    public final AiExpressionResultActivity activity;

    public ResultIoCoroutine(AiExpressionResultActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        return ((ResultIoCoroutine) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ResultIoCoroutine(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AiExpressionResultActivity page = this.activity;
        Bitmap bitmap = page.bitmap;
        if (!ImageUtils.isBitmapValid(bitmap)) {
            return Unit.INSTANCE;
        }
        ImageResultViewModel model = (ImageResultViewModel) page.viewModel.getValue();
        String destination = MediaSaver.getSavePath(MediaSaver.INSTANCE, page, false, 0);
        // 8: a free user's copy carries the watermark.
        SaveResult saved = ImageResultViewModel.saveAndReport(model, bitmap, destination, 8);
        if (saved instanceof SaveResult.Success) {
            page.filePath = ((SaveResult.Success) saved).savedPath;
        } else if (saved instanceof SaveResult.Done) {
            page.filePath = ((SaveResult.Done) saved).savedPath;
        }
        return Unit.INSTANCE;
    }
}
