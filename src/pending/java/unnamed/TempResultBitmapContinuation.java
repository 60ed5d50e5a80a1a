/*
 * Suspension state for BitmapSaver.getTempResultBitmap: invokeSuspend stores the resumed value in
 * result, sets the sign bit of label and calls getTempResultBitmap again with this object; L$0
 * holds a File between calls.
 */
package unnamed;

import java.io.File;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.photoproc.save.BaseSaveManager", f = "BaseSaveManager.kt", l = 232, m = "getTempResultBitmap")
public final class TempResultBitmapContinuation extends ContinuationImpl {
    public File L$0;
    public int label;
    public Object result;

    public final BitmapSaver manager;

    public TempResultBitmapContinuation(BitmapSaver bitmapSaver, ContinuationImpl continuation) {
        super(continuation);
        this.manager = bitmapSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.getTempResultBitmap(this);
    }
}
