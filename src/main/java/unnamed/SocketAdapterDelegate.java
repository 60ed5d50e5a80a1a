/*
 * Wraps a factory that creates the real TLS socket adapter lazily. The first socket the factory
 * accepts triggers creation, and that adapter is then cached and used for every later socket.
 * Protocol queries and TLS setup both go through findAdapter and do nothing when no adapter
 * exists.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

public final class SocketAdapterDelegate implements TlsSocketAdapter {
    public final SocketAdapterFactory adapterFactory;
    public TlsSocketAdapter delegate;

    public SocketAdapterDelegate(SocketAdapterFactory adapterFactory) {
        this.adapterFactory = adapterFactory;
    }

    @Override
    public final boolean isSupported() {
        // Always true; whether a given socket is handled is decided by matchesSocket.
        return true;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return this.adapterFactory.matchesSocket(sslSocket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        TlsSocketAdapter adapter = findAdapter(sslSocket);
        if (adapter != null) {
            return adapter.getSelectedProtocol(sslSocket);
        }
        return null;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends HttpProtocol> list) {
        Preconditions.checkNotNullParameter(list, "protocols");
        TlsSocketAdapter adapter = findAdapter(sslSocket);
        if (adapter != null) {
            adapter.configureTlsExtensions(sslSocket, hostname, list);
        }
    }

    /**
     * Synchronized so that concurrent first calls create only one adapter. Once delegate is set
     * the factory is not consulted again, even for sockets it would reject.
     */
    public final synchronized TlsSocketAdapter findAdapter(SSLSocket sslSocket) {
        if (this.delegate == null && this.adapterFactory.matchesSocket(sslSocket)) {
            this.delegate = this.adapterFactory.createAdapter(sslSocket);
        }
        return this.delegate;
    }

    public interface SocketAdapterFactory {
        TlsSocketAdapter createAdapter(SSLSocket sslSocket);

        boolean matchesSocket(SSLSocket sslSocket);
    }
}
