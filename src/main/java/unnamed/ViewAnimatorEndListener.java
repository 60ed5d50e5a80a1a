/*
 * Animator listener that, when an animation ends, schedules a follow-up task on the target view
 * half a second later. Every kind value takes the same default branch, which treats the target as
 * a SwapFaceEditorView.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.SwapFaceEditorView;

public final class ViewAnimatorEndListener extends AnimatorListenerAdapter {

    public final int kind;
    public final Object target;

    public ViewAnimatorEndListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        Object target = this.target;
        switch (this.kind) {
            default:
                Preconditions.checkNotNullParameter(animation, StringDecoder.decode("", ""));
                int i = SwapFaceEditorView.INITIAL_STATE;
                View view = (SwapFaceEditorView) target;
                // Acts as a null check: a null target throws NullPointerException before anything
                // is posted.
                view.getClass();
                view.postDelayed(new TaskRunnable5(view, 7), 500L);
                return;
        }
    }
}
