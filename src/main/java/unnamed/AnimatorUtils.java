package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Slides the edit panels in and out together and runs a task when all have finished. */
public final class AnimatorUtils {
    public static final long DURATION = 250L;

    private AnimatorUtils() {
    }

    /**
     * Plays the transitions at once; a shown view is made visible first, a hidden one is made
     * invisible (and put back in place) at the end. {@code onComplete} runs after the last one.
     */
    public static void playTransitions(List<TransitionItem> items, final Runnable onComplete) {
        List<Animator> animators = new ArrayList<>();
        final List<TransitionItem> hidden = new ArrayList<>();
        for (TransitionItem item : items) {
            View view = item.view;
            if (view == null) {
                continue;
            }
            if (item.show) {
                view.setVisibility(View.VISIBLE);
            } else {
                hidden.add(item);
            }
            String property = item.type == TransitionItem.TransitionType.TOP_SHOW
                    || item.type == TransitionItem.TransitionType.TOP_HIDE ? "alpha" : "translationY";
            ObjectAnimator animator;
            if ("alpha".equals(property)) {
                animator = ObjectAnimator.ofFloat(view, "alpha", item.show ? 0.0f : 1.0f, item.show ? 1.0f : 0.0f);
            } else {
                animator = ObjectAnimator.ofFloat(view, "translationY", item.from, item.to);
            }
            animators.add(animator);
        }
        if (animators.isEmpty()) {
            if (onComplete != null) {
                onComplete.run();
            }
            return;
        }
        AnimatorSet set = new AnimatorSet();
        set.setDuration(DURATION);
        set.playTogether(animators);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                for (TransitionItem item : hidden) {
                    item.view.setVisibility(View.INVISIBLE);
                    item.view.setTranslationY(0.0f);
                    item.view.setAlpha(1.0f);
                }
                if (onComplete != null) {
                    onComplete.run();
                }
            }
        });
        set.start();
    }

    /** One view's move: from and to vertical offsets, whether it ends shown, and which panel it is. */
    public static final class TransitionItem {
        public final View view;
        public final float from;
        public final float to;
        public final boolean show;
        public final TransitionType type;

        public TransitionItem(View view, float from, float to, boolean show, TransitionType type) {
            this.view = view;
            this.from = from;
            this.to = to;
            this.show = show;
            this.type = type;
        }

        public enum TransitionType {
            HEADER_SHOW, HEADER_HIDE, TOP_SHOW, TOP_HIDE, BOTTOM_SHOW, BOTTOM_HIDE
        }
    }
}
