package unnamed;

/** Something to close once done with it. */
public interface CloseableResource {
    void close() throws Exception;
}
