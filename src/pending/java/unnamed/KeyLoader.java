/*
 * Callable that looks up a value by key in the repository's database. It makes sure the database
 * is open before reading its search service, null-checks that service, and returns findByKey's
 * result for the stored key.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class KeyLoader implements Callable {
    public final String key;
    public final ResultRepository repository;

    public KeyLoader(ResultRepository repository, String key) {
        this.key = key;
        this.repository = repository;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ResultRepository repo = this.repository;
        repo.database.ensureOpen();
        SearchService search = repo.database.searchService;
        Preconditions3.requireNonNull(search);
        return search.findByKey(this.key);
    }
}
