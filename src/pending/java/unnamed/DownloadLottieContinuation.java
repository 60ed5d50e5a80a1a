/*
 * Holds the suspension state of the repository's lottie download method. Each resume stores the
 * result and calls that method again with this object.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

@CoroutineDebugInfo(c = "melvorio.photoeditor.cartoon.data.store.CloudStoreRepository", f = "CloudStoreRepository.kt", l = {1192, 1197}, m = "downloadAllCommonLottieRes")
public final class DownloadLottieContinuation extends ContinuationBase {

    public final CloudStoreRepository repository;

    public int label;

    public Object result;

    public Iterator iterator;

    public List pendingItems;

    public DownloadLottieContinuation(CloudStoreRepository cloudStoreRepository, ContinuationBase continuation) {
        super(continuation);
        this.repository = cloudStoreRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit leaves the lower bits of the label intact while flagging that this
        // call is a re-entry through the continuation.
        this.label |= 0x80000000;
        // The first argument is passed as null and this object is passed as the continuation.
        return this.repository.downloadAllCommonLottieRes(null, this);
    }
}
