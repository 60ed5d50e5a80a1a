/*
 * Signal that wraps one string returned by getCode. equals accepts any Signal whose getCode equals
 * this content, whatever its class, and hashCode is 1000003 XOR the content's hash; both
 * dereference content, so it must not be null.
 */
package unnamed;

public final class LogContent extends ReportModel.Event.Session.Signal {
    public final String content;

    public LogContent(String content) {
        this.content = content;
    }

    @Override
    public String getCode() {
        return this.content;
    }

    @Override
    public String toString() {
        return StringHelper.appendTail(new StringBuilder("Log{content="), this.content, "}");
    }

    @Override
    public int hashCode() {
        return ((int) 1000003) ^ this.content.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReportModel.Event.Session.Signal)) {
            return false;
        }
        return this.content.equals(((ReportModel.Event.Session.Signal) obj).getCode());
    }
}
