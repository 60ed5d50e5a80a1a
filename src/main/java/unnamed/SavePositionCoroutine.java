/*
 * Suspending block that stores a gallery list position by joining position and offset into one key
 * and passing it to DataStoreHolder.INSTANCE.saveGalleryListPosition. invoke goes through create,
 * which copies both ints into a new instance, and then runs invokeSuspend. The label marks whether
 * the save call has been started, so a resumed call does not repeat it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@DebugMetadata(f = "GalleryActivity.kt", l = {1379}, m = "invokeSuspend", c = "melvorio.photoeditor.cartoon.ui.activity.GalleryActivity$savePositionAndOffset$1")
public final class SavePositionCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;
    public final int position;
    public final int offset;

    public SavePositionCoroutine(int position, int offset, Continuation<? super SavePositionCoroutine> continuation) {
        super(2, continuation);
        this.position = position;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) value;
        return ((SavePositionCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Both ints carry over so that the fresh instance saves the same key.
        return new SavePositionCoroutine(this.position, this.offset, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
        } else {
            ResultChecks.throwOnFailure(obj);
            // Position 12 and offset 40 give the key "12_40", and a negative offset gives, for
            // example, "3_-8".
            String key = this.position + "_" + this.offset;
            // Set before the call so that a resume after suspension takes the label 1 branch and
            // only checks the result.
            this.label = 1;
            if (DataStoreHolder.INSTANCE.saveGalleryListPosition(key, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
