/*
 * Continuation for BaseSaveManager.processSave that keeps its locals, two ints, a bitmap and an
 * IntRef, across suspensions. On resumption invokeSuspend stores the result, sets the highest bit
 * of suspendFlags and calls processSave again with this object, which carries the saved state back
 * in.
 */
package unnamed;

import android.graphics.Bitmap;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.photoproc.save.BaseSaveManager", f = "BaseSaveManager.kt", l = {82, 97, 98, 116, 131, 134, 144, 151, 159}, m = "processSave")
public final class ProcessSaveContinuation extends ContinuationImpl {
    public int firstSpilledInt;
    public int secondSpilledInt;
    public Bitmap bitmap;
    public Object result;
    public IntRef saveContext;
    public int suspendFlags;
    public final BaseSaveManager this$0;

    public ProcessSaveContinuation(BaseSaveManager saveManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = saveManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return BaseSaveManager.processSave(this.this$0, this);
    }
}
