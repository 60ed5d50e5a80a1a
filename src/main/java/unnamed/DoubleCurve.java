package unnamed;

/** A curve giving a value and a slope at x. */
public interface DoubleCurve {
    double value(double x);

    double derivative(double x);
}
