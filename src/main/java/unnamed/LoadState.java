package unnamed;

import android.graphics.Bitmap;

/**
 * How loading the photo to edit goes: loading (with a progress), the loaded image, a failure
 * with its message, a reset, or nothing yet. The screens name the same states under several
 * names; each other name is a subclass of the state it stands for.
 */
public abstract class LoadState {

    /** Nothing loaded yet (the swap crop screen's name for the loading state). */
    public static class Idle extends LoadState {
        public static final Idle INSTANCE = new Idle();
    }

    /** The photo is being loaded; progress in percent. */
    public static class Loading extends Idle {
        public final int progress;

        public Loading(int progress) {
            this.progress = progress;
        }
    }

    public static final class Progress extends Loading {
        public Progress(int progress) {
            super(progress);
        }
    }

    /** The loaded image. */
    public static class ImageEvent extends LoadState {
        public final Bitmap bitmap;

        public ImageEvent(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    public static final class Success extends ImageEvent {
        public Success(Bitmap bitmap) {
            super(bitmap);
        }
    }

    /** Loading failed; the message says why. */
    public static class MessageEvent extends LoadState {
        public final String message;

        public MessageEvent(String message) {
            this.message = message;
        }
    }

    public static final class Failure extends MessageEvent {
        public Failure(String message) {
            super(message);
        }
    }

    public static final class Error extends MessageEvent {
        public Error(String message) {
            super(message);
        }
    }

    /** A new load starts from its first progress (the photo loader's name for the loading state). */
    public static final class ResetEvent extends Loading {
        public ResetEvent(int progress) {
            super(progress);
        }
    }
}
