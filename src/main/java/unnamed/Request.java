/*
 * Models a face swap request as one of three final states, each holding a single value. A caller
 * picks the case by its runtime type and then reads that value.
 */
package unnamed;

/** The state of a face swap request: running (progress in percent), failed (error code) or done (result path). */
public abstract class Request {

    /**
     * Private, so only the nested state classes can extend Request.
     */
    private Request() {
    }

    public static final class ProgressState extends Request {
        public final int progress;

        public ProgressState(int progress) {
            this.progress = progress;
        }

        @Override
        public String toString() {
            // For a progress of 40 this yields "ProgressState(progress=40)".
            return "ProgressState(progress=" + this.progress + ")";
        }
    }

    public static final class ErrorState extends Request {
        public final int code;

        public ErrorState(int code) {
            this.code = code;
        }

        @Override
        public String toString() {
            return "ErrorState(code=" + this.code + ")";
        }
    }

    public static final class Success extends Request {
        public final String path;

        public Success(String path) {
            this.path = path;
        }

        @Override
        public String toString() {
            return "Success(path=" + this.path + ")";
        }
    }
}
