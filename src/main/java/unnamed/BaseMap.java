package unnamed;

/** Base of the forwarding maps; kind tells which variant a merged subclass is. */
public abstract class BaseMap {
    public final int kind;

    public BaseMap(int kind) {
        this.kind = kind;
    }
}
