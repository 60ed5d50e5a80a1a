/*
 * Suspending coroutine step that reads one preference through PreferenceHolder.read, under the key
 * from StringDecoder.decode, and then completes with Unit, discarding the value read.
 */
package unnamed;

@CoroutineDebugInfo(c = "melvorio.photoeditor.cartoon.ui.fragment.template.ImageTemplatesEditorFragment$onViewCreated$3$1", f = "ImageTemplatesEditorFragment.kt", l = 183, m = "invokeSuspend")
public final class ViewCreatedPreferenceTask extends SuspendBlock implements BinaryFunction {
    public int label;

    public ViewCreatedPreferenceTask() {
        super(0, null);
        throw null;
    }

    public ViewCreatedPreferenceTask(int arity, Resumable continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ScopeHandle coroutineScope = (ScopeHandle) scope;
        return ((ViewCreatedPreferenceTask) create((Resumable) continuation, coroutineScope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Resumable create(Resumable continuation, Object value) {
        // create ignores value and always builds an arity-2 instance around the given
        // continuation.
        return new ViewCreatedPreferenceTask(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int i = this.label;
        // label drives the resume. 0 sets label to 1 before the read, so a suspended read resumes
        // in the 1 branch, which only rethrows a failure. Any other label throws
        // IllegalStateException.
        if (i == 0) {
            ResultChecks.throwOnFailure(result);
            PreferenceHolder preferenceHolder = PreferenceHolder.INSTANCE;
            String key = StringDecoder.decode("", "");
            this.label = 1;
            if (preferenceHolder.read(key, this) == suspended) {
                return suspended;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        } else {
            ResultChecks.throwOnFailure(result);
        }
        return UnitValue.INSTANCE;
    }
}
