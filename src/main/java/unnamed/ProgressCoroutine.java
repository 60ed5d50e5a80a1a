/*
 * Cycles the dialog's tips through its title in a loop. Each pass shows the tip at index modulo
 * the list size, bumps the shared counter and suspends for 2000 ms. The loop ends on the first
 * pass where the list is null or empty or dialog.K() returns false. The IntRef is handed to every
 * copy made by create, so a restarted loop continues from the count already reached.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * While the progress dialog waits, its title shows its tips one after another, a new one every
 * two seconds; {@code index} counts the tips shown.
 */
@DebugMetadata(c = "unnamed.ImageProgressDialog$onViewCreated$2", f = "ImageProgressDialog.kt", l = {}, m = "invokeSuspend")
public final class ProgressCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;
    public final ImageProgressDialog dialog;
    public final IntRef index;

    public ProgressCoroutine(ImageProgressDialog dialog, Continuation completion, IntRef index) {
        super(2, completion);
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        return ((ProgressCoroutine) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ProgressCoroutine(this.dialog, completion, this.index);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Labels 0 and 1 both enter the same loop, since the only suspension point is the delay at
        // its end.
        if (this.label != 0 && this.label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        while (true) {
            List<String> tips = this.dialog.items;
            if (tips == null || tips.isEmpty() || !this.dialog.K()) {
                return Unit.INSTANCE;
            }
            // A null title view skips the text but still advances the index and waits.
            if (this.dialog.titleText != null) {
                // With three tips and index 4 the title shows tip 4 % 3 = 1, then tip 2, then tip
                // 0.
                this.dialog.titleText.setText(tips.get(this.index.element % tips.size()));
            }
            this.index.element++;
            this.label = 1;
            if (kotlinx.coroutines.DelayKt.delay(2000L, this) == suspended) {
                return suspended;
            }
        }
    }
}
