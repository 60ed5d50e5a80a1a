/*
 * Reports an image data error for the gallery activity. The body loads the error text from
 * resources, shows it in the activity's info dialog, then hides the header frame. It never
 * suspends, so one invokeSuspend call finishes it. q builds a fresh copy bound to a new
 * continuation, and invoke chains q and invokeSuspend to start it.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import melvorio.photoeditor.cartoon.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Function2;
import unnamed.GalleryLayoutBinding;
import unnamed.Intrinsics;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;
import unnamed.ViewUtils;

// GalleryActivity$showImageEditActivity$1$1
@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.GalleryActivity$showImageEditActivity$1$1", f = "GalleryActivity.kt", l = {}, m = "invokeSuspend")
public final class ImageEditErrorCoroutine extends SuspendLambda implements Function2 {

    // Provides the resources, dialog and binding the body uses; q copies it into each new
    // instance.
    public final GalleryActivity activity;

    public ImageEditErrorCoroutine(GalleryActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation q(Continuation completion, Object value) {
        return new ImageEditErrorCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments are swapped: obj2 is the completion continuation and obj is the value,
        // which q ignores.
        return ((ImageEditErrorCoroutine) q((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any UI work runs.
        ResultKt.throwOnFailure(obj);
        String string = this.activity.getResources().getString(R.string.text_image_data_error);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.c("", ""));
        String tag = GalleryActivity.logTag;
        // The dialog is shown before the binding is checked. When the binding is null, the message
        // still appears and only the header step throws.
        this.activity.showInfoDialog(string);
        // A null binding makes the helper throw UninitializedPropertyAccessException, and the
        // header frame keeps its visibility.
        GalleryLayoutBinding binding = this.activity.binding;
        if (binding != null) {
            ViewUtils.setVisible(binding.headerFrame, false);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.c("", ""));
        throw null;
    }
}
