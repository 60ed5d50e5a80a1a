/*
 * Continuation for CloudStoreRepository.refreshAiCartoonConfig that keeps an argument and an
 * isFirst flag across its suspensions. On resumption it stores the result, sets the highest bit of
 * suspendFlags and re-enters refreshAiCartoonConfig with itself.
 */
package unnamed;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.data.store.CloudStoreRepository", f = "CloudStoreRepository.kt", l = {633, 640, 642}, m = "refreshAiCartoonConfig")
public final class RefreshAiCartoonConfigContinuation extends ContinuationImpl {
    public Object argument;
    public boolean isFirst;
    public int suspendFlags;
    public final CloudStoreRepository repository;

    public RefreshAiCartoonConfigContinuation(CloudStoreRepository cloudStoreRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = cloudStoreRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.argument = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        CloudStoreRepository.Companion companion = CloudStoreRepository.Companion;
        return this.repository.refreshAiCartoonConfig(this);
    }
}
