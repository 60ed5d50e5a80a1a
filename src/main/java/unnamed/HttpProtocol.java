package unnamed;

/** An HTTP protocol as TLS negotiates it (ALPN): its name on the wire is what toString gives. */
public enum HttpProtocol {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    HTTP_2("h2");

    private final String protocol;

    HttpProtocol(String protocol) {
        this.protocol = protocol;
    }

    @Override
    public String toString() {
        return protocol;
    }
}
