/*
 * Builds, at class load, a fixed array of five named Feature entries, each created with 1L. It
 * also exposes the third entry, supportContextFeature, on its own.
 */
package unnamed;

public final class SupportFeatures {
    public static final Feature supportContextFeature;
    public static final Feature[] features;

    static {
        Feature[] featureArray = new Feature[5];
        featureArray[0] = new Feature("name_ulr_private", 1L);
        featureArray[1] = new Feature("name_sleep_segment_request", 1L);
        supportContextFeature = new Feature("support_context_feature_id", 1L);
        Feature currentLocation = new Feature("get_current_location", 1L);
        Feature lastActivity = new Feature("get_last_activity_feature_id", 1L);
        // Slot 2 holds the same object as supportContextFeature, so both references point to one
        // instance.
        featureArray[2] = supportContextFeature;
        featureArray[3] = currentLocation;
        featureArray[4] = lastActivity;
        features = featureArray;
    }
}
