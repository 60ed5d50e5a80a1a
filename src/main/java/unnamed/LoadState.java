package unnamed;

import android.graphics.Bitmap;

/** What a photo load reports to its screen: idle, loading, progress, the image, or a failure message. */
public abstract class LoadState {
    private LoadState() {
    }

    public static final class Idle extends LoadState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }
    }

    public static final class Loading extends LoadState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    public static final class Progress extends LoadState {
        public final int progress;

        public Progress(int progress) {
            this.progress = progress;
        }
    }

    /** The loader starts over from the given step. */
    public static final class ResetEvent extends LoadState {
        public final int value;

        public ResetEvent(int value) {
            this.value = value;
        }
    }

    public static final class ImageEvent extends LoadState {
        public final Bitmap bitmap;

        public ImageEvent(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    public static final class Success extends LoadState {
        public final Bitmap bitmap;

        public Success(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    public static final class MessageEvent extends LoadState {
        public final String message;

        public MessageEvent(String message) {
            this.message = message;
        }
    }

    public static final class Failure extends LoadState {
        public final String message;

        public Failure(String message) {
            this.message = message;
        }
    }

    public static final class Error extends LoadState {
        public final String message;

        public Error(String message) {
            this.message = message;
        }
    }
}
