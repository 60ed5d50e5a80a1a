package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyEditActivity;

/** Missing class, written from its caller: the baby edit page's lazy mode, the page it was opened from (its intent extra; absent, empty). */
public final class ModeSupplier implements Function0 {
    public final AiBabyEditActivity activity;
    public final int kind;

    public ModeSupplier(AiBabyEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String mode = this.activity.getIntent().getStringExtra(StringDecoder.decode("", ""));
        return mode == null ? "" : mode;
    }
}
