/*
 * Continuation for DataStoreImpl's readAndInitOrPropagateAndThrowFailure, whose two suspension
 * points appear in the metadata. Resuming stores the result, sets the label's sign bit, and
 * re-enters the store's h with this object.
 */
package unnamed;

@SuspendDebugMetadata(c = "androidx.datastore.core.DataStoreImpl", f = "DataStoreImpl.kt", l = {264, 266}, m = "readAndInitOrPropagateAndThrowFailure")
public final class ReadAndInitContinuation extends ContinuationImplAlias {
    public Wz L$0;
    public int I$0;
    public Object result;
    public int label;
    public final Wz<Object> store;

    public ReadAndInitContinuation(Wz wz, ContinuationImplAlias continuation) {
        super(continuation);

        this.store = wz;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.h(this);
    }
}
