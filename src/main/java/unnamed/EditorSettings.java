package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Missing type, written from its callers: the editor's bitmap store as the view models, fragments
 * and savers that get it injected see it (PreviewBitmapCache is the store; it goes by this name in
 * their constructors and fields). The original photo, the edited (display) image, its preview, the
 * mask and the result preview.
 */
public interface EditorSettings {

    /** The photo as loaded, before any edit. */
    Bitmap getOriginalBitmap();

    /** The image as it stands after the edits (the original while none is made). */
    Bitmap getDisplayBitmap();

    /** A screen-sized copy of the display image. */
    Bitmap getPreviewBitmap();

    /** Puts a newly loaded photo in the store. */
    void setBitmap(Bitmap bitmap);

    void setMaskBitmap(Bitmap bitmap, boolean z);

    void setRstPreviewBitmap(Bitmap bitmap);

    /** An int of the app's settings ({@code group} may be null): ad timeouts, retry counts. */
    static int getInt(Context context, String group, String key, int defaultValue) {
        return PreferenceReader.getInt(context, group, key, defaultValue);
    }

    /** Keeps a screen-sized copy of the photo as its preview. */
    void setPreviewBitmap(Bitmap bitmap);
}
