package unnamed;

import androidx.activity.OnBackPressedCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity;

/** Missing class, written from its caller: the age edit page's back-press callback, the page's CallbackDispatcher (kind 0). */
public final class AiAgeBackPressCallback implements Function1<OnBackPressedCallback, Unit> {
    public final AiAgeEditActivity activity;
    public final int kind;

    public AiAgeBackPressCallback(AiAgeEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(OnBackPressedCallback callback) {
        return (Unit) new CallbackDispatcher(activity, kind).invoke(callback);
    }
}
