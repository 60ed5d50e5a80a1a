package unnamed;

/** The default file-name digest: MD5 of the URL. */
public final class DigestDefaults implements DigestConfig {
    public static final DigestDefaults INSTANCE = new DigestDefaults();

    private DigestDefaults() {
    }

    @Override
    public String algorithm() {
        return "MD5";
    }
}
