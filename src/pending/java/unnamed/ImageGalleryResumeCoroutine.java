/*
 * Coroutine body that writes Boolean.FALSE to the preference key held by
 * AppPreferences.ConfigFlows.configDetail. Each invoke makes a new instance through create, which
 * passes the completion on unchanged, and runs it; label marks whether setData has already been
 * called.
 */
package unnamed;

@DebugInfo(c = "melvorio.photoeditor.cartoon.ui.fragment.common.ImageGalleryFragment$onResume$1$1", f = "ImageGalleryFragment.kt", l = 395, m = "invokeSuspend")
public final class ImageGalleryResumeCoroutine extends SuspendBlock implements Producer2 {
    public int label;

    public ImageGalleryResumeCoroutine(int arity, ContinuationHandle completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LaunchScope launchScope = (LaunchScope) scope;
        return ((ImageGalleryResumeCoroutine) create((ContinuationHandle) completion, launchScope)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle completion, Object value) {
        return new ImageGalleryResumeCoroutine(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            BasePreferences preferences = AppPreferences.INSTANCE;
            // The key is fetched from its lazy holder at the moment the write starts and cast to
            // StoredPreferences.PrefKey.
            StoredPreferences.PrefKey key = (StoredPreferences.PrefKey) AppPreferences.ConfigFlows.configDetail.getValue();
            Boolean value = Boolean.FALSE;
            // label becomes 1 before setData so that, if it suspends and returns the marker, the
            // resumed call skips to the result check instead of writing twice.
            this.label = 1;
            if (preferences.setData(key, value, this) == suspended) {
                return suspended;
            }
        }
        return UnitResult.INSTANCE;
    }
}
