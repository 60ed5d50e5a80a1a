/*
 * Single-method callback interface that is handed a StoreAiAvatarActivity instance.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarActivity;

public interface AvatarActivityCallback {
    void onAvatarChosen(StoreAiAvatarActivity dialog);
}
