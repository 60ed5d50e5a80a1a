/*
 * Runs a query with the stored table, column and filter value against the owning repository's
 * search service when call is invoked.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class SubjectQueryCallable implements Callable {
    public final String tableName;
    public final String columnName;
    public final String filterValue;
    public final ResultRepository owner;

    public SubjectQueryCallable(ResultRepository resultRepository, String str, String str2, String str3) {
        this.tableName = str;
        this.columnName = str2;
        this.filterValue = str3;
        Objects.requireNonNull(resultRepository);
        this.owner = resultRepository;
    }

    @Override
    public final Object call() {
        // Initialization happens inside call, not in the constructor, so it runs on whichever
        // thread executes the task. The service is checked for initialization before the query.
        this.owner.manager.ensureInitialized();
        SearchService searchService = this.owner.manager.searchService;
        InitPreconditions.checkInitialized(searchService);
        return searchService.query(this.tableName, this.columnName, this.filterValue);
    }
}
