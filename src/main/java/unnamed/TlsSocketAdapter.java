package unnamed;

import java.util.List;
import javax.net.ssl.SSLSocket;

/** Sets up the TLS extensions (session tickets, host name, ALPN protocols) of the sockets of one TLS provider. */
public interface TlsSocketAdapter {

    boolean isSupported();

    boolean matchesSocket(SSLSocket sslSocket);

    /** The protocol ALPN settled on for the socket, or null. */
    String getSelectedProtocol(SSLSocket sslSocket);

    void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends HttpProtocol> protocols);
}
