package unnamed;

import android.net.Uri;

import java.io.File;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity;

/**
 * Once the photo just taken has a file (resolved off the main thread): describes it as a media file
 * (kept in the page's holder) and opens it in the portrait page's editor.
 */
public final class TakePhotoCompletionHandler implements Function1 {
    public final AiPortraitActivity activity;
    public final ValueHolder<File> file;
    public final ValueHolder uri;
    public final ValueHolder mediaHolder;

    public TakePhotoCompletionHandler(AiPortraitActivity activity, ValueHolder<File> file, ValueHolder uri, ValueHolder mediaHolder) {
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
        activity.runOnUiThread(() -> activity.showImageEditActivity(media));
        return Unit.INSTANCE;
    }
}
