/*
 * Abstract animator that keeps elapsed nanoseconds and a running flag; reset zeroes both and
 * count.
 */
package unnamed;

public abstract class TimedAnimator extends AnimatorBase {
    public long elapsedNanos;
    public boolean running;

    public void reset() {
        count = 0;
        this.elapsedNanos = 0L;
        this.running = false;
    }

    public abstract void step();
}
