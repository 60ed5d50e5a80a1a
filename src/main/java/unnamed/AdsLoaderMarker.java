/*
 * Empty implementation of AdsLoaderContract with no state or behavior.
 */
package unnamed;

public final class AdsLoaderMarker implements AdsLoaderContract {
    public AdsLoaderMarker() {
    }
}
