/*
 * Two-step suspend body that saves the current result without a watermark. It first checks that no
 * image path is set yet and that the cached result bitmap is valid, then switches to the main
 * dispatcher to show the save progress. After resuming it picks a save path, marks the app state
 * as saved and hands the bitmap to the view model's saveAndReport, whose return value becomes the
 * coroutine's result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import android.graphics.Bitmap;
import android.text.TextUtils;

import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarResultActivity;
import melvorio.photoeditor.cartoon.viewmodel.ImageResultViewModel;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarResultActivity$doSave$2$1", f = "AvatarResultActivity.kt", l = {455}, m = "invokeSuspend")
public final class SaveWithoutWatermarkCoroutine extends SuspendLambda implements BinaryFunction {
    public Bitmap bitmap;
    public final AvatarResultActivity activity;
    // 0 is the first entry and 1 the resume after withContext; any other value throws.
    public int label;

    public SaveWithoutWatermarkCoroutine(AvatarResultActivity avatarResultActivity, Continuation<? super SaveWithoutWatermarkCoroutine> continuation) {
        super(2, continuation);
        this.activity = avatarResultActivity;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveWithoutWatermarkCoroutine) create((Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SaveWithoutWatermarkCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        AvatarResultActivity avatarResultActivity = this.activity;
        Bitmap bitmap;
        if (i != 0) {
            if (i == 1) {
                bitmap = this.bitmap;
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            boolean empty = TextUtils.isEmpty(avatarResultActivity.imagePath);
            BitmapCache bitmapCache = BitmapCache.INSTANCE;
            String str2 = (String) avatarResultActivity.resultPath.getValue();
            bitmapCache.getClass();
            bitmap = BitmapCache.loadFromCache(str2);
            // Returns Failure(263) when imagePath already holds text or the bitmap is invalid;
            // because imagePath is set below on success, a repeat run is refused before any UI
            // change.
            if (!empty || !BitmapUtils3.isBitmapValid(bitmap)) {
                return new SaveResult.Failure(263);
            }
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
            kotlinx.coroutines.CoroutineDispatcher main = kotlinx.coroutines.Dispatchers.getMain();
            ShowSaveProgressCoroutine showSaveProgressCoroutine = new ShowSaveProgressCoroutine(avatarResultActivity, null);
            // Both are stored before suspending so the resumed call at label 1 can read the bitmap
            // back from the field.
            this.bitmap = bitmap;
            this.label = 1;
            // If withContext suspends, the marker is returned and this method is called again
            // later with label 1; otherwise execution falls straight through to the save.
            if (CoroutineLauncher.withContext(main, showSaveProgressCoroutine, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        avatarResultActivity.imagePath = MediaSaver.getSavePath(MediaSaver.INSTANCE, avatarResultActivity, false, 6);
        AppState.INSTANCE.getClass();
        AppState.saved = true;
        String tag = StringDecoder.decode("", "");
        LogHelper.log("doSaveNoWatermark: savedPath = ", avatarResultActivity.imagePath, tag);
        ImageResultViewModel value = (ImageResultViewModel) avatarResultActivity.imageViewModel.getValue();
        Intrinsics.checkNotNull(bitmap);
        return ImageResultViewModel.saveAndReport(value, bitmap, avatarResultActivity.imagePath, 12);
    }
}
