/*
 * TypeProvider that returns one constant type on every call, whatever Format it was built with.
 */
package unnamed;

public final class FixedTypeProvider implements TypeProvider {
    public final Format source;

    public FixedTypeProvider(final Format source) {
        this.source = source;
    }

    @Override
    public final int getType() {
        return 1718776947;
    }
}
