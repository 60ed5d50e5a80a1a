package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

/** Sets up the TLS extensions (session tickets, SNI, ALPN) of one kind of SSL socket. */
public interface TlsSocketAdapter {

    boolean isSupported();

    boolean matchesSocket(SSLSocket sslSocket);

    /** The protocol ALPN chose on the socket, null when none was. */
    String getSelectedProtocol(SSLSocket sslSocket);

    void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends HttpProtocol> protocols);
}
