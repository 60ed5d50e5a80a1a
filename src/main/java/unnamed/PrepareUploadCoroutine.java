package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import melvorio.photoeditor.cartoon.viewmodel.ImageEnhanceViewModel;

/**
 * Run on the IO dispatcher before the enhance upload: makes room for the compressed picture (its
 * folder exists, a file left by an earlier upload is gone).
 */
public final class PrepareUploadCoroutine extends SuspendLambda implements BinaryFunction {
    public final ImageEnhanceViewModel viewModel;

    public PrepareUploadCoroutine(ImageEnhanceViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object scope, Object completion) {
        return ((PrepareUploadCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new PrepareUploadCoroutine(viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        File file = new File(PlatformHelper.getCompressedPath());
        File folder = file.getParentFile();
        if (folder != null && !folder.exists()) {
            folder.mkdirs();
        }
        if (file.exists()) {
            file.delete();
        }
        return Unit.INSTANCE;
    }
}
