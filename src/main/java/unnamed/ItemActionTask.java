package unnamed;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.PortraitResultActivity;

/** Share target 6 of the portrait result: sends the saved image to its app (package named by the page). */
public final class ItemActionTask implements Function0 {
    public final PortraitResultActivity context;
    public final PortraitResultActivity activity;
    public final String source;

    public ItemActionTask(PortraitResultActivity context, PortraitResultActivity activity, String source) {
        this.context = context;
        this.activity = activity;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        AppUtils.shareFileToPackage(this.context, StringDecoder.decode("", ""), this.activity.imagePath, this.source);
        return Unit.INSTANCE;
    }
}
