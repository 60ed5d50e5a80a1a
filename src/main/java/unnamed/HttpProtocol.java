package unnamed;

/** The HTTP protocols a TLS connection can offer by ALPN; {@link #toString} is the ALPN name. */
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
