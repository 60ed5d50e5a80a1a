package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import kotlin.Unit;
import melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity;

/**
 * With media access granted, opens the system photo picker; its answer comes back to the picker
 * screen under request code {@link #REQUEST_PICK_IMAGE} (GalleryBannerActivity.processActivityResult).
 */
public final class PermissionAction implements Function0<Unit> {
    public static final int REQUEST_PICK_IMAGE = 6;

    public final GalleryBannerActivity activity;
    public final int kind;

    public PermissionAction(GalleryBannerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivityForResult(pick, REQUEST_PICK_IMAGE);
        } catch (ActivityNotFoundException e) {
            Logger2.debug(GalleryBannerActivity.TAG, "no photo picker: " + e);
        }
        return Unit.INSTANCE;
    }
}
