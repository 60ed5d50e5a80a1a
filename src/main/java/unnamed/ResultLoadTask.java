/*
 * Coroutine body that opens the video at the page's extra path, grabs its frame at time zero and
 * sets that bitmap on the page's second image. invoke builds a fresh instance through q and runs
 * it at once. Nothing in it suspends, so invokeSuspend finishes in a single pass.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import melvorio.photoeditor.cartoon.ui.activity.lifetime.LifetimeResultActivity;

/**
 * The lifetime result page's start (run on the IO dispatcher): reads the first frame of the result
 * video and shows it in the page's still image until the video plays.
 */
public final class ResultLoadTask extends SuspendLambda implements Function2 {
    public final LifetimeResultActivity activity;

    public ResultLoadTask(LifetimeResultActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResultLoadTask) q((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation continuation, Object value) {
        return new ResultLoadTask(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in at start is rethrown before any work.
        ResultKt.throwOnFailure(obj);
        Bitmap frame = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // A bad path or an unreadable file throws RuntimeException here. The message is logged
            // and frame stays null, so no image is set.
            retriever.setDataSource(this.activity.getExtraPath());
            frame = retriever.getFrameAtTime(0L);
        } catch (RuntimeException e) {
            Logger2.log(LifetimeResultActivity.TAG, String.valueOf(e.getMessage()));
        } finally {
            // Release runs after success and failure alike. An exception from release itself is
            // swallowed, so it cannot replace the outcome.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        if (frame != null) {
            Bitmap still = frame;
            AppCompatImageView image = this.activity.getBinding().secondImage;
            // post moves the update onto the view's UI thread, because this body may run
            // elsewhere.
            image.post(() -> image.setImageBitmap(still));
        }
        return Unit.INSTANCE;
    }
}
