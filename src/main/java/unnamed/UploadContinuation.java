package unnamed;

import java.io.FileInputStream;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import melvorio.photoeditor.cartoon.viewmodel.AiAvatarViewModel;
import melvorio.photoeditor.cartoon.viewmodel.AiBabyViewModel;
import melvorio.photoeditor.cartoon.viewmodel.AiMuscleViewModel;
import melvorio.photoeditor.cartoon.viewmodel.SwapFaceViewModel;

/**
 * Missing class, written from its callers: the state of the view models' suspend upload functions
 * (AiAvatarViewModel.uploadImage, AiMuscleViewModel.uploadFile, SwapFaceViewModel.uploadFace,
 * AiBabyViewModel.uploadImages), one class under one name in the release build. It keeps each
 * function's locals across suspensions and, on resume, runs the function of its owner again.
 */
@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel", f = "", l = 0, m = "upload")
public final class UploadContinuation extends ContinuationImplAlias {
    public final Object owner;
    public Object result;
    public int label;

    // AiAvatarViewModel.uploadImage
    public Object scopeOrStream;
    public Object resource;
    public int taskType;

    // AiMuscleViewModel.uploadFile
    public Object L$0;
    public Object L$1;

    // SwapFaceViewModel.uploadFace
    public Object firstValue;
    public Object secondValue;
    public Object thirdValue;
    public Object fourthValue;
    public Object fifthValue;

    // AiBabyViewModel.uploadImages
    public Object scope;
    public Object uploader;
    public List uploadTasks;
    public List remotePaths;
    public List localPaths;
    public FileInputStream inputStream;
    public Iterator iterator;
    public UploadStoragePath childRef;
    public int nextIndex;

    public UploadContinuation(Object owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object owner = this.owner;
        if (owner instanceof AiAvatarViewModel) {
            return ((AiAvatarViewModel) owner).uploadImage(null, null, 0, this);
        }
        if (owner instanceof AiMuscleViewModel) {
            return ((AiMuscleViewModel) owner).uploadFile(null, this);
        }
        if (owner instanceof SwapFaceViewModel) {
            return ((SwapFaceViewModel) owner).uploadFace(null, null, null, this);
        }
        if (owner instanceof AiBabyViewModel) {
            return ((AiBabyViewModel) owner).uploadImages(null, this);
        }
        throw new IllegalStateException("no upload function of " + owner);
    }
}
