package unnamed;

/** The state of saving a result image: running (with its progress), saved (to a path) or failed (with an error code). */
public abstract class SaveState {

    private SaveState() {
    }

    public static final class Progress extends SaveState {
        public final float progress;

        public Progress(float progress) {
            this.progress = progress;
        }
    }

    public static final class Success extends SaveState {
        public final String path;

        public Success(String path) {
            this.path = path;
        }
    }

    public static final class Failure extends SaveState {
        public final int code;

        public Failure(int code) {
            this.code = code;
        }
    }
}
