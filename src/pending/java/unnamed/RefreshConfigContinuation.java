/*
 * Continuation state for the suspending refreshNeuralModelConfig. When resumed, it stores the
 * incoming result and re-enters that method, which reads label to continue from its last
 * suspension point.
 */
package unnamed;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.data.store.CloudStoreRepository", f = "CloudStoreRepository.kt", l = {831, 838}, m = "refreshNeuralModelConfig")
public final class RefreshConfigContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CloudStoreRepository repository;

    public RefreshConfigContinuation(CloudStoreRepository cloudStoreRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = cloudStoreRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption of an existing frame, so the method
        // reuses this continuation instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        CloudStoreRepository.CacheFiles cacheFiles = CloudStoreRepository.cacheFiles;
        return this.repository.refreshNeuralModelConfig(this);
    }
}
