/*
 * Coroutine body that writes cacheKey into the settings store under the "SwapFacePhotoPortrait"
 * key and then finishes. o builds a fresh copy through q and runs s on it. s is a two-state
 * machine: label 0 starts the write, and label 1 resumes after the write has suspended.
 */
package unnamed;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.SwapFaceViewModel$flushCache$1", f = "SwapFaceViewModel.kt", l = {492}, m = "invokeSuspend")
public final class FlushSwapFaceCache extends SuspendLambdaAlias implements SuspendFunction2 {
    public int label;
    public final String cacheKey;

    public FlushSwapFaceCache(final String cacheKey, final ContinuationAlias<? super FlushSwapFaceCache> continuation) {
        super(2, (ContinuationAlias) continuation);
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object o(final Object scope, final Object continuation) {
        return ((FlushSwapFaceCache) this.q((ContinuationAlias) continuation, (CoroutineScopeAlias) scope)).s(WL0.a);
    }

    @Override
    public final ContinuationAlias q(final ContinuationAlias continuation, final Object o) {
        return new FlushSwapFaceCache(this.cacheKey, continuation);
    }

    @Override
    public final Object s(final Object o) {
        final Object suspended = ow.COROUTINE_SUSPENDED;
        final int label = this.label;
        // Any label other than 0 or 1 is a state this body never enters, so it throws.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringCipher.decode("", ""));
            }
            KotlinResults.b(o);
        }
        else {
            KotlinResults.b(o);
            final KeyValueStore store = AppStores.settings;
            final String s = this.cacheKey;
            // label is set before the call so that a resume after suspension takes the label 1
            // branch instead of writing a second time.
            this.label = 1;
            final Object putString = store.putString("SwapFacePhotoPortrait", s, this);
            // Only a putString result equal to the suspended marker makes s return early; any
            // other result falls through to the normal finish.
            if ((putString != suspended ? WL0.a : putString) == suspended) {
                return suspended;
            }
        }
        return WL0.a;
    }
}
