package unnamed;

import android.net.Uri;

import java.io.File;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;
import melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity;

/**
 * Once the photo just taken has a file (copied off the main thread): describes it as a media file
 * (kept in the page's holder) and opens it in the banner page's editor.
 */
public final class TakePhotoCallback implements Function1 {
    public final GalleryBannerActivity activity;
    public final StringRef<File> file;
    public final StringRef uri;
    public final StringRef mediaHolder;

    public TakePhotoCallback(GalleryBannerActivity activity, StringRef<File> file, StringRef uri, StringRef mediaHolder) {
        this.activity = activity;
        this.file = file;
        this.uri = uri;
        this.mediaHolder = mediaHolder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object cause) {
        File photo = file.value;
        if (cause != null || photo == null || !photo.isFile()) {
            return Unit.INSTANCE;
        }
        MediaFileInfo media = new MediaFileInfo((Uri) uri.value, photo.getPath(), 0);
        mediaHolder.value = media;
        BaseActivity page = activity;
        activity.runOnUiThread(() -> page.showImageEditActivity(media));
        return Unit.INSTANCE;
    }
}
