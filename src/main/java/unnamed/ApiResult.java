package unnamed;

/** A result. */
public interface ApiResult {
}
