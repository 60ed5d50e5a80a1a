package unnamed;

import android.graphics.Bitmap;

/**
 * What a feature's view model tells its screen while a photo is processed: progress, a preview,
 * the result image, or an error with its code. The screens name the same events under several
 * names: every ProgressEvent, ErrorEvent and ImageEvent is the age page's VE_Progress, VE_Error and
 * VE_Image; each other name is a subclass of the event it stands for.
 */
public abstract class ViewEvent {

    /** Progress of the running job in percent. */
    public static class VE_Progress extends ViewEvent {
        public final int progress;
        public final int percent;

        public VE_Progress(int progress) {
            this.progress = progress;
            this.percent = progress;
        }
    }

    public static class ProgressEvent extends VE_Progress {
        public ProgressEvent(int progress) {
            super(progress);
        }
    }

    public static final class Progress extends ProgressEvent {
        public Progress(int progress) {
            super(progress);
        }
    }

    /** A failed job: the error code and, when known, its message. */
    public static class VE_Error extends ViewEvent {
        public final int code;
        public final String message;

        public VE_Error(int code, String message) {
            this.code = code;
            this.message = message;
        }

        /** Kotlin default form: bit 1 of defaults leaves the message out. */
        public VE_Error(int code, int defaults) {
            this(code, (String) null);
        }
    }

    public static class ErrorEvent extends VE_Error {
        public ErrorEvent(int code, String message) {
            super(code, message);
        }

        public ErrorEvent(int code, int defaults) {
            super(code, defaults);
        }
    }

    public static final class Failed extends ErrorEvent {
        public Failed(int code, String message) {
            super(code, message);
        }

        public Failed(int code, int defaults) {
            super(code, defaults);
        }
    }

    /** The result image and, when it was saved, the path it was saved to. */
    public static class VE_Image extends ViewEvent {
        public final Bitmap bitmap;
        public final String path;

        public VE_Image(Bitmap bitmap, String path) {
            this.bitmap = bitmap;
            this.path = path;
        }
    }

    public static class ImageEvent extends VE_Image {
        public ImageEvent(Bitmap bitmap, String path) {
            super(bitmap, path);
        }
    }

    public static final class Result extends ImageEvent {
        public Result(Bitmap bitmap, String path) {
            super(bitmap, path);
        }
    }

    public static final class ResultEvent extends ImageEvent {
        public ResultEvent(Bitmap bitmap, String path) {
            super(bitmap, path);
        }
    }

    /** A preview image shown while the job still runs. */
    public static final class BitmapEvent extends ViewEvent {
        public final Bitmap bitmap;

        public BitmapEvent(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    /** The generated image of an AI template and the path it was saved to. */
    public static final class AiEvent extends ViewEvent {
        public final Bitmap bitmap;
        public final String path;

        public AiEvent(Bitmap bitmap, String path) {
            this.bitmap = bitmap;
            this.path = path;
        }
    }
}
