/*
 * Collects each emitted list by handing it, with the caller's continuation, to the repository's
 * downloadAllTrendingAnimRes.
 */
package unnamed;

import java.util.List;

public final class ListCollector<T> implements SuspendProcessor {

    public final CloudStoreRepository repository;

    public ListCollector(CloudStoreRepository cloudStoreRepository) {
        this.repository = cloudStoreRepository;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        List list = (List) value;
        Object result = repository.downloadAllTrendingAnimRes(list, continuation);
        // The suspension marker is passed back unchanged so the caller suspends; any other result
        // is replaced by Unit.a.
        return result != SafeLongToIntConverter.COROUTINE_SUSPENDED ? Unit.a : result;
    }
}
