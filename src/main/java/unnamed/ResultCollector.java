/*
 * Handles load-state events for the face-swap crop screen. Idle and message events do nothing, and
 * any other unlisted type throws. An image event copies the preview bitmap from the activity's
 * cache. If that bitmap is valid, it launches a coroutine in the activity's lifecycle scope and
 * posts a delayed task on the content view. Otherwise it records an exception and closes the
 * screen with a custom transition.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.SwapFaceCropActivity;

public final class ResultCollector<T> implements SuspendProcessor {
    public final SwapFaceCropActivity activity;

    public ResultCollector(SwapFaceCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object process(Object object, Continuation continuation) {
        LoadState photoEvent = (LoadState) object;
        if (photoEvent instanceof LoadState.Idle) {
            // nothing to do
        } else if (photoEvent instanceof LoadState.ImageEvent) {
            Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            String str = SwapFaceCropActivity.TAG;
            SwapFaceCropActivity swapFaceCropActivity = activity;
            PreviewBitmapCache bitmapHolder = swapFaceCropActivity.bitmapHolder;
            // bitmapHolder must be set before an image event arrives; if it is null, the
            // uninitialized check throws.
            if (bitmapHolder == null) {
                Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            } else {
                // The bitmap is stored on the activity before validation, so an invalid bitmap
                // stays assigned while the screen finishes.
                swapFaceCropActivity.bitmap = bitmapHolder.getPreviewBitmap();
                if (BitmapUtils3.isBitmapValid(swapFaceCropActivity.bitmap)) {
                    CoroutineLauncher.launch(LifecycleScopes.scopeOf(swapFaceCropActivity), null, new SwapFaceCropCoroutine(swapFaceCropActivity, null), 3);
                    SwapFaceCropBinding binding = swapFaceCropActivity.binding;
                    Preconditions.checkNotNull(binding);
                    ActivityRunnable task = new ActivityRunnable(swapFaceCropActivity, 12);
                    // The task runs 160 milliseconds later on the content view's thread.
                    binding.contentView.postDelayed(task, 160L);
                } else {
                    AppUtils.recordException2(new IllegalStateException(StringDecoder.decode("", "")));
                    swapFaceCropActivity.finish();
                    swapFaceCropActivity.overridePendingTransition(R.anim.ah, R.anim.ai);
                }
            }
        } else {
            if (!(photoEvent instanceof LoadState.MessageEvent)) {
                throw new NoWhenBranchException();
            }
        }
        // Every path that does not throw returns Unit.
        return Unit.INSTANCE;
    }
}
