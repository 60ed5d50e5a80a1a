package unnamed;

/**
 * Where a layer sits in its frame, read from a template's JSON: whether it applies, its scale, and its
 * left/top/right/bottom edges in percent of the frame.
 */
public final class LayerFramePlacement {
    public final int kind;
    public boolean enabled;
    public float scale = 1.0F;
    public float left;
    public float top;
    public float right;
    public float bottom;

    public LayerFramePlacement(int kind) {
        this.kind = kind;
    }
}
