package unnamed;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity;

/** No usable face on the portrait page's photo (detection error code): the page says so and stops its progress. */
public final class FragmentCallback implements Function1 {
    public final AiPortraitActivity activity;
    public final int kind;

    public FragmentCallback(AiPortraitActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object code) {
        if (!activity.isFinishing()) {
            activity.showConfirmDialog();
            ViewUtils.setVisible(activity.binding.progressPanel, false);
        }
        return Unit.INSTANCE;
    }
}
