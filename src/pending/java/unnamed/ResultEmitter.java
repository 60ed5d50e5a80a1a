/*
 * Collector that hands each emitted list to the shared repository's downloadNeuralModels and
 * returns Unit when that call finishes without suspending.
 */
package unnamed;

import java.util.List;

public final class ResultEmitter<T> implements SuspendProcessor {

    public static final ResultEmitter INSTANCE = new ResultEmitter();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        List list = (List) obj;
        CloudStoreRepository repository = CloudStoreRepository.cacheFiles.getInstance();
        Object downloadNeuralModels = repository.downloadNeuralModels(list, continuation);
        // The suspended marker is passed back unchanged, so the collecting coroutine suspends and
        // resumes later.
        if (downloadNeuralModels != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return downloadNeuralModels;
    }
}
