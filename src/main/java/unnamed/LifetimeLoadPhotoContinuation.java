/*
 * Holds the state of LifetimeActivity.loadPhotoResult across a suspension; when resumed, s stores
 * the resumed value and calls that function again with this same frame so it can continue where it
 * stopped.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.lifetime.LifetimeActivity;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.lifetime.LifetimeActivity", f = "LifetimeActivity.kt", l = {217}, m = "loadPhotoResult")
public final class LifetimeLoadPhotoContinuation extends ContinuationImplAlias {
    public final LifetimeActivity activity;
    public int label;
    public Object result;

    public LifetimeLoadPhotoContinuation(LifetimeActivity activity, ContinuationImplAlias continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the frame as being resumed, so the re-entered
        // function reuses it instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        LifetimeActivity.loadPhotoResult(this.activity, null, this);
        return ow.COROUTINE_SUSPENDED;
    }

    /** The collection started from a plain continuation (any of the app's names). */
    public LifetimeLoadPhotoContinuation(LifetimeActivity activity, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }
}
