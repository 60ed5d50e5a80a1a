/*
 * A CancellationException that keeps the job it came from and compares by message, job and cause
 * rather than by identity. fillInStackTrace installs an empty trace and returns at once, so
 * creating one never walks the stack.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {

    /**
     * Being transient, this field is left out of Java serialization, so a deserialized copy has a
     * null job.
     */
    public final transient unnamed.JobHandle job;

    public JobCancellationException(String message, Throwable cause, unnamed.JobHandle job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof JobCancellationException)) {
            return false;
        }
        JobCancellationException otherException = (JobCancellationException) other;
        return Preconditions.areEqual(otherException.getMessage(), getMessage()) &&
                Preconditions.areEqual(otherException.job, job) &&
                Preconditions.areEqual(otherException.getCause(), getCause());
    }

    @Override
    public final int hashCode() {
        String message = getMessage();
        // Requires a non-null message and job; only the cause may be null, and then it adds 0.
        int result = message.hashCode();
        result = 31 * result + job.hashCode();
        Throwable cause = getCause();
        result = 31 * result + (cause != null ? cause.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return super.toString() + "; job=" + job;
    }
}
