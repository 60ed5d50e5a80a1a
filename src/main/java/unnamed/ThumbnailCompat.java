/*
 * Loads a media store item's thumbnail via ContentResolver.loadThumbnail (API 29 and up), with no
 * cancellation signal; a failed load throws IOException.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;

import java.io.IOException;

/** Thumbnails of media store items. */
public final class ThumbnailCompat {

    private ThumbnailCompat() {
    }

    public static Bitmap loadThumbnail(ContentResolver resolver, Uri uri, Size size) throws IOException {
        return resolver.loadThumbnail(uri, size, null);
    }
}
