/*
 * Frame for LifeTimeViewModel's suspending uploadSourceFile. It keeps the scope and source file
 * across that method's suspension points. On resume it sets the high bit of flags and re-enters
 * uploadSourceFile with null arguments and this frame.
 */
package unnamed;

import java.io.File;

import melvorio.photoeditor.cartoon.viewmodel.LifeTimeViewModel;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.LifeTimeViewModel", f = "LifeTimeViewModel.kt", l = {432, 463}, m = "uploadSourceFile")
public final class UploadSourceFileContinuation extends ContinuationImplAlias {
    public int flags;
    public Object result;
    public CoroutineScopeAlias scope;
    public File sourceFile;
    public final LifeTimeViewModel this$0;

    public UploadSourceFileContinuation(LifeTimeViewModel lifeTimeViewModel, ContinuationImplAlias continuationImpl) {
        super(continuationImpl);
        this.this$0 = lifeTimeViewModel;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // High bit marks a resumption of the suspended call
        this.flags |= Integer.MIN_VALUE;
        return LifeTimeViewModel.uploadSourceFile(this.this$0, null, null, null, this);
    }
}
