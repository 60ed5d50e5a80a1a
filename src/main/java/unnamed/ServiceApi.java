package unnamed;

public final class ServiceApi {
    /** A connection to a service. */
    public interface Client {
        void connect();

        void disconnect();

        boolean isConnected();
    }
}
