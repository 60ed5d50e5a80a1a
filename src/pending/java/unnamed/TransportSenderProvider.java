/*
 * A Supplier that, on every get(), casts the factory's current instance to ProvidedValue and wraps
 * it in a new TransportSender.
 */
package unnamed;

public final class TransportSenderProvider implements Supplier {
    public final InstanceFactory factory;

    public TransportSenderProvider(InstanceFactory instanceFactory) {
        this.factory = instanceFactory;
    }

    @Override
    public final Object get() {
        // The value is read at call time, not at construction, so each sender wraps whatever
        // instance the factory holds at that moment.
        ProvidedValue providedValue = (ProvidedValue) this.factory.instance;
        return new TransportSender(providedValue);
    }
}
