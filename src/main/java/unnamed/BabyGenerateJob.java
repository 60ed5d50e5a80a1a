package unnamed;

import android.graphics.Bitmap;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import melvorio.photoeditor.cartoon.viewmodel.AiBabyViewModel;

/** The baby image job the baby page's collector starts: createBabyImage on the loaded photos. */
public final class BabyGenerateJob extends SuspendLambda implements BinaryFunction {
    public int label;
    public final AiBabyViewModel viewModel;
    public final List<Bitmap> bitmaps;

    public BabyGenerateJob(AiBabyViewModel viewModel, List<Bitmap> bitmaps, Continuation<? super BabyGenerateJob> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.bitmaps = bitmaps;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BabyGenerateJob) q((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation completion, Object obj) {
        return new BabyGenerateJob(this.viewModel, this.bitmaps, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object done = AiBabyViewModelCallsKt.createBabyImage(this.viewModel, this.bitmaps, this);
                if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return done;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
    }
}
