/*
 * Configures and queries TLS sockets of one class through reflected methods that the constructor
 * looks up once. matchesSocket gates each call, so sockets of other classes are left alone:
 * configuring does nothing and the selected protocol is null. Configuring turns on session
 * tickets, sets the host name when one is given and offers the protocols in ALPN wire form.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * TLS extensions (session tickets, SNI host name, ALPN) on an OpenSSL (Conscrypt) socket of
 * socketClass, through the socket class's own methods.
 */
public final class OpenSslSocketAdapter implements TlsSocketAdapter {
    private final Class<?> socketClass;
    private final Method setUseSessionTickets;
    private final Method setHostname;
    private final Method getAlpnSelectedProtocol;
    private final Method setAlpnProtocols;

    public OpenSslSocketAdapter(Class<?> socketClass) {
        this.socketClass = socketClass;
        try {
            // getDeclaredMethod finds only a method declared on socketClass itself, unlike
            // getMethod for the other three, which also finds inherited public methods.
            setUseSessionTickets = socketClass.getDeclaredMethod("setUseSessionTickets", boolean.class);
            setHostname = socketClass.getMethod("setHostname", String.class);
            getAlpnSelectedProtocol = socketClass.getMethod("getAlpnSelectedProtocol");
            setAlpnProtocols = socketClass.getMethod("setAlpnProtocols", byte[].class);
        } catch (NoSuchMethodException e) {
            // A class lacking any of the four methods cannot be adapted, so construction fails.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        return socketClass.isInstance(sslSocket);
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        if (!matchesSocket(sslSocket)) {
            return null;
        }
        try {
            byte[] protocol = (byte[]) getAlpnSelectedProtocol.invoke(sslSocket);
            // Null when no protocol was negotiated; otherwise the bytes are read as UTF-8 text.
            return protocol != null ? new String(protocol, StandardCharsets.UTF_8) : null;
        } catch (ReflectiveOperationException e) {
            // InvocationTargetException is a ReflectiveOperationException too, so an exception
            // thrown inside the socket's own method also ends up here.
            throw new AssertionError(e);
        }
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends HttpProtocol> protocols) {
        if (!matchesSocket(sslSocket)) {
            return;
        }
        try {
            setUseSessionTickets.invoke(sslSocket, true);
            if (hostname != null) {
                setHostname.invoke(sslSocket, hostname);
            }
            // ALPN wants the protocol names, each prefixed by its length
            ByteArrayOutputStream names = new ByteArrayOutputStream();
            for (HttpProtocol protocol : protocols) {
                byte[] name = protocol.toString().getBytes(StandardCharsets.UTF_8);
                // Example: a protocol whose text is h2 writes the byte 2, then h and 2; the list
                // is these entries in order.
                names.write(name.length);
                names.write(name, 0, name.length);
            }
            setAlpnProtocols.invoke(sslSocket, (Object) names.toByteArray());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
