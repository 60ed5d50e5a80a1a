package unnamed;

import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity;
import melvorio.photoeditor.cartoon.ui.activity.gender.AiGenderEditActivity;

/** Banner page type 18: hands the picked photo to the screen of its feature (AiGenderEditActivity). */
@DebugMetadata(
        c = "melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity$showImageEditActivity$2",
        f = "GalleryBannerActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class EditCoroutine18 extends SuspendLambda implements Function2 {
    public final GalleryBannerActivity activity;
    public final MediaFileInfo fileInfo;

    public EditCoroutine18(GalleryBannerActivity activity, MediaFileInfo fileInfo,
            Continuation<? super EditCoroutine18> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.fileInfo = fileInfo;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        return ((EditCoroutine18) create((Continuation) completionArg, scopeArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new EditCoroutine18(this.activity, this.fileInfo, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        GalleryBannerActivity activity = this.activity;
        MediaFileInfo fileInfo = this.fileInfo;
        Intent next = new Intent(activity.getIntent());
        next.setClass(activity, AiGenderEditActivity.class);
        next.setData(fileInfo.fileUri);
        next.putExtra(StringDecoder.decode("", ""), fileInfo.filePath);
        activity.runOnUiThread(() -> {
            activity.startActivity(next);
            activity.overridePendingTransition(R.anim.au, R.anim.q);
        });
        return Unit.INSTANCE;
    }
}
