/*
 * Models an operation's outcome as one of three value types: an error code, a progress number, or
 * a success carrying a result path. Each nested class compares and hashes by its single field, so
 * two states holding the same field value are equal. Each also supplies its own final toString,
 * while the base toString picks a text by concrete type.
 */
package unnamed;

public abstract class ResultState2 {

    public static final class ErrorState extends ResultState2 {
        public final int errorCode;

        public ErrorState(int errorCode) {
            this.errorCode = errorCode;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof also rejects null, so equals(null) returns false without a separate
            // check.
            if (!(obj instanceof ErrorState)) {
                return false;
            }
            ErrorState state = (ErrorState) obj;
            return errorCode == state.errorCode;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(errorCode);
        }

        @Override
        public final String toString() {
            return "Error(errorCode=" + errorCode + ')';
        }
    }

    public static final class ProgressState extends ResultState2 {
        public final int progress;

        public ProgressState(int progress) {
            this.progress = progress;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProgressState)) {
                return false;
            }
            ProgressState state = (ProgressState) obj;
            return progress == state.progress;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(progress);
        }

        @Override
        public final String toString() {
            return "Progress(progress=" + progress + ')';
        }
    }

    public static final class Success extends ResultState2 {
        public final String resultPath;

        public Success(String resultPath) {
            // A null resultPath is rejected here, which lets hashCode call resultPath.hashCode()
            // without a null check.
            Preconditions.checkNotNullParameter(resultPath, StringDecoder.decode("", ""));
            this.resultPath = resultPath;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            return Preconditions.areEqual(resultPath, success.resultPath);
        }

        @Override
        public final int hashCode() {
            return resultPath.hashCode();
        }

        @Override
        public final String toString() {
            // This overrides the base toString, so a Success prints as Done(resultPath=...) rather
            // than the Success[...] form.
            return "Done(resultPath=" + resultPath + ')';
        }
    }

    @Override
    public String toString() {
        // Chooses the text by concrete type: ErrorState(7) would give Error[code=7] here, though
        // each of the three nested classes replaces this method with its own form.
        if (this instanceof Success) {
            return "Success[resultPath=" + ((Success) this).resultPath + ']';
        } else if (this instanceof ErrorState) {
            return "Error[code=" + ((ErrorState) this).errorCode + ']';
        } else if (this instanceof ProgressState) {
            return "saving[progress=" + ((ProgressState) this).progress + ']';
        } else {
            // Any other subclass that does not override toString ends here and throws instead of
            // printing.
            throw new NoWhenBranchException();
        }
    }
}
