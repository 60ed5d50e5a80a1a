/*
 * Continuation for the suspending refreshCommonLottieConfig call: it stores the value it is
 * resumed with and re-enters the repository method, passing itself.
 */
package unnamed;

@ContinuationDebugInfo(c = "melvorio.photoeditor.cartoon.data.store.CloudStoreRepository", f = "CloudStoreRepository.kt", l = {845, 852}, m = "refreshCommonLottieConfig")
public final class RefreshCommonLottieConfigContinuation extends ContinuationImpl {
    public Object result;
    public final CloudStoreRepository repository;
    public int label;

    public RefreshCommonLottieConfigContinuation(CloudStoreRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit of label tells the re-entered method that this object is being
        // resumed rather than starting a new call; the lower bits keep the suspension point.
        this.label |= Integer.MIN_VALUE;
        CloudStoreRepository.CacheFiles cacheFiles = CloudStoreRepository.cacheFiles;
        return this.repository.refreshCommonLottieConfig(this);
    }
}
