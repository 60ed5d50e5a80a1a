/*
 * Runs one of four deferred UI actions on a target that is cast to an activity or a layout, chosen
 * by the action type fixed at construction. Type 0 sets the expression editor's image container to
 * the source bitmap's aspect ratio. Type 1 starts looping playback on the large image screen and
 * reveals its controls. Type 2 resumes the face swap result video from a saved position, and any
 * other type wires up the templates wall's scrolling lists. The target must match the type, or the
 * cast in run throws ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.ui.activity.LargeImageActivity;
import melvorio.photoeditor.cartoon.ui.activity.SwapFaceResultActivity;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionEditActivity;
import melvorio.photoeditor.cartoon.ui.widget.TemplatesWallLayout;

public final class ActivityActionTask implements Runnable {
    /**
     * Selects the branch in run: 0, 1 and 2 pick specific screens, and every other value falls
     * through to the templates wall branch.
     */
    public final int actionType;
    /**
     * The broad KeyEvent.Callback type lets one field hold any of the four targets, and run casts
     * it to the class its branch expects.
     */
    public final KeyEvent.Callback target;

    public ActivityActionTask(KeyEvent.Callback callback, int i) {
        this.actionType = i;
        this.target = callback;
    }

    @Override
    public final void run() {
        KeyEvent.Callback callback = this.target;
        switch (this.actionType) {
            case 0:
                String editTag = AiExpressionEditActivity.TAG;
                // The constraint set is cloned from the current root layout, so reapplying it
                // changes only the container's ratio and leaves every other constraint as it was.
                androidx.constraintlayout.widget.ConstraintSet cVar = new androidx.constraintlayout.widget.ConstraintSet();
                AiExpressionEditActivity aiExpressionEditActivity = (AiExpressionEditActivity) callback;
                ExpressionEditBinding editorState = aiExpressionEditActivity.binding;
                if (editorState != null) {
                    cVar.clone(editorState.rootLayout);
                    Bitmap bitmap = aiExpressionEditActivity.sourceBitmap;
                    // For a 1080 by 1920 bitmap the two sides become 1080 and 1920, giving the
                    // ratio string 1080:1920.
                    Integer valueOf = bitmap != null ? Integer.valueOf(bitmap.getWidth()) : null;
                    Bitmap bitmap2 = aiExpressionEditActivity.sourceBitmap;
                    Integer valueOf2 = bitmap2 != null ? Integer.valueOf(bitmap2.getHeight()) : null;
                    String valueOf3 = String.valueOf(valueOf);
                    // Match the preview's aspect ratio to the bitmap as "width:height"
                    String str = valueOf3 + ":" + valueOf2;
                    ExpressionEditBinding editorState2 = aiExpressionEditActivity.binding;
                    if (editorState2 != null) {
                        cVar.setDimensionRatio(editorState2.imageContainer.getId(), str);
                        ExpressionEditBinding editorState3 = aiExpressionEditActivity.binding;
                        if (editorState3 != null) {
                            // applyTo writes the cloned constraints and the new ratio back to the
                            // root layout. The binding is rechecked before each use, and a null
                            // binding throws an uninitialized-property exception instead.
                            cVar.applyTo(editorState3.rootLayout);
                            return;
                        }
                        Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            case 1:
                LargeImageActivity largeImageActivity = (LargeImageActivity) callback;
                LargeImageBinding largeImageBinding = largeImageActivity.binding;
                Preconditions.checkNotNull(largeImageBinding);
                // The path comes from the activity's lazily computed value. Looping is set before
                // openVideo and start, so it is already in force on the first run.
                largeImageBinding.videoView.setVideoPath((String) largeImageActivity.lazyOrientation.getValue());
                LargeImageBinding largeImageBinding2 = largeImageActivity.binding;
                Preconditions.checkNotNull(largeImageBinding2);
                largeImageBinding2.videoView.setLooping(true);
                LargeImageBinding largeImageBinding3 = largeImageActivity.binding;
                Preconditions.checkNotNull(largeImageBinding3);
                largeImageBinding3.videoView.openVideo();
                LargeImageBinding largeImageBinding4 = largeImageActivity.binding;
                Preconditions.checkNotNull(largeImageBinding4);
                largeImageBinding4.videoView.start();
                // Both flags are set true only after playback has been started.
                largeImageActivity.shouldPlayOnResume = true;
                largeImageActivity.videoReady = true;
                LargeImageBinding largeImageBinding5 = largeImageActivity.binding;
                Preconditions.checkNotNull(largeImageBinding5);
                // The action button is enabled and the loading view hidden last, so both change
                // only once the video is running.
                ViewUtils.setEnabledSafely(largeImageBinding5.actionButton, true);
                LargeImageBinding largeImageBinding6 = largeImageActivity.binding;
                Preconditions.checkNotNull(largeImageBinding6);
                ViewUtils.setVisible(largeImageBinding6.loadingView, false);
                return;
            case 2:
                String str3 = SwapFaceResultActivity.TAG;
                AppLogger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                SwapFaceResultActivity swapFaceResultActivity = (SwapFaceResultActivity) callback;
                SwapFaceBinding swapFaceBinding = swapFaceResultActivity.binding;
                Preconditions.checkNotNull(swapFaceBinding);
                swapFaceBinding.videoView.setLooping(true);
                SwapFaceBinding swapFaceBinding2 = swapFaceResultActivity.binding;
                Preconditions.checkNotNull(swapFaceBinding2);
                swapFaceBinding2.videoView.setVideoPath((String) swapFaceResultActivity.resultPath.getValue());
                SwapFaceBinding swapFaceBinding3 = swapFaceResultActivity.binding;
                Preconditions.checkNotNull(swapFaceBinding3);
                // seekTo follows setVideoPath, so the saved videoPosition applies to the newly
                // loaded source before start.
                swapFaceBinding3.videoView.seekTo(swapFaceResultActivity.videoPosition);
                SwapFaceBinding swapFaceBinding4 = swapFaceResultActivity.binding;
                Preconditions.checkNotNull(swapFaceBinding4);
                swapFaceBinding4.videoView.start();
                return;
            default:
                // Any action type other than 0, 1 or 2 lands here, so the target must be a
                // TemplatesWallLayout.
                TemplatesWallLayout layout = (TemplatesWallLayout) callback;
                ArrayList<RecyclerView> scrollingViews = layout.scrollingViews;
                // Start far from the edge so the wall can scroll in both directions
                for (RecyclerView recyclerView : scrollingViews) {
                    recyclerView.scrollToPosition(1000);
                }
                // Every list shares the same scrollSync listener, and the layout itself receives
                // touches from each list.
                for (RecyclerView recyclerView2 : scrollingViews) {
                    recyclerView2.addOnScrollListener(layout.scrollSync);
                }
                for (RecyclerView recyclerView3 : scrollingViews) {
                    recyclerView3.setOnTouchListener(layout);
                }
                // An empty message with code 0 goes to the layout's handler only after all lists
                // are positioned and wired.
                layout.autoScrollHandler.sendEmptyMessage(0);
                // A horizontal scale of -1 mirrors the whole wall left to right.
                layout.setScaleX(-1.0f);
                return;
        }
    }
}
