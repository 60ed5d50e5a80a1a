/*
 * Provider that returns, from every get call, the exact value it was constructed with, null
 * included.
 */
package unnamed;

public final class ConstantSupplier<T> implements InstanceProvider<T> {

    public final T value;

    public ConstantSupplier(T value) {
        this.value = value;
    }

    @Override
    public final T get() {
        return value;
    }

}
