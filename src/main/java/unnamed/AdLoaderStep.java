package unnamed;

/** Continues an ad load once the ad network has (or has not) been initialised. */
public interface AdLoaderStep {
    void onInitResult(boolean initialized);
}
