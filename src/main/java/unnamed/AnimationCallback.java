package unnamed;

/** A matrix-animation listener whose frames reach {@link #onUpdate} and whose end reaches {@link #onEnd}. */
public interface AnimationCallback extends MatrixAnimationCallback {
    default void onStart() {
    }

    default void onUpdate() {
    }

    default void onEnd() {
    }

    @Override
    default void onAnimationFinished() {
        onEnd();
    }

    @Override
    default void onMatrixUpdated() {
        onUpdate();
    }
}
