/*
 * Models one download outcome as one of three nested types: Progress with a fixed value, Error
 * with a message, and Success with a file and name. Each nested type has value-based equals and
 * hashCode and overrides toString with its own format. The base toString picks a format by runtime
 * type, using the file's absolute path for Success and the message for Error.
 */
package unnamed;

import java.io.File;

public abstract class DownloadResult {
    @Override
    public String toString() {
        if (this instanceof Success) {
            Success success = (Success) this;
            return MessageFormatter.format(
                    PathUtils.join("Success[file=", success.file.getAbsolutePath(), ", name="),
                    success.name, "]");
        } else if (this instanceof Error) {
            Error error = (Error) this;
            return MessageFormatter.format(new StringBuilder("Error[exception="), error.message, "]");
        } else if (this instanceof Progress) {
            return StringDecoder.decode("", "");
        } else {
            // Reached by any subclass other than the three nested ones.
            throw new NoWhenBranchException();
        }
    }

    /**
     * The only constructor sets value to 50, so equal Progress objects always compare and hash
     * alike.
     */
    public static final class Progress extends DownloadResult {
        public final int value;
        public Progress() {
            this.value = 50;
        }
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Progress)) return false;
            Progress that = (Progress) other;
            if (!(this.value == that.value)) return false;
            return true;
        }

        public final int hashCode() {
            // Integer.hashCode returns the int itself, so each Progress hashes to 50.
            return Integer.hashCode(this.value);
        }

        public final String toString() {
            return HashUtil.appendField(new StringBuilder("Progress(value="), this.value, ")"
            ).toString();
        }
    }

    public static final class Error extends DownloadResult {
        public final String message;
        /**
         * The message is checked against null here because equals and hashCode read it directly.
         */
        public Error(String message) {
            Preconditions.checkNotNull(message, StringDecoder.decode("", ""));
            this.message = message;
        }

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Error)) return false;
            Error that = (Error) other;
            if (!Preconditions.equal(this.message, that.message)) return false;
            return true;
        }

        public final int hashCode() {
            return this.message.hashCode();
        }

        public final String toString() {
            return MessageFormatter.format(new StringBuilder("Error(errorMsg="), this.message, ")"
            );
        }
    }

    public static final class Success extends DownloadResult {
        public final File file;
        public final String name;
        /**
         * Only name is checked against null; file is stored as given.
         */
        public Success(File file, String name) {
            StringDecoder.decode("", "");
            Preconditions.checkNotNull(name, StringDecoder.decode("", ""));
            this.file = file;
            this.name = name;
        }

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Success)) return false;
            Success that = (Success) other;
            if (!Preconditions.equal(this.file, that.file)) return false;
            if (!Preconditions.equal(this.name, that.name)) return false;
            return true;
        }

        public final int hashCode() {
            // Example: a name hashing to 7 and a file hashing to 2 give 7 + 2 * 31 = 69.
            return this.name.hashCode() + (this.file.hashCode() * 31);
        }

        /**
         * Labels the result Done and prints the File's own toString rather than its absolute path.
         */
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Done(file=");
            builder.append(this.file);
            builder.append(", name=");
            builder.append(this.name);
            builder.append(")");
            return builder.toString();
        }
    }
}
