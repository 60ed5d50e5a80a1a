package unnamed;

/** The whole numbers from first to last, both included (kotlin.ranges.IntRange under the app's name). */
public class IntRange extends IntStepProgression {

    public IntRange(int first, int last) {
        super(first, last, 1);
    }
}
