/*
 * Captures a keyword, language, region and repository. When called, it makes the repository's host
 * ready, checks that its searchService is set and returns that service's query result.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final String keyword;
    public final String language;
    public final String region;
    public final ResultRepository resultRepository;

    public QueryCallable(ResultRepository resultRepository, String keyword, String language, String region) {
        this.keyword = keyword;
        this.language = language;
        this.region = region;
        // Checked here, so a null repository fails at construction instead of later inside call.
        Objects.requireNonNull(resultRepository);
        this.resultRepository = resultRepository;
    }

    @Override
    public final Object call() {
        ResultRepository resultRepository = this.resultRepository;
        // Must run before searchService is read, because checkInitialized rejects a service that
        // is not yet set.
        resultRepository.host.ensureReady();
        SearchService searchService = resultRepository.host.searchService;
        Preconditions3.checkInitialized(searchService);
        String region = this.region;
        return searchService.query(this.keyword, this.language, region);
    }
}
