package unnamed;

/** What a stroke of the eraser view does. */
public enum PathKind {
    DRAW,
    ERASE
}
