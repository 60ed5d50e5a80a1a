/*
 * Overrides startAnimation so that any call throws NullPointerException instead of animating.
 */
package unnamed;

public final class UnsupportedOperationStub extends TimedAnimator {
    @Override
    public final void startAnimation() {
        throw null;
    }
}
