/*
 * Factory and lazy value that always returns the one instance it was built with; the static of
 * method rejects null with a NullPointerException.
 */
package unnamed;

public final class InstanceFactory<T> implements ValueFactory<T>, LazyValue<T>
{
    public final T instance;

    public InstanceFactory( T instance ) {
        this.instance = instance;
    }

    public static InstanceFactory of( Object object ) {
        if (object == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceFactory( object );
    }

    @Override
    public final T get() {
        return instance;
    }
}
