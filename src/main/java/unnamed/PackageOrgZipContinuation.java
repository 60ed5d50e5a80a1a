package unnamed;

import java.io.File;
import melvorio.photoeditor.cartoon.viewmodel.LifeTimeViewModel;
/**
 * Missing class, written from its callers: the state of the suspend function LifeTimeViewModel.packageOrgZip:
 * the locals it keeps across suspensions; on resume it runs the function again with itself.
 */
public final class PackageOrgZipContinuation extends ContinuationImpl {
    public final Object owner;
    public Object result;
    public int label;
    public File savedFile;
    public kotlinx.coroutines.CoroutineScope savedScope;

    public PackageOrgZipContinuation(Object owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        if (this.owner instanceof LifeTimeViewModel) {
            return LifeTimeViewModel.packageOrgZip((LifeTimeViewModel) this.owner, null, null, null, this);
        }
        throw new IllegalStateException("no suspend function of " + this.owner);
    }
}
