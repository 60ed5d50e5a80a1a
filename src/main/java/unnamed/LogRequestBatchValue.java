/*
 * A LogRequestBatch backed by one list, with value equality. hashCode XORs the list's hash with
 * 1000003, and toString shows the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LogRequestBatchValue extends LogRequestBatch {
    public final ArrayList a;

    public LogRequestBatchValue(ArrayList logRequests) {
        this.a = logRequests;
    }

    @Override
    public final List<LogRequestEntry> a() {
        return this.a;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof LogRequestBatch) {
                // Compares through a(), so a different LogRequestBatch subclass holding an equal
                // list also counts as equal.
                return this.a.equals(((LogRequestBatch) obj).a());
            }
        } else return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode() ^ 1000003;
    }

    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.a + "}";
    }
}
