/*
 * When an animation ends, waits 500 ms and then runs SwitchRunnable2 with code 2 on the
 * FaceEditorView, posted through the view so it runs on the UI thread; the animation argument must
 * be non-null.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.FaceEditorView;

public final class FaceEditorAnimListener extends AnimatorListenerAdapter {
   public final FaceEditorView editorView;

   public FaceEditorAnimListener(FaceEditorView editorView) {
      this.editorView = editorView;
   }

   public final void onAnimationEnd(Animator animation) {
      Intrinsics.checkNotNullParameter(animation, StringDecoder.decode("", ""));
      int state = FaceEditorView.STATE_NONE;
      View view = this.editorView;
      view.postDelayed(new SwitchRunnable2(view, 2), 500L);
   }
}
