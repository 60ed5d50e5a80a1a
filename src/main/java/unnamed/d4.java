package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity;

/**
 * Missing class, written from its caller: when the age edit page's processing overlay closes before
 * the request reached 100 % (the user went back), the request is given up.
 */
public final class d4 implements Runnable {
    public final AiAgeEditActivity activity;
    public final int kind;

    public d4(AiAgeEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.activity.getViewModel().progress < 100) {
            this.activity.getViewModel().cancelRequest();
        }
    }
}
