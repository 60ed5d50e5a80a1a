/*
 * Continuation state for a suspended refreshHomeRefineConfig call on CloudStoreRepository. When
 * resumed, invokeSuspend stores the incoming result, flags the label, and calls
 * refreshHomeRefineConfig again with this object. The repository method then continues from the
 * state held here instead of starting over.
 */
package unnamed;

@CoroutineDebugMetadata(c = "melvorio.photoeditor.cartoon.data.store.CloudStoreRepository", f = "CloudStoreRepository.kt", l = {
        876, 883, 885, 885, 886, 886,
        887
}, m = "refreshHomeRefineConfig")
public final class RefreshHomeRefineConfigContinuation extends CoroutineContinuation {
    public boolean hasResult;
    public HomeRefineConfig savedConfig;
    public Object resultValue;
    public int labelState;
    // This is the repository whose method is re-entered on each resume.
    public final CloudStoreRepository repository;

    public RefreshHomeRefineConfigContinuation(CloudStoreRepository cloudStoreRepository, CoroutineContinuation continuation) {
        super(continuation);
        this.repository = cloudStoreRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Sign bit marks the continuation as resumed.
        this.labelState |= 0x80000000;
        return this.repository.refreshHomeRefineConfig(this);
    }
}
