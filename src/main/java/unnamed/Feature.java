package unnamed;

/** The served Play services feature (name and version) under the name the copies use. */
public class Feature extends com.google.android.gms.common.Feature {
    public Feature(String name, long version) {
        super(name, version);
    }
}
