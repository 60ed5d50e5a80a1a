/*
 * Resumption state for DataStoreImpl.readDataAndUpdateCache. L$0, L$1 and Z$0 keep its values
 * across its suspension points, result receives the value it resumes with, and invokeSuspend
 * re-enters the function with this object.
 */
package unnamed;

@DebugMetadata(c = "androidx.datastore.core.DataStoreImpl", f = "DataStoreImpl.kt", l = {287, 296, 304}, m = "readDataAndUpdateCache")
public final class ReadDataContinuation extends ContinuationImpl {
    public DataStoreImpl L$0;
    public CachedState L$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final DataStoreImpl<Object> this$0;

    public ReadDataContinuation(DataStoreImpl<Object> dataStoreImpl, Continuation<? super ReadDataContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = dataStoreImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering, marking the call as a resume that uses
        // this object and its saved fields.
        this.label |= Integer.MIN_VALUE;
        return DataStoreImpl.readDataAndUpdateCache(this.this$0, false, this);
    }
}
