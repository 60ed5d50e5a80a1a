/*
 * On a result from the image message dialog, opens the portrait fragment for the unlock activity
 * with a bundle holding one string entry and one int entry set to 1.
 */
package unnamed;

import android.os.Bundle;

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitUnlockActivity;

public final class PortraitUnlockCallback implements ImageMessageDialog.ResultCallback {
    public final AiPortraitUnlockActivity unlockActivity;

    public PortraitUnlockCallback(AiPortraitUnlockActivity unlockActivity) {
        this.unlockActivity = unlockActivity;
    }

    @Override
    public final void onResult(Event2 event2) {
        Bundle pricingBundle = new Bundle();
        pricingBundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        pricingBundle.putInt(StringDecoder.decode("", ""), 1);
        // The two false flags and 60 go unchanged to showPortraitFragment on FragmentNavigator's
        // shared instance.
        FragmentNavigator.showPortraitFragment(FragmentNavigator.instance, this.unlockActivity, pricingBundle, false, false, 60);
    }
}
