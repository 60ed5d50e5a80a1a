/*
 * Unit of work for a TransactionRunner that inserts all the given items through the repository's
 * DAO in one call.
 */
package unnamed;

public final class InsertAllWork implements TransactionRunner.Work {
    public final Iterable items;
    public final DataRepository repository;

    public InsertAllWork(DataRepository repository, Iterable iterable) {
        this.repository = repository;
        this.items = iterable;
    }

    @Override
    public final Object perform() {
        this.repository.dao.insertAll(this.items);
        // Nothing is produced, so the result is null.
        return null;
    }
}
