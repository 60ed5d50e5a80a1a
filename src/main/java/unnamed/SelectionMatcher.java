package unnamed;

/** Tests a value against the item a list dropped (kind 2: the gallery selection's entry of that photo). */
public final class SelectionMatcher implements kotlin.jvm.functions.Function1<Object, Boolean> {
    public final Object item;
    public final int kind;

    public SelectionMatcher(Object item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object value) {
        return java.util.Objects.equals(value, item);
    }
}
