/*
 * A coroutine body that stores the gallery grid's first visible position and its offset as one
 * string in the shared data store. apply builds a fresh copy through create and runs
 * invokeSuspend. There, label 0 starts the write and label 1 resumes after the write suspended.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Keeps where the gallery's grid was when a picture was opened: the first visible position and its
 * offset, read back when the gallery shows its folders again.
 */
@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.common.ImageGalleryFragment$onItemClick$1", f = "ImageGalleryFragment.kt", l = {}, m = "invokeSuspend")
public final class ScrollPositionSaveCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;
    // Both values are fixed when the coroutine is made, and create copies them into the fresh
    // instance it runs.
    public final int position;
    public final int offset;

    public ScrollPositionSaveCoroutine(int position, int offset, Continuation completion) {
        super(2, completion);
        this.position = position;
        this.offset = offset;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        return ((ScrollPositionSaveCoroutine) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ScrollPositionSaveCoroutine(this.position, this.offset, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // Moved to 1 before the write, so a resume after suspension takes the second branch.
            this.label = 1;
            // Position and offset are joined around a separator: position 12 and offset -40 become
            // "12", the separator, then "-40". Whatever reads the value back must split on the
            // same separator.
            String value = this.position + StringDecoder.decode("", "") + this.offset;
            if (DataStoreHolder.INSTANCE.saveGalleryListPosition(value, this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            // A label other than 0 or 1 means the body was resumed without having been started.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
