package unnamed;

import android.net.Uri;
import android.provider.MediaStore;

/** Media store tables the gallery reads. */
public final class MediaStoreColumns {
    public static final Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    private MediaStoreColumns() {
    }
}
