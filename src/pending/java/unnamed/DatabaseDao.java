/*
 * Storage interface for persisted events grouped by transport context, with lookup, bulk insert
 * and delete, a per-context flag update and a count; it is Closeable, so callers must close it.
 */
package unnamed;

import java.io.Closeable;

public interface DatabaseDao extends Closeable {

    void updateFlag(long timestamp, Transformer2 context);

    PersistedEvent findOrCreate(Transformer2 context, Event4 event);

    Iterable<TransportContext> listEntries();

    Iterable queryByKey(Transformer2 context);

    boolean hasKey(Transformer2 context);

    void deleteAll(Iterable<PersistedEventBase> events);

    void insertAll(Iterable<PersistedEventBase> events);

    long insertEntry(TransportContext transportContext);

    int size();
}
