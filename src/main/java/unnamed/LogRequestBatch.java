package unnamed;

import java.util.List;

/** A batch of log requests. */
public abstract class LogRequestBatch {
    public abstract List<LogRequestEntry> a();
}
