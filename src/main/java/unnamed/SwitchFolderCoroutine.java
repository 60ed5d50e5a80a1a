/*
 * Coroutine body launched by ImageGalleryFragment.onFolderSelected that saves the chosen folder's
 * name under the preference key RecentPhotoFolder. create copies the same bucket into a new
 * instance for each run, and label records whether the write has already been started.
 */
package unnamed;

@DebugInfo(c = "melvorio.photoeditor.cartoon.ui.fragment.common.ImageGalleryFragment$onSwitchMediaFolder$1$1", f = "ImageGalleryFragment.kt", l = 711, m = "invokeSuspend")
public final class SwitchFolderCoroutine extends SuspendBlock implements Producer2 {
    public int label;
    public final PickerData bucket;

    public SwitchFolderCoroutine(PickerData bucket, ContinuationHandle<? super SwitchFolderCoroutine> completion) {
        super(2, (ContinuationHandle) completion);
        this.bucket = bucket;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LaunchScope launchScope = (LaunchScope) scope;
        return ((SwitchFolderCoroutine) create((ContinuationHandle) completion, launchScope)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        return new SwitchFolderCoroutine(bucket, (ContinuationHandle) ContinuationBridge.of(completion));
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
            String folderName = bucket.name;
            this.label = 1;
            Object stored = AppPreferences.INSTANCE.putString("RecentPhotoFolder", folderName, this);
            // The conditional yields the suspension marker only when putString returned it, so a
            // finished write falls through to return UnitResult while a pending one returns the
            // marker and resumes under label 1.
            if ((stored != suspended ? UnitResult.INSTANCE : stored) == suspended) {
                return suspended;
            }
        }
        return UnitResult.INSTANCE;
    }
}
