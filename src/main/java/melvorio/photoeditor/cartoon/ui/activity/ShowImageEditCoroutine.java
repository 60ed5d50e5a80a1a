/*
 * Opens the image edit screen for a media file held in a shared ValueHolder, but only while the
 * gallery activity is still alive. The holder is read when the body runs, not when the coroutine
 * is built, so it sees whatever value was stored there by then. It never suspends, and q copies
 * both captured values into each new instance.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Function2;
import unnamed.MediaFileInfo;
import unnamed.ResultKt;
import unnamed.SuspendLambda;
import kotlin.Unit;
import unnamed.ValueHolder;

// GalleryActivity$processTakePhotoResult$2$3
@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.GalleryActivity$processTakePhotoResult$2$3", f = "GalleryActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowImageEditCoroutine extends SuspendLambda implements Function2 {

    public final GalleryActivity activity;
    // The holder is shared with the code that created this coroutine. Whatever it holds at run
    // time is passed as is to showImageEditActivity.
    public final ValueHolder<MediaFileInfo> infoHolder;

    public ShowImageEditCoroutine(GalleryActivity activity, ValueHolder<MediaFileInfo> infoHolder, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.infoHolder = infoHolder;
    }

    @Override
    public final Continuation q(Continuation completion, Object value) {
        return new ShowImageEditCoroutine(activity, infoHolder, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowImageEditCoroutine) q((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // When the activity is finishing or destroyed, nothing is opened and the body just returns
        // Unit.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            this.activity.showImageEditActivity(this.infoHolder.value);
        }
        return Unit.INSTANCE;
    }
}
