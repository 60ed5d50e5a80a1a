package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity;

/** Missing class, written from its caller: as the pro banner slides in, it becomes visible. */
public final class AiAgeProBannerShow implements Runnable {
    public final AiAgeEditActivity activity;
    public final int kind;

    public AiAgeProBannerShow(AiAgeEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AiAgeEditBinding binding = this.activity.binding;
        if (binding != null) {
            ViewUtils.setVisible(binding.proBanner, true);
        }
    }
}
