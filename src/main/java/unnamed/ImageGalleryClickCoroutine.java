/*
 * Coroutine body launched from ImageGalleryFragment.onClick after the folder panel is opened or
 * closed; it stores false under the preference key enabledShowSelectorAnimCircle. invoke builds a
 * fresh instance through create and runs it at once, and label keeps the resume point so a
 * suspended write comes back only to the result check.
 */
package unnamed;

@DebugInfo(c = "melvorio.photoeditor.cartoon.ui.fragment.common.ImageGalleryFragment$onClick$1", f = "ImageGalleryFragment.kt", l = 819, m = "invokeSuspend")
public final class ImageGalleryClickCoroutine extends SuspendBlock implements Producer2 {
    public int label;

    public ImageGalleryClickCoroutine(int arity, ContinuationHandle completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LaunchScope launchScope = (LaunchScope) scope;
        return ((ImageGalleryClickCoroutine) create((ContinuationHandle) completion, launchScope)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        return new ImageGalleryClickCoroutine(2, (ContinuationHandle) ContinuationBridge.of(completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            // label is set to 1 before the write, so if the preference call suspends, the resumed
            // invokeSuspend takes the label-1 branch and only checks the result instead of writing
            // again.
            this.label = 1;
            Object stored = AppPreferences.INSTANCE.putBoolean("enabledShowSelectorAnimCircle", false, this);
            if ((stored != suspended ? UnitResult.INSTANCE : stored) == suspended) {
                return suspended;
            }
        }
        return UnitResult.INSTANCE;
    }
}
