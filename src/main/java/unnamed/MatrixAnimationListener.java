package unnamed;

/**
 * A matrix-animation listener of the editor views: frames reach onUpdate and onAnimationUpdate,
 * the end reaches onEnd and onAnimationEnd (the views override the pair they use).
 */
public interface MatrixAnimationListener extends AnimationCallback {
    default void onAnimationEnd() {
    }

    default void onAnimationUpdate() {
    }

    @Override
    default void onAnimationFinished() {
        onEnd();
        onAnimationEnd();
    }

    @Override
    default void onMatrixUpdated() {
        onUpdate();
        onAnimationUpdate();
    }

    /** The animation starts (the animator has no start step; a view that overrides it hears nothing). */
    default void onAnimationStart() {
    }
}
