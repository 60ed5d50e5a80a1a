package unnamed;

/** Hears a matrix animation: each frame written, and its end. */
public interface MatrixAnimationCallback {
    void onAnimationFinished();

    void onMatrixUpdated();
}
