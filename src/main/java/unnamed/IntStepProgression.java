package unnamed;

/** A progression of whole numbers from first to last (both included) by step (kotlin.ranges.IntProgression under the app's name). */
public class IntStepProgression {

    public final int first;
    public final int last;
    public final int step;

    public IntStepProgression(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public String toString() {
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + -step;
    }
}
