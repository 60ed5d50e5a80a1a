package unnamed;

/**
 * A supplier of a page's lazily made parts, picked by kind: 6 the tool list adapter of the edit
 * panel; 15 (and others) the page itself as the owner of its view models.
 */
public final class IndexedSupplier implements Function0<Object> {
    public final Object target;
    public final int kind;

    public IndexedSupplier(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 6) {
            return ((EditFragment) target).new ToolAdapter();
        }
        return target;
    }
}
