/*
 * Turns off a stored config flag and then hides the gallery screen's extra frame. invokeSuspend is
 * a two-state machine over label. At 0 it writes false under the config key through
 * AppPreferences, and returns the suspended marker if that write suspends. At 1 it resumes after
 * the write. Both paths end at the same view step, which throws an uninitialized-property
 * exception if the activity's binding is still null.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.GalleryActivity$initListener$1$1", f = "GalleryActivity.kt", l = {407}, m = "invokeSuspend")
public final class GalleryInitCoroutine2
extends SuspendLambda
implements BinaryFunction {
    public int label;
    public final GalleryActivity activity;

    public GalleryInitCoroutine2(GalleryActivity galleryActivity, Continuation<? super GalleryInitCoroutine2> continuation) {
        super(2,(Continuation)continuation);
        this.activity = galleryActivity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        return new GalleryInitCoroutine2(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((GalleryInitCoroutine2)this.create((Continuation)object2, object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int n = this.label;
        if (n != 0) {
            if (n != 1) {
                // Only labels 0 and 1 are valid; any other value means the coroutine was resumed
                // in a state it never reaches.
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure((Object)object);
        } else {
            ResultKt.throwOnFailure((Object)object);
            BasePreferences basePreferences = AppPreferences.INSTANCE;
            Preferences.Key key = AppPreferences.ConfigFlows.getConfigC();
            Boolean bl = false;
            // Label is set before the suspending call, so the resumed run skips the write and goes
            // straight to the view step.
            this.label = 1;
            if (basePreferences.setData(key, bl, (Continuation)this) == object2) {
                return object2;
            }
        }
        GalleryLayoutBinding galleryLayoutBinding = this.activity.binding;
        if (galleryLayoutBinding != null) {
            ViewUtils.setVisible(galleryLayoutBinding.extraFrame, false);
            return Unit.INSTANCE;
        }
        Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
        throw null;
    }
}
