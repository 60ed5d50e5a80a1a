/*
 * Runs a one-time injection step for a BaseActivity when attach is called. The kind chosen at
 * construction picks the branch. Kind 0 treats the activity as an AiBabyEditActivityBase and hands
 * it to its component's injector. Any other kind treats it as a PortraitResultActivityBase.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;
import melvorio.photoeditor.cartoon.ui.activity.PortraitResultActivity;
import melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyEditActivity;

public final class ActivityInjector2 implements ActivityAttacher {
    public final BaseActivity activity;
    public final int kind;

    public ActivityInjector2(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void attach(ComponentActivity componentActivity) {
        switch (kind) {
            case 0:
                AiBabyEditActivityBase babyEdit = (AiBabyEditActivityBase) activity;
                // The injected flag turns repeated attach calls into no-ops. It is set before the
                // injector runs.
                if (babyEdit.injected) {
                    return;
                }
                babyEdit.injected = true;
                ((BabyEditInjector) babyEdit.generatedComponent()).injectAiBabyEditActivity((AiBabyEditActivity) babyEdit);
                return;
            default:
                // Every kind other than 0 lands here, so the activity must then be a
                // PortraitResultActivityBase, or the cast throws ClassCastException.
                PortraitResultActivityBase portraitResult = (PortraitResultActivityBase) activity;
                if (portraitResult.injected) {
                    return;
                }
                portraitResult.injected = true;
                PortraitResultInjector injector = (PortraitResultInjector) portraitResult.generatedComponent();
                PortraitResultActivity resultActivity = (PortraitResultActivity) portraitResult;
                injector.getClass();
        }
    }
}
