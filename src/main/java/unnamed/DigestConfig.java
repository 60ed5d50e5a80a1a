package unnamed;

/** Which digest names cached files (by the hash of their URL). */
public interface DigestConfig {
    String algorithm();
}
