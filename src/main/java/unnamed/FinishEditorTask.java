/*
 * Coroutine step that ApplyEraseTask runs on the main dispatcher at its end. It rethrows a failed
 * result first. Then, if K() holds for the captured ImageTemplatesEditorFragment, it pops that
 * fragment class through DialogLauncher using h0().
 */
package unnamed;

import kotlin.coroutines.Continuation;

@CoroutineDebugInfo(c = "melvorio.photoeditor.cartoon.ui.fragment.template.ImageTemplatesEditorFragment$onClick$1$1", f = "ImageTemplatesEditorFragment.kt", l = {}, m = "invokeSuspend")
public final class FinishEditorTask extends SuspendBlock implements BinaryFunction {
    public final ImageTemplatesEditorFragment fragment;

    public FinishEditorTask(ImageTemplatesEditorFragment fragment, Continuation<? super FinishEditorTask> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // invoke builds a fresh instance through create and runs it at once, with Unit as the
        // resumed result.
        return ((FinishEditorTask) create((Continuation) continuation, coroutineScope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // The value argument is ignored; each new instance only carries the fragment over, so the
        // task needs nothing else to run.
        return new FinishEditorTask(fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        androidx.fragment.app.d host = this.fragment;
        if (host.K()) {
            DialogLauncher.popFragmentByClass(host.h0(), ImageTemplatesEditorFragment.class);
        }
        return UnitValue.INSTANCE;
    }
}
