/*
 * Suspend block that shows the result image by making the activity's imageAction view visible and
 * setting the given drawable on it, then completes with UnitValue. It has no suspension points, so
 * invokeSuspend runs straight through. create copies the activity and drawable into a fresh block
 * for a new continuation, and apply runs create and then invokeSuspend.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import melvorio.photoeditor.cartoon.ui.activity.ImageResultNewActivity;

@DebugMetadataInfo(c = "melvorio.photoeditor.cartoon.ui.activity.ImageResultNewActivity$initView$1$1$1", f = "ImageResultNewActivity.kt", l = {}, m = "invokeSuspend")
public final class ImageDrawableApplier extends SuspendBlock implements BinaryFunction {
    public final Drawable drawable;
    public final ImageResultNewActivity activity;

    public ImageDrawableApplier(ImageResultNewActivity imageResultNewActivity, Drawable drawable, ContinuationHandle<? super ImageDrawableApplier> continuation) {
        // Arity 2 matches apply, which takes the scope and the continuation.
        super(2, (ContinuationHandle) continuation);
        this.activity = imageResultNewActivity;
        this.drawable = drawable;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        return new ImageDrawableApplier(this.activity, this.drawable, (ContinuationHandle<? super ImageDrawableApplier>) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendSignal suspendSignal = SuspendSignal.COROUTINE_SUSPENDED;
        // A failed prior result is rethrown before any view is touched.
        ResultChecks.throwOnFailure(obj);
        ImageResultNewActivity imageResultNewActivity = this.activity;
        FragmentImageSuperBinding binding = imageResultNewActivity.binding;
        // An unset binding raises an error through NullChecks here instead of continuing.
        if (binding == null) {
            NullChecks.throwUninitializedProperty(StringDecoder.get("", ""));
            throw null;
        }
        ViewUtils.setVisible(binding.imageAction, true);
        // The binding is read and checked again before the second use rather than reusing the
        // first reference.
        FragmentImageSuperBinding currentBinding = imageResultNewActivity.binding;
        if (currentBinding == null) {
            NullChecks.throwUninitializedProperty(StringDecoder.get("", ""));
            throw null;
        }
        currentBinding.imageAction.setImageDrawable(this.drawable);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return ((ImageDrawableApplier) create((ContinuationHandle) obj2, (CoroutineScope2) obj)).invokeSuspend(UnitValue.INSTANCE);
    }
}
