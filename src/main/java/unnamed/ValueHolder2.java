/*
 * Wraps one ValueProvider, fixed at construction.
 */
package unnamed;

public final class ValueHolder2 {
    public final ValueProvider value;

    public ValueHolder2(ValueProvider provider) {
        this.value = provider;
    }
}
