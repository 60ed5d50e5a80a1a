/*
 * Hands a newly connected service to a client while holding a lock on the connection. It clears
 * the connection's a flag. Only when client.I() is false does it log the connection, call r(),
 * store the service in q, and then call E() and G().
 */
package unnamed;

public final class ServiceConnectedRunnable implements Runnable {
    public final l31 service;
    public final U61 connection;

    public ServiceConnectedRunnable(U61 appMeasurementServiceConnection, l31 service) {
        this.service = service;
        this.connection = appMeasurementServiceConnection;
    }

    @Override
    public final void run() {
        U61 connection = this.connection;
        synchronized (connection) {
            connection.a = false;
            Y61 client = connection.c;
            if (!client.I()) {
                H31 logger = ((A41) client.n).r;
                A41.j(logger);
                logger.A.a("Connected to service");
                l31 service = this.service;
                client.r();
                client.q = service;
                client.E();
                client.G();
            }
        }
    }
}
