/*
 * Coroutine body that waits two seconds, then shows or hides the avatar layout's more button from
 * a stored boolean that defaults to false. It is a hand-written state machine: label 0 means not
 * yet started and label 1 means resumed after the delay.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import android.view.View;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.main.AvatarLayout$1$1", f = "AvatarLayout.kt", l = 68,
        m = "invokeSuspend")
public final class AvatarHintCoroutine extends CoroutineLambda implements Function2 {
    public final PackageListView avatarLayout;

    public int label;

    public AvatarHintCoroutine(PackageListView avatarLayout, Continuation<
            ? super AvatarHintCoroutine> completion) {
        // The arity of 2 matches invoke, which takes a scope and a continuation.
        super(2, (Continuation) completion);
        this.avatarLayout = avatarLayout;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new AvatarHintCoroutine(this.avatarLayout, completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object s = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any label other than 0 or 1 is an invalid resume and throws.
        switch (this.label) {
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
            case 1:
                ResultKt.throwOnFailure(o);
                break;
            case 0:
                ResultKt.throwOnFailure(o);

                // The label is set before the delay so that a later resume skips straight to the
                // view update.
                this.label = 1;
                // Returning the suspended marker hands control back; the body runs again with
                // label 1 when the delay ends.
                if (CoroutineUtilsKt.delay(2000L, this) == s) return s;
        }
        View hintView = this.avatarLayout.binding.moreButton;
        String key = StringDecoder.decode("", "");
        ViewUtils.setVisible(hintView, AppPreferences.INSTANCE.getBoolean(key, false));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        // Each invoke builds a fresh instance, so every launch has its own label state.
        return ((AvatarHintCoroutine) create((Continuation) o1, scope)).invokeSuspend(Unit.INSTANCE);
    }
}
