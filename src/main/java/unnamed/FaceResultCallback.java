package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;

/**
 * Missing class, written from its caller (GalleryActivity's load-and-detect step, LoadImageCoroutine):
 * the faces found on the photo picked for the swap page. Kind 1: the pick goes on through
 * {@link SwapFaceResultAction} with the photo the gallery read.
 */
public final class FaceResultCallback implements Function1 {
    public final int kind;
    public final GalleryActivity activity;
    public final MediaFileInfo item;

    public FaceResultCallback(int kind, GalleryActivity activity, MediaFileInfo item) {
        this.kind = kind;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final Object invoke(Object result) {
        return new SwapFaceResultAction(activity, item, activity.pickedBitmap).invoke(result);
    }
}
