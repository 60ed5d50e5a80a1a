package unnamed;

/** A value the ad analytics keeps between reports (AdsUtil holds two). */
public final class CachedValue {
}
