package unnamed;

/** A row of the gradient panel: its type (0 title, 1 sizes, 2 colours), the spans it takes and its text. */
public final class GradientItem implements MultiTypeAdapter.TypedItem {
    public final int type;
    public final int spanSize;
    public final String text;

    public GradientItem(int type, int spanSize, String text) {
        this.type = type;
        this.spanSize = spanSize;
        this.text = text;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
