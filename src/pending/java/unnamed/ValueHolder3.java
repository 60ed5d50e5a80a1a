/*
 * Holds values in one of two shapes chosen by the constructor: the caller's list of key-value
 * pairs, or an ArrayDeque of up to 20 log records. getValues, isTrivial and the list branch of
 * toString assume the list shape, and addRecord assumes the queue shape.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;

public abstract class ValueHolder3 implements ValueSource {
    // 0: values holds a list, 1: values holds a bounded queue of records
    public final int kind;
    public final Object values;

    public ValueHolder3() {
        kind = 1;
        char[] chars = CharTables.CHARS;
        values = new ArrayDeque<>(20);
    }

    public ValueHolder3(List values) {
        kind = 0;
        this.values = values;
    }

    @Override
    public List getValues() {
        return (List) values;
    }

    /**
     * Once 20 records are held, any further record is dropped and the earlier ones are kept.
     */
    public void addRecord(LogRecord rec) {

        final ArrayDeque<LogRecord> records = (ArrayDeque<LogRecord>) values;

        if (records.size() < 20) {
            records.offer(rec);
        }
    }

    @Override
    public boolean isTrivial() {
        final List<KeyValuePair> props = (List<KeyValuePair>) values;
        // The holder counts as trivial when it has no pairs, or a single pair that reports itself
        // static.
        if (props.isEmpty() || (props.size() == 1 && props.get(0).isStatic())) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0: {
                final StringBuilder buffer = new StringBuilder();
                final List<KeyValuePair> kvlist = (List<KeyValuePair>) values;
                // An empty list yields an empty string rather than "values=[]".
                if (!kvlist.isEmpty()) {
                    buffer.append("values=");
                    buffer.append(Arrays.toString(kvlist.toArray()));
                }
                return buffer.toString();
            }
            default:
                return super.toString();
        }
    }
}
