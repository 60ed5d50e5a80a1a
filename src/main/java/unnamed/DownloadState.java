/*
 * Models a pack download as one of three immutable value classes: Progress, Done and Error. Each
 * defines value equality, a matching hashCode and a data-class style toString, while the base
 * toString gives a shorter label per state. Done and Error reject a null pack name through
 * Intrinsics.checkNotNullParameter, and Progress and Error take their other values from fixed
 * constants rather than from arguments.
 */
package unnamed;

public abstract class DownloadState {

    public static final class Done extends DownloadState {
        public final String packName;

        public Done(String packName) {
            Intrinsics.checkNotNullParameter(packName, StringDecoder.decode("", ""));
            this.packName = packName;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Done)) {
                return false;
            }
            Done done = (Done) other;
            // The second comparison is between two nulls and always holds, so equality rests on
            // packName alone.
            return Intrinsics.areEqual(this.packName, done.packName) && Intrinsics.areEqual(null, null);
        }

        @Override
        public final int hashCode() {
            // The hash depends on packName alone, matching equals: equal names give equal hashes.
            return this.packName.hashCode() * 31;
        }

        @Override
        public final String toString() {
            return MessageFormatter.appendWithTail(new StringBuilder("Done(packName="), this.packName, ", path=null)");
        }
    }

    public static final class Error extends DownloadState {
        public final int errorCode;
        public final String errorMsg;
        public final String packName;

        public Error(String packName) {
            Intrinsics.checkNotNullParameter(packName, StringDecoder.decode("", ""));
            this.packName = packName;
            // Every Error built here carries code 1024 and an empty message, so two Errors are
            // equal exactly when their pack names are.
            this.errorCode = 1024;
            this.errorMsg = "";
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            Error error = (Error) other;
            return Intrinsics.areEqual(this.packName, error.packName) && this.errorCode == error.errorCode && Intrinsics.areEqual(this.errorMsg, error.errorMsg);
        }

        @Override
        public final int hashCode() {
            int packHash = this.packName.hashCode() * 31;
            // Combines the fields as (packName hash * 31 + errorCode) * 31 + errorMsg hash, the
            // same three fields equals compares; a null message counts as 0.
            int codeHash = (Integer.hashCode(this.errorCode) + packHash) * 31;
            String msg = this.errorMsg;
            return codeHash + (msg == null ? 0 : msg.hashCode());
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Error(packName=");
            sb.append(this.packName);
            sb.append(", errorCode=");
            sb.append(this.errorCode);
            sb.append(", errorMsg=");
            return MessageFormatter.appendWithTail(sb, this.errorMsg, ")");
        }
    }

    public static final class Progress extends DownloadState {
        public final int progress;

        public Progress() {
            // Progress is always 100, so all Progress instances are equal and share the hash
            // Integer.hashCode(100), which is 100.
            this.progress = 100;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Progress) && this.progress == ((Progress) other).progress;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.progress);
        }

        @Override
        public final String toString() {
            return ContextEventHelper.appendIntAndString(new StringBuilder("Progress(progress="), this.progress, ")");
        }
    }

    /**
     * Short per-state label, e.g. Loading100 for Progress or Success[name=x,path=null] for a Done
     * with pack name x. All three nested classes override this with their own format, and a
     * subclass that is none of the three reaches the final branch and throws
     * NoWhenBranchException.
     */
    @Override
    public String toString() {
        if (this instanceof Progress) {
            return "Loading" + ((Progress) this).progress;
        } else if (this instanceof Done) {
            return MessageFormatter.appendWithTail(new StringBuilder("Success[name="), ((Done) this).packName, ",path=null]");
        } else if (this instanceof Error) {
            Error error = (Error) this;
            StringBuilder sb = new StringBuilder("Error[errorCode=");
            sb.append(error.errorCode);
            sb.append(", exception=");
            return MessageFormatter.appendWithTail(sb, error.errorMsg, "]");
        } else {
            throw new NoWhenBranchException();
        }
    }
}
