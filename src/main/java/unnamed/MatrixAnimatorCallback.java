package unnamed;

/**
 * A matrix animation's callback as the editor views write it: onStop on every step of the
 * animation (the view follows the matrix), onEnd once it is finished.
 */
public abstract class MatrixAnimatorCallback implements MatrixAnimationCallback {
    public abstract void onEnd();

    public abstract void onStop();

    @Override
    public final void onAnimationFinished() {
        onEnd();
    }

    @Override
    public final void onMatrixUpdated() {
        onStop();
    }
}
