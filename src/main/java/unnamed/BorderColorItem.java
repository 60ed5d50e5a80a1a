package unnamed;

/**
 * A cell of the outline page's style row as its click reads it: type 0 is the cell that picks a
 * color from the picture, any other type sets [color] as the border colors (one color: a plain border).
 */
public final class BorderColorItem {
    public final int type;
    public final int[] color;

    public BorderColorItem(int type, int... color) {
        this.type = type;
        this.color = color;
    }

    /** The cell an item of the row stands for: a color number is a color cell; anything else picks. */
    public static BorderColorItem of(Object item) {
        if (item instanceof BorderColorItem) {
            return (BorderColorItem) item;
        }
        if (item instanceof Integer) {
            return new BorderColorItem(1, (Integer) item);
        }
        if (item instanceof int[]) {
            return new BorderColorItem(1, (int[]) item);
        }
        return new BorderColorItem(0);
    }
}
