/*
 * Holds the resume state for the suspending downloadAiVideo call: saved values, the result and the
 * label.
 */
package unnamed;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.data.store.CloudStoreRepository$Companion", f = "CloudStoreRepository.kt", l = 1645, m = "downloadAiVideo")
public final class DownloadAiVideoContinuation extends ContinuationImpl {
    public Function0Alias savedFirst;
    public Function0Alias savedSecond;
    public Object result;
    public int label;
    public final CloudStoreRepository.Companion companion;

    public DownloadAiVideoContinuation(CloudStoreRepository.Companion companion, ContinuationImpl continuation) {
        super(continuation);
        this.companion = companion;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the top bit of label while keeping the lower bits, then re-enters downloadAiVideo
        // with this object as its continuation after storing the result.
        this.label |= Integer.MIN_VALUE;
        return this.companion.downloadAiVideo(null, null, 0L, null, null, null, this);
    }
}
