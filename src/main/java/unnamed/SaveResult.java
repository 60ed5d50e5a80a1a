/*
 * Result type for a save operation. Done and Success carry the saved path, Error and Failure carry
 * an error code, and Progress carries no data. Done, Success, Error and Failure compare and hash
 * by their single field, and any two Progress instances are equal. The base toString formats Done,
 * Error and Progress and throws for any other subclass, but each of the five subclasses overrides
 * toString with its own text.
 */
package unnamed;

public abstract class SaveResult {

    public static final class Done extends SaveResult {
        public final String savedPath;

        public Done(String savedPath) {
            // A null path is rejected here, which lets hashCode call savedPath.hashCode without a
            // null check.
            Preconditions.checkNotNullParameter(savedPath, StringDecoder.decode("", ""));
            this.savedPath = savedPath;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Done)) {
                return false;
            }
            if (!Preconditions.areEqual(this.savedPath, ((Done) other).savedPath)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.savedPath.hashCode();
        }

        @Override
        public final String toString() {
            return MessageFormatter.concat(new StringBuilder("Done(savedPath="), this.savedPath, ")");
        }
    }

    public static final class Error extends SaveResult {
        public final int errorCode;

        public Error(int errorCode) {
            this.errorCode = errorCode;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            return this.errorCode == ((Error) other).errorCode;
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode returns the value itself, e.g. code 5 hashes to 5, matching equals,
            // which compares the codes.
            return Integer.hashCode(this.errorCode);
        }

        @Override
        public final String toString() {
            return ContextEventHelper.concat(new StringBuilder("Error(errorCode="), this.errorCode, ")");
        }
    }

    public static final class Progress extends SaveResult {

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Progress)) {
                return false;
            }
            other.getClass();
            // Any Progress equals any other Progress, matching the constant hash below.
            return true;
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode(0) is 0, so every Progress has the same hash.
            return Integer.hashCode(0);
        }

        @Override
        public final String toString() {
            return "Progress(progress=0)";
        }
    }

    @Override
    public String toString() {
        String result;
        // Checks Done, then Error, then Progress; a Success or Failure reaching this method would
        // throw, because neither is listed.
        if (this instanceof Done) {
            result = MessageFormatter.concat(new StringBuilder("Success[savedPath="), ((Done) this).savedPath, "]");
        } else if (this instanceof Error) {
            result = ContextEventHelper.concat(new StringBuilder("Error[code="), ((Error) this).errorCode, "]");
        } else if (this instanceof Progress) {
            result = "saving[progress=0]";
        } else {
            throw new NoWhenBranchException();
        }
        return result;
    }

    /** A finished save: the path the image was written to. */
    public static final class Success extends SaveResult {
        /**
         * Never null, because the constructor checks it.
         */
        public final String savedPath;

        public Success(String savedPath) {
            Preconditions.checkNotNullParameter(savedPath, StringDecoder.decode("", ""));
            this.savedPath = savedPath;
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || (other instanceof Success && Preconditions.areEqual(this.savedPath, ((Success) other).savedPath));
        }

        @Override
        public final int hashCode() {
            return this.savedPath.hashCode();
        }

        @Override
        public final String toString() {
            // Uses the same text the base class gives a Done; Done's own override prints
            // Done(savedPath=...) instead.
            return "Success[savedPath=" + this.savedPath + "]";
        }
    }

    /** A failed save: the error code (callers read it as errorCode or code). */
    public static final class Failure extends SaveResult {
        public final int errorCode;
        public final int code;

        public Failure(int errorCode) {
            this.errorCode = errorCode;
            // Both fields always hold the same value; equals and hashCode use only errorCode.
            this.code = errorCode;
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || (other instanceof Failure && this.errorCode == ((Failure) other).errorCode);
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.errorCode);
        }

        @Override
        public final String toString() {
            // Matches the text the base class produces for an Error, not Error's own
            // Error(errorCode=...) form.
            return "Error[code=" + this.errorCode + "]";
        }
    }
}
