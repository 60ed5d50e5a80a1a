package unnamed;

/** Marker of the objects an ads loader accepts. */
public interface AdsLoaderContract {
}
