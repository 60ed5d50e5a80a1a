package unnamed;

import android.graphics.Bitmap;

/** Events of the beauty job: progress, failure with an error code, or the result. */
public abstract class BeautyEvent {
    private BeautyEvent() {
    }

    public static final class Progress extends BeautyEvent {
        public final int progress;

        public Progress(int progress) {
            this.progress = progress;
        }
    }

    public static final class Failure extends BeautyEvent {
        public final int code;
        public final String message;

        public Failure(int code, String message) {
            this.code = code;
            this.message = message;
        }

        /** Kotlin's default-argument form: the message (mask bit 2) left out. */
        public Failure(int code, int mask) {
            this(code, "");
        }
    }

    public static final class Success extends BeautyEvent {
        public final Bitmap bitmap;
        public final String url;

        public Success(Bitmap bitmap, String url) {
            this.bitmap = bitmap;
            this.url = url;
        }
    }
}
