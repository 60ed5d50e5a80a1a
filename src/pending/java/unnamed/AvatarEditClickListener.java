/*
 * Click handler that leaves AvatarEditActivity for StoreAiAvatarActivity, then finishes the
 * activity. When one marker extra is present in the current intent, a set of extras is carried
 * over. Any exception while building or starting the intent is printed and logged rather than
 * thrown. The dialog passed in is dismissed after every click, whether or not the switch
 * succeeded.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarActivity;

public final class AvatarEditClickListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.b dialog;
    public final AvatarEditActivity activity;

    public AvatarEditClickListener(com.google.android.material.bottomsheet.b dialog, AvatarEditActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str = AvatarEditActivity.TAG;
        AvatarEditActivity avatarEditActivity = this.activity;
        avatarEditActivity.getMAppExitUtils().getClass();
        String tag = AppLogConfig.TAG;
        System.currentTimeMillis();
        try {
            Intent intent = new Intent();
            intent.setClass(avatarEditActivity, StoreAiAvatarActivity.class);
            // Without the marker extra, the new activity starts with no extras at all.
            if (avatarEditActivity.getIntent().hasExtra(StringDecoder.decode("", ""))) {
                intent.putExtra(StringDecoder.decode("", ""), avatarEditActivity.getIntent().getStringExtra(StringDecoder.decode("", "")));
                // Missing int extras are copied with defaults, -1 for this one and 0 for the five
                // after it, so each of these keys always gets a value in the new intent.
                intent.putExtra(StringDecoder.decode("", ""), avatarEditActivity.getIntent().getIntExtra(StringDecoder.decode("", ""), -1));
                intent.putExtra(StringDecoder.decode("", ""), avatarEditActivity.getIntent().getIntExtra(StringDecoder.decode("", ""), 0));
                intent.putExtra(StringDecoder.decode("", ""), avatarEditActivity.getIntent().getIntExtra(StringDecoder.decode("", ""), 0));
                intent.putExtra(StringDecoder.decode("", ""), avatarEditActivity.getIntent().getIntExtra(StringDecoder.decode("", ""), 0));
                intent.putExtra(StringDecoder.decode("", ""), avatarEditActivity.getIntent().getIntExtra(StringDecoder.decode("", ""), 0));
                intent.putExtra(StringDecoder.decode("", ""), avatarEditActivity.getIntent().getIntExtra(StringDecoder.decode("", ""), 0));
                Intent intent2 = avatarEditActivity.getIntent();
                MediaFileInfo mediaFileInfo = null;
                if (intent2 != null) {
                    mediaFileInfo = (MediaFileInfo) intent2.getParcelableExtra(StringDecoder.decode("", ""));
                }
                // Put even when null, so whenever the marker extra was present, this key is always
                // in the new intent.
                intent.putExtra(StringDecoder.decode("", ""), mediaFileInfo);
            }
            avatarEditActivity.startActivity(intent);
            // Finishing after startActivity takes the editing screen off the back stack, so back
            // does not return to it.
            avatarEditActivity.finish();
            Logger2.log(tag, StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
            TransportAdapter.logMessage("Back to StoreAiAvatarActivity: ", e.getMessage(), tag);
        }
        Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        this.dialog.dismiss();
    }
}
