/*
 * Runs one of several unrelated deferred actions selected by type, casting target and payload to
 * the types that action expects, so a mismatched pair throws ClassCastException. Type 0 decides
 * whether a staggered grid should allow loading more items, 1 reposts a result listener to an
 * event dispatcher's handler, 2 shows an edit preview bitmap, and any other value records a
 * playback error on a player.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.ui.activity.enhance.ImageEnhanceActivity;
import melvorio.photoeditor.cartoon.ui.widget.EditDisplayView;

public final class DeferredTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;

    public DeferredTask (int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object payload = this.payload;
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                RecyclerView.o layoutManager = (RecyclerView.o) target;
                ScrollLoadHelper helper = (ScrollLoadHelper) payload;
                Intrinsics.e(helper, "");
                StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
                // Fills one entry per span with the value span.g returns; the h flag picks whether
                // the arguments scan the span's views from the front or from the back.
                int[] lastPositions = new int[manager.a];

                for (int i = 0; i < manager.a; i++) {
                    StaggeredGridLayoutManager.f span = manager.b[i];
                    boolean b = span.this$0.h;
                    ArrayList<View> views = span.a;
                    lastPositions[i] = b ? span.g(0, views.size(), true, true, false) : span.g(views.size() - 1, -1, true, true, false);
                }

                int max = 0;
                // With no spans max stays 0, otherwise it starts at -1 and takes the largest
                // entry; for spans giving 7 and 9 max is 9, so with 10 adapter items nothing
                // changes, while with 12 nextLoadEnable turns on.
                if (manager.a != 0) {
                    max = -1;

                    for (int i = 0; i < manager.a; i++) {
                        if (lastPositions[i] > max) {
                            max = lastPositions[i];
                        }
                    }
                }
                // This only ever sets the flag, never clears it.
                if (max + 1 != helper.baseQuickAdapter.getItemCount()) {
                    helper.nextLoadEnable = true;
                }
                break;
            case 1:
                ResultEvents.ResultListener listener = (ResultEvents.ResultListener) payload;
                EventDispatcher dispatcher = ((EventRenderer.Callback) target).this$0.eventDispatcher;
                Handler dispatcherHandler = dispatcher.handler;
                // Without a handler the listener is dropped silently.
                if (dispatcherHandler != null) {
                    dispatcherHandler.post(new ResultPoster(0, dispatcher, listener));
                    break;
                }
                break;
            case 2:
                ImageEnhanceActivity activity = (ImageEnhanceActivity) target;
                PreviewBitmapCache previewBitmapCache = activity.editSession;
                if (previewBitmapCache == null) {
                    Intrinsics.j(StringDecoder.decode("", ""));
                    throw null;
                }

                Bitmap bitmap = previewBitmapCache.getPreviewBitmap();
                // The preview cache's bitmap wins and the event's bitmap is the fallback; when
                // neither is valid the progress is hidden, the problem logged and reported, and
                // nothing is displayed.
                if (!ImageUtils.isBitmapValid(bitmap) && !ImageUtils.isBitmapValid(bitmap = ((BitmapSaveEvents.BitmapEvent) ((BitmapSaveEvents) payload)).bitmap)) {
                    activity.hideProgress();
                    Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    Throwable error = new IllegalStateException(StringDecoder.decode("", ""));
                    ErrorReporter.report(error);
                    break;
                }

                EditLayoutBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.j(StringDecoder.decode("", ""));
                    throw null;
                }

                if (bitmap != null) { // 转换为可编辑的bitmap
                    // If the copy comes back null the original bitmap is displayed instead.
                    Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                    if (copy != null) {
                        bitmap = copy;
                    }
                }

                EditDisplayView displayView = binding.displayView;

                String TAG = EditDisplayView.TAG;

                displayView.setBitmap(bitmap);
                break;
            default:
                ComponentListenerHolder listenerHolder = (ComponentListenerHolder) target;
                listenerHolder.getClass();
                PlaybackError playbackError = (PlaybackError) payload;

                int i = BinarySearchUtil.apiLevel;
                androidx.media3.exoplayer.e player = listenerHolder.componentListener.this$0;
                // The error is stored on the player before the ItemClickHandler wrapping it is
                // passed with the value 25 to player.l.e.
                player.g0 = playbackError;
                ItemClickHandler itemClickHandler = new ItemClickHandler(playbackError, 3);
                player.l.e(25, itemClickHandler);
                break;
        }
    }
}
