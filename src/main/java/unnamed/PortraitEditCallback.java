/*
 * Single-method callback that receives a PortraitEditActivity.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity;

public interface PortraitEditCallback {
    void onPortraitEdit(PortraitEditActivity portraitEditActivity);
}
