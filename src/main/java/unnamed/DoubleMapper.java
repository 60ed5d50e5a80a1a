package unnamed;

/** A function of x with its derivative (easing curves). */
public abstract class DoubleMapper {
    public abstract double value(double x);

    public abstract double derivative(double x);
}
