package unnamed;

import android.view.View;
import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity;

/** Missing class, written from its caller: end action of the age edit page's pro banner slide-out; hides the banner. */
public final class HideRunnable implements Runnable {
    public final AiAgeEditActivity activity;
    public final int kind;

    public HideRunnable(AiAgeEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AiAgeEditBinding binding = this.activity.binding;
        if (binding == null) {
            return;
        }
        binding.proBanner.setVisibility(View.GONE);
    }
}
