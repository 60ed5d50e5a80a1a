/*
 * Makes the AI image screen's progress view visible and returns Unit without suspending;
 * SaveBitmapCoroutine runs it on the main dispatcher before writing the bitmap.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.AiImageResultActivity;

@DebugMetadata(
   c = "melvorio.photoeditor.cartoon.ui.activity.AiImageResultActivity$doSave$2$1$1",
   f = "AiImageResultActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaveWithoutWatermark extends CoroutineBlock implements Function2 {
    public final AiImageResultActivity activity;

    public SaveWithoutWatermark(AiImageResultActivity activity, Continuation<? super SaveWithoutWatermark> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((SaveWithoutWatermark) this.create((Continuation) p2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // The scope value is not kept, because the body never uses it.
        return new SaveWithoutWatermark(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in as the resume value before touching the view.
        ResultKt.throwOnFailure(result);
        ViewUtils.setVisible(this.activity.binding.progressView, true);
        return Unit.INSTANCE;
    }
}
