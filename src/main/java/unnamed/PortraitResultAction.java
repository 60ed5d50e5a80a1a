/*
 * When c() runs, it passes the image path of the given PortraitResultActivity to
 * AppUtils.sendFileIntent, with the first activity as the sender, and then returns WL0.a.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.PortraitResultActivity;

public final class PortraitResultAction implements Function0Alias {
    public final PortraitResultActivity activity;
    public final PortraitResultActivity resultActivity;

    public PortraitResultAction(PortraitResultActivity activity, PortraitResultActivity resultActivity) {
        this.activity = activity;
        this.resultActivity = resultActivity;
    }

    @Override
    public final Object c() {
        String tag = PortraitResultActivity.TAG;
        AppUtils.sendFileIntent(this.activity, this.resultActivity.imagePath, StringDecoder.decode("", ""));
        return WL0.a;
    }
}
