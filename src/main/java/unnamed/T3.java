package unnamed;

import androidx.activity.OnBackPressedCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity;

/** Missing class, written from its caller: the age edit page's back-press callback; handled as a tap on its back button. */
public final class T3 implements Function1<OnBackPressedCallback, Unit> {
    public final AiAgeEditActivity activity;
    public final int kind;

    public T3(AiAgeEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(OnBackPressedCallback callback) {
        ActivityBinding2 binding = this.activity.binding;
        if (binding == null) {
            this.activity.finish();
        } else {
            this.activity.onClick(binding.backButton);
        }
        return Unit.INSTANCE;
    }
}
