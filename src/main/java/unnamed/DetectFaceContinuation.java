package unnamed;

import android.graphics.Bitmap;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import melvorio.photoeditor.cartoon.viewmodel.SwapFaceViewModel;
import melvorio.photoeditor.cartoon.viewmodel.TemplatesViewModel;

/**
 * The state of the face detection suspend functions (SwapFaceViewModel.detectFaces,
 * TemplatesViewModel.detectFaceData): the bitmap copy being searched, kept across the suspension;
 * on resume it runs the function of its owner again.
 */
@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel", f = "", l = 0, m = "")
public final class DetectFaceContinuation extends ContinuationImplAlias {
    public final Object owner;
    public Object result;
    public int label;
    public Bitmap bitmapCopy;
    public Bitmap bitmap;

    public DetectFaceContinuation(Object owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        if (this.owner instanceof SwapFaceViewModel) {
            return ((SwapFaceViewModel) this.owner).detectFaces(null, this);
        }
        return ((TemplatesViewModel) this.owner).detectFaceData(this);
    }
}
