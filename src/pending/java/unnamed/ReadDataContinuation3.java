/*
 * Holds the suspended state of DataStoreImpl.readDataOrHandleCorruption: its fields keep that
 * method's locals between suspensions. invokeSuspend stores the resumed result, marks label and
 * re-enters the method with this continuation.
 */
package unnamed;

import java.io.Serializable;

@DebugMetadata(c = "androidx.datastore.core.DataStoreImpl", f = "DataStoreImpl.kt", l = {365, 366, 368, 369, 380, 384}, m = "readDataOrHandleCorruption")
public final class ReadDataContinuation3 extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Serializable L$2;
    public ReadState L$3;
    public boolean Z$0;
    public int I$0;
    public Object result;
    public int label;
    public final DataStoreImpl<Object> this$0;

    public ReadDataContinuation3(DataStoreImpl $receiver, ContinuationImpl completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Setting the sign bit marks this as a resumption, so the method reuses this object and
        // its saved state.
        label |= Integer.MIN_VALUE;
        return DataStoreImpl.access$readDataOrHandleCorruption(this$0, false, this);
    }
}
