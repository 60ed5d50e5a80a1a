/*
 * Binds a ConsentLogger to a fixed position value and two flags, so callers pass only a template
 * and up to three arguments. Every method forwards to the same write call and fills the unused
 * argument slots with null, so the four methods differ only in how many arguments they carry.
 */
package unnamed;

import java.util.Objects;

public final class LogWriter {
    public final ConsentLogger consentLogger;
    public final int sourceFilePosition;
    public final boolean useLineNumbers;
    public final boolean withStackTrace;

    /**
     * A null logger is rejected here with NullPointerException, so the log methods never see one.
     */
    public LogWriter(ConsentLogger logger, int sourceFilePosition, boolean useLineNumbers, boolean withStackTrace) {
        this.consentLogger = Objects.requireNonNull(logger);
        this.sourceFilePosition = sourceFilePosition;
        this.useLineNumbers = useLineNumbers;
        this.withStackTrace = withStackTrace;
    }

    public final void log(String template) {
        this.consentLogger.write(
            this.sourceFilePosition, 
            this.useLineNumbers, 
            this.withStackTrace, 
            template, 
            null, 
            null, 
            null);
    }

    public final void logWithArg(Object arg1, String template) {
        this.consentLogger.write(
            this.sourceFilePosition, 
            this.useLineNumbers, 
            this.withStackTrace, 
            template, 
            arg1, 
            null, 
            null);
    }

    /**
     * Parameter order: arg1 comes before the template and arg2 after it, while write receives the
     * template first and then arg1 and arg2.
     */
    public final void logWithArgs(Object arg1, String template, Object arg2) {
        this.consentLogger.write(
            this.sourceFilePosition, 
            this.useLineNumbers, 
            this.withStackTrace, 
            template, 
            arg1, 
            arg2, 
            null);
    }

    public final void logFormatted(String template, Object arg1, Object arg2, Object arg3) {
        this.consentLogger.write(
            this.sourceFilePosition, 
            this.useLineNumbers, 
            this.withStackTrace, 
            template, 
            arg1, 
            arg2, 
            arg3);
    }
}
