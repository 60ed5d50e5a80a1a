package unnamed;

/** A stroke of the template eraser: draws or erases ({@link PathKind}). */
public final class Stroke extends StrokeBase {

    public PathKind kind;
}
