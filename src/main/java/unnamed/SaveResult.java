package unnamed;

public abstract class SaveResult {

    public static final class Done extends SaveResult {
        public final String savedPath;

        public Done(String savedPath) {
            Preconditions.checkNotNullParameter(savedPath, StringDecoder.decode("", ""));
            this.savedPath = savedPath;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Done)) {
                return false;
            }
            if (!Preconditions.areEqual(this.savedPath, ((Done) obj).savedPath)) {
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
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            return this.errorCode == ((Error) obj).errorCode;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.errorCode);
        }

        @Override
        public final String toString() {
            return ContextEventHelper.concat(new StringBuilder("Error(errorCode="), this.errorCode, ")");
        }
    }

    public static final class Progress extends SaveResult {

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Progress)) {
                return false;
            }
            ((Progress) obj).getClass();
            return true;
        }

        @Override
        public final int hashCode() {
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
}
