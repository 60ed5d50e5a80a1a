/*
 * Stores the name of a chosen folder under the preference key RecentPhotoFolder in AppPreferences.
 * The first call issues putString and may suspend; a later resume with label 1 only rethrows a
 * failure. The folder is captured at construction, and q copies it into each new instance.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import unnamed.AppPreferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Function2;
import unnamed.PickerData;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

// GalleryActivity$onSwitchMediaFolder$1$1
@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.GalleryActivity$onSwitchMediaFolder$1$1", f = "GalleryActivity.kt", l = {1420}, m = "invokeSuspend")
public final class SaveRecentFolderCoroutine extends SuspendLambda implements Function2 {
    // The value is 0 before putString is issued and 1 after it. Any other value throws
    // IllegalStateException.
    public int label;

    // Only its name is read, and only once, when the write is issued.
    public final PickerData folder;

    public SaveRecentFolderCoroutine(PickerData folder, Continuation continuation) {
        super(2, continuation);
        this.folder = folder;
    }

    @Override
    public final Continuation q(Continuation completion, Object value) {
        return new SaveRecentFolderCoroutine(folder, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveRecentFolderCoroutine) q((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        String str = "";
        if (i != 0) {
            // This branch resumes after a suspended putString. It rethrows a failure, otherwise it
            // returns Unit without writing again.
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoder.c(str, str));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            // For example, a folder whose name is Camera leads to putString("RecentPhotoFolder",
            // "Camera", this).
            String str2 = this.folder.name;
            // The label is set before the call, so a resume after suspension takes the label 1
            // branch and does not repeat the write.
            this.label = 1;
            if (AppPreferences.INSTANCE.putString("RecentPhotoFolder", str2, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}
