package unnamed;

/**
 * A text of a photo template: what it says, its font (a file of the template package or an asset),
 * alignment (a {@code Layout.Alignment} name), colour ("#rrggbb"), and its box in percent of the
 * template; a fixed-width text is sized to its box's width.
 */
public final class TextItem {
    public String text;
    public String font;
    public String alignment;
    public String color;
    public float left;
    public float top;
    public float width;
    public float height;
    public boolean fixedWidth;
}
