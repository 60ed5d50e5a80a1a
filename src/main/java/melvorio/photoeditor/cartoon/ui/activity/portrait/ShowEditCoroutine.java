/*
 * Coroutine that passes the media file in mediaHolder to AiPortraitActivity.showImageEditActivity.
 * It does so only while the activity is neither finishing nor destroyed, because that method reads
 * the binding's views and starts background work tied to the activity's lifecycle.
 */
package melvorio.photoeditor.cartoon.ui.activity.portrait;

import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.MediaFileInfo;
import unnamed.ResultKt;
import unnamed.SuspendLambda;
import kotlin.Unit;
import unnamed.ValueHolder;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity$processTakePhotoResult$2$2", f = "AiPortraitActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowEditCoroutine extends SuspendLambda implements BinaryFunction {
    public final AiPortraitActivity activity;
    // Read when the job runs, not when it is created, so the value set in the holder beforehand is
    // what gets used.
    public final ValueHolder<MediaFileInfo> mediaHolder;

    public ShowEditCoroutine(AiPortraitActivity activity, ValueHolder<MediaFileInfo> mediaHolder,
            Continuation<? super ShowEditCoroutine> nv) {
        super(2, (Continuation) nv);
        this.activity = activity;
        this.mediaHolder = mediaHolder;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        kotlinx.coroutines.CoroutineScope var3 = (kotlinx.coroutines.CoroutineScope) var1;
        return ((ShowEditCoroutine) create((Continuation) var2, var3))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation nv, Object value) {
        // Passes the same holder on, so the new instance sees values written after this one was
        // built.
        return new ShowEditCoroutine(this.activity, this.mediaHolder, nv);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AiPortraitActivity activity = this.activity;
        // Skipping a dead activity drops the photo silently; nothing is shown or reported.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.showImageEditActivity(this.mediaHolder.value);
        }

        return Unit.INSTANCE;
    }
}
