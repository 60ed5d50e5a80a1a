package unnamed;

/** The modes of a stroke of the template eraser (as its strokes store them). */
public final class StrokeMode {
    /** The stroke erases the cut-out; other strokes paint it back. */
    public static final Integer ERASE = 12;

    private StrokeMode() {
    }
}
