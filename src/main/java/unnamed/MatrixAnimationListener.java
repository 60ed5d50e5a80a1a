package unnamed;

/** A matrix-animation listener of the editor views (frames to onUpdate, end to onEnd). */
public interface MatrixAnimationListener extends AnimationCallback {
}
