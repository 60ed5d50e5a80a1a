package unnamed;

import android.graphics.Bitmap;

/**
 * The events a bitmap saver emits, as view events: a save status code (an error code when the save
 * failed), the loading state, and the saved bitmap.
 */
public final class BitmapSaveEvents {

    private BitmapSaveEvents() {
    }

    public static final class StatusEvent extends ViewEvent.ErrorEvent {
        public StatusEvent(int code) {
            super(code, (String) null);
        }
    }

    public static final class LoadingEvent extends ViewEvent.ProgressEvent {
        public LoadingEvent(int progress) {
            super(progress);
        }
    }

    /** The saved bitmap. */
    public static ViewEvent.BitmapEvent BitmapEvent(Bitmap bitmap) {
        return new ViewEvent.BitmapEvent(bitmap);
    }
}
