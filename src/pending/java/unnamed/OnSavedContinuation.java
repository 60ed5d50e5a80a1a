/*
 * Resume frame for BitmapSaver.onSaved. On resumption it stores the result, marks label and calls
 * onSaved again with null and itself.
 */
package unnamed;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.photoproc.save.BaseSaveManager", f = "BaseSaveManager.kt", l = {182, 184, 186, 188}, m = "onSaved")
public final class OnSavedContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BitmapSaver saver;

    public OnSavedContinuation(BitmapSaver saver, ContinuationImpl completion) {
        super(completion);
        this.saver = saver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing 0x80000000 sets only the sign bit, so the other bits of label keep their value.
        this.label |= 0x80000000;
        return this.saver.onSaved(null, this);
    }
}
