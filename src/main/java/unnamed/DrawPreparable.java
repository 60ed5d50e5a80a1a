package unnamed;

/** A resource that can get its bitmap ready for drawing ahead of time. */
public interface DrawPreparable {
    void prepareToDraw2();
}
