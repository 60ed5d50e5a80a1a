/*
 * Coroutine body that builds a Drawable from the path derived from promInfo.imagePath and then
 * runs an ImageDrawableApplier on the main dispatcher through withContext. label records progress,
 * so a call resumed after suspension only checks the result and finishes.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import melvorio.photoeditor.cartoon.ui.activity.ImageResultNewActivity;

@DebugMetadataInfo(c = "melvorio.photoeditor.cartoon.ui.activity.ImageResultNewActivity$initView$1$1", f = "ImageResultNewActivity.kt", l = {145}, m = "invokeSuspend")
public final class ImageResultLoader extends SuspendBlock implements BinaryFunction {
    // 0 before the image load and 1 once withContext has started; any other value is an illegal
    // resume.
    public int label;
    public final PromInfo promInfo;
    public final ImageResultNewActivity activity;

    public ImageResultLoader(PromInfo promInfo, ImageResultNewActivity imageResultNewActivity, ContinuationHandle<? super ImageResultLoader> continuation) {
        super(2, (ContinuationHandle) continuation);
        this.promInfo = promInfo;
        this.activity = imageResultNewActivity;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        return new ImageResultLoader(this.promInfo, this.activity, (ContinuationHandle<? super ImageResultLoader>) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendSignal suspendSignal = SuspendSignal.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.get("", ""));
            }
            ResultChecks.throwOnFailure(obj);
        } else {
            ResultChecks.throwOnFailure(obj);
            // Drawable.createFromPath returns null for a missing or undecodable file, and that
            // null is passed on to the applier.
            Drawable createFromPath = Drawable.createFromPath(PromInfo.buildPromPath(this.promInfo.imagePath));
            DefaultDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
            MainDispatcher dispatcher = MainDispatcherHolder.dispatcher;
            ImageDrawableApplier imageDrawableSetApplier = new ImageDrawableApplier(this.activity, createFromPath, null);
            // label is set before the call so that, if withContext suspends, the resumed
            // invocation takes the label 1 branch instead of reloading the image.
            this.label = 1;
            // When withContext suspends, the marker goes back to the caller; otherwise the
            // drawable is already applied and the block finishes.
            if (CoroutineLauncher.withContext(dispatcher, imageDrawableSetApplier, this) == suspendSignal) {
                return suspendSignal;
            }
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return ((ImageResultLoader) create((ContinuationHandle) obj2, (CoroutineScope2) obj)).invokeSuspend(UnitValue.INSTANCE);
    }
}
