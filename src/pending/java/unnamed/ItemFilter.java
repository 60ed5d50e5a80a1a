/*
 * b reads item.j.b directly; c answers true only for a Boolean false and throws on a null or
 * non-Boolean value.
 */
package unnamed;

public final class ItemFilter extends av {
    @Override
    public final boolean b(iS0 item) {
        return item.j.b;
    }

    public ItemFilter(dv tracker) {
        super(tracker);
    }

    @Override
    public final boolean c(Object obj) {
        return !(Boolean) obj;
    }
}
