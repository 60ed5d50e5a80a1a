/*
 * Sends session events through a transport from the factory. Each log call creates a transport
 * named FIREBASE_APPQUALITY_SESSION with json encoding and an ActivityCallbackHandler, then
 * schedules the event at default priority with an IndexedCallback.
 */
package unnamed;

public final class TransportSender implements SessionEventLogger
{
    public final ProvidedValue<ResourceFactory> transportFactory;

    public TransportSender(ProvidedValue<ResourceFactory> transportFactoryProvider)
    {
        Preconditions.checkNotNullParameter(transportFactoryProvider, "transportFactoryProvider");
        transportFactory = transportFactoryProvider;
    }

    @Override
    public final void log(SessionEvent sessionEvent)
    {
        transportFactory.get().create("FIREBASE_APPQUALITY_SESSION",
                new EncodingType("json"),
                new ActivityCallbackHandler(this)).schedule(new TransportEvent<>(sessionEvent, EventPriority.DEFAULT, null), new IndexedCallback(9));
    }
}
