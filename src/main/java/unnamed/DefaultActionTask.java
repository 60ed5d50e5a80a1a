package unnamed;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.PortraitResultActivity;

/** The portrait result's share button (share target 0): shares the saved image through the system share sheet. */
public final class DefaultActionTask implements Function0 {
    public final PortraitResultActivity context;
    public final PortraitResultActivity activity;
    public final String source;

    public DefaultActionTask(PortraitResultActivity context, PortraitResultActivity activity, String source) {
        this.context = context;
        this.activity = activity;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        AppUtils.shareFile(this.context, this.activity.imagePath, this.source);
        return Unit.INSTANCE;
    }
}
