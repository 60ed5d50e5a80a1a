package unnamed;

/** An entry of the size list: its type (0 none, 1 a size, 2 custom) and the size. */
public final class SizeItem implements MultiTypeAdapter.TypedItem {
    public final int type;
    public final int size;

    public SizeItem(int type, int size) {
        this.type = type;
        this.size = size;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
