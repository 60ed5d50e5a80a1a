/*
 * Continuation state for the suspending CloudStoreRepository.loadHomeTrendingList: result holds
 * the value the call resumes with, and label records which suspension point to continue from.
 */
package unnamed;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.data.store.CloudStoreRepository", f = "CloudStoreRepository.kt", l = {293, 294, 296}, m = "loadHomeTrendingList")
public final class LoadHomeTrendingListContinuation extends ContinuationImplAlias {
    public Object result;
    public int label;
    public Pair2 pair;
    public final CloudStoreRepository repository;

    public LoadHomeTrendingListContinuation(CloudStoreRepository cloudStoreRepository, ContinuationImplAlias completion) {
        super(completion);
        this.repository = cloudStoreRepository;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells loadHomeTrendingList that it is being resumed with
        // this continuation rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadHomeTrendingList(this);
    }
}
