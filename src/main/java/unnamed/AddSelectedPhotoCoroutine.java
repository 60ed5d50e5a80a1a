/*
 * Coroutine body that records one picked photo: it marks the file as selected in the activity's
 * media picker, if there is one, and appends the file to a result list shared with the caller. It
 * has no suspension point, so s runs from start to end in one call, and o builds a fresh instance
 * through q with the given continuation before running it.
 */
package unnamed;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyActivity;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyActivity$processGooglePhotosSelect$1$1", f = "AiBabyActivity.kt", l = {}, m = "invokeSuspend")
public final class AddSelectedPhotoCoroutine extends SuspendLambdaAlias implements SuspendFunction2 {
    public final MediaFileInfo $fileInfo;
    public final ArrayList $resultList;
    public final AiBabyActivity this$0;

    public AddSelectedPhotoCoroutine(AiBabyActivity aiBabyActivity, MediaFileInfo mediaFileInfo, ArrayList arrayList, ContinuationAlias continuation) {
        super(2, continuation);
        this.this$0 = aiBabyActivity;
        this.$fileInfo = mediaFileInfo;
        this.$resultList = arrayList;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        return ((AddSelectedPhotoCoroutine) q((ContinuationAlias) obj2, (CoroutineScopeAlias) obj)).s(WL0.a);
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias continuation, Object obj) {
        return new AddSelectedPhotoCoroutine(this.this$0, this.$fileInfo, this.$resultList, continuation);
    }

    @Override
    public final Object s(Object obj) {
        Object coroutineSingletons = ow.COROUTINE_SUSPENDED;
        KotlinResults.b(obj);
        ImageGalleryFragment imageGalleryFragment = this.this$0.mediaPicker;
        MediaFileInfo mediaFileInfo = this.$fileInfo;
        if (imageGalleryFragment != null) {
            // The file's content hash is the selection key here; a null picker skips only this
            // step, and the file is still added below.
            imageGalleryFragment.toggleSelection(mediaFileInfo, mediaFileInfo.contentHash);
        }
        // The list belongs to the caller, so this append is the result the caller reads;
        // ProcessGooglePhotosSelectCoroutine runs this body through the dispatcher it switches to.
        this.$resultList.add(mediaFileInfo);
        return WL0.a;
    }
}
