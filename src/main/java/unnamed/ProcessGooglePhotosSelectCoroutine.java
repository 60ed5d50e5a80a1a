/*
 * Handles a picked photo for the baby screen. It reads the Uri from a shared holder, turns it into
 * a MediaFileInfo, then runs AddSelectedPhotoCoroutine through MainThreadDispatcher.a to mark the
 * file in the picker and add it to the result list. The list is shared with the caller, so the new
 * entry is visible there once this coroutine completes. q passes the same holder, activity and
 * list on to each fresh instance.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyActivity;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyActivity$processGooglePhotosSelect$1", f = "AiBabyActivity.kt", l = {599}, m = "invokeSuspend")
public final class ProcessGooglePhotosSelectCoroutine extends SuspendLambdaAlias implements SuspendFunction2 {
    // 0 before the switch to the other dispatcher, and 1 once the AddSelectedPhotoCoroutine step
    // has finished.
    public int label;
    public final ObjectRef<Uri> uriRef;
    public final AiBabyActivity this$0;
    public final ArrayList resultList;

    public ProcessGooglePhotosSelectCoroutine(ObjectRef valueHolder, AiBabyActivity aiBabyActivity, ArrayList arrayList, ContinuationAlias continuation) {
        super(2, continuation);
        this.uriRef = valueHolder;
        this.this$0 = aiBabyActivity;
        this.resultList = arrayList;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        return ((ProcessGooglePhotosSelectCoroutine) q((ContinuationAlias) obj2, (CoroutineScopeAlias) obj)).s(WL0.a);
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias continuation, Object obj) {
        return new ProcessGooglePhotosSelectCoroutine(this.uriRef, this.this$0, this.resultList, continuation);
    }

    @Override
    public final Object s(Object obj) {
        Object coroutineSingletons = ow.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            KotlinResults.b(obj);
        } else {
            KotlinResults.b(obj);
            // The Uri is read from the holder when s first runs, not at construction, so a value
            // set in the holder in between is the one used.
            Object uri = this.uriRef.m;
            Intrinsics3.d(uri, StringDecoder.decode("", ""));
            // The MediaFileInfo is built here, before the switch, so only the picker and list
            // updates run through the other dispatcher.
            MediaFileInfo mediaFileInfoCreateMediaFileInfo = AppUtils.createMediaFileInfo((Uri) uri);
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = fE.a;
            kotlinx.coroutines.CoroutineDispatcher coroutineContext = MainThreadDispatcher.a;
            ArrayList arrayList = this.resultList;
            AiBabyActivity aiBabyActivity = this.this$0;
            AddSelectedPhotoCoroutine addSelectedPhotoCoroutine = new AddSelectedPhotoCoroutine(aiBabyActivity, mediaFileInfoCreateMediaFileInfo, arrayList, null);
            // Label 1 is set before suspending, so the resume lands in the branch that only
            // returns.
            this.label = 1;
            if (CoroutineStarters.z(coroutineContext, addSelectedPhotoCoroutine, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return WL0.a;
    }

    /** The same job for a caller that holds the picked photo's address in a StringRef. */
    public ProcessGooglePhotosSelectCoroutine(StringRef uriRef, AiBabyActivity aiBabyActivity, ArrayList arrayList, ContinuationAlias continuation) {
        // The StringRef's value is read once and copied into a new ObjectRef, so later changes to
        // the StringRef are not seen here, unlike changes to a holder passed to the other
        // constructor.
        this(refOf(uriRef.value), aiBabyActivity, arrayList, continuation);
    }

    // Wraps one value in a new ObjectRef holder.
    private static ObjectRef refOf(Object value) {
        ObjectRef ref = new ObjectRef();
        ref.m = value;
        return ref;
    }
}
