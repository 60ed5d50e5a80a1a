/*
 * Shares the result image from a portrait result activity when invoked, returning the unit value.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.PortraitResultActivity;

public final class ShareImageTask implements Invokable, Function0 {

    public final PortraitResultActivity activity;

    public final PortraitResultActivity owner;

    public final String extraText;

    public ShareImageTask(PortraitResultActivity portraitResultActivity, PortraitResultActivity portraitResultActivity2, String str) {
        this.activity = portraitResultActivity;
        this.owner = portraitResultActivity2;
        this.extraText = str;
    }

    @Override
    public final Object invoke() {
        String str = PortraitResultActivity.TAG;
        PortraitResultActivity portraitResultActivity = this.activity;
        // The owner's imagePath is read at invoke time, not at construction, so a path set after
        // the task is built is the one shared.
        AppUtils.shareFileToPackage(portraitResultActivity, StringDecoder.decode("", ""), this.owner.imagePath, this.extraText);
        return UnitValue.INSTANCE;
    }
}
