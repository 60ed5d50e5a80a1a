/*
 * Coroutine body that makes each view in the swap face page's previewViews visible. create makes a
 * new instance bound to the same page for each launch, and apply runs it with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import melvorio.photoeditor.cartoon.ui.activity.SwapFaceActivity;

/** Shows the swap face page's preview views once the page is up. */
public final class PreviewLoadCoroutine extends SuspendLambda implements Function2 {
    public final SwapFaceActivity activity;
    public int label;

    public PreviewLoadCoroutine(SwapFaceActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object apply(Object scope, Object completion) {
        return ((PreviewLoadCoroutine) this.create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new PreviewLoadCoroutine(this.activity, completion);
    }

    /**
     * It never suspends, so label stays 0. A null list is skipped, and throwOnFailure rethrows a
     * failure passed in before any view changes.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        java.util.List<? extends android.view.View> views = activity.previewViews;
        if (views != null) {
            for (android.view.View view : views) {
                view.setVisibility(android.view.View.VISIBLE);
            }
        }
        return Unit.INSTANCE;
    }
}
