/*
 * Saves the suspended state of TemplateHelper.loadDetectFace: the detector function and the input
 * and face bitmaps are kept across suspension, and result holds the resumed value.
 */
package unnamed;

import android.graphics.Bitmap;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.photoproc.editorview.template.TemplateHelper", f = "TemplateHelper.kt", l = 28, m = "loadDetectFace")
public final class TemplateFaceDetectContinuation extends ContinuationImpl {
    public BinaryFunction detector;
    public Bitmap faceBitmap;
    public Bitmap inputBitmap;
    public Object result;
    public int label;
    public final TemplateHelper this$0;

    public TemplateFaceDetectContinuation(TemplateHelper templateHelper, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = templateHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // loadDetectFace is re-entered with null arguments and this continuation, whose label has
        // the sign bit set to mark a resume.
        return this.this$0.loadDetectFace(null, null, null, null, this);
    }
}
