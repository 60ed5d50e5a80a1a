/*
 * Pairs a string key with an integer index as an AdsLoaderContract; key0 and key1 are the base-36
 * strings of 0 and 1, that is "0" and "1".
 */
package unnamed;

public final class IndexedKey
implements AdsLoaderContract {
    public static final String key0;
    public static final String key1;
    public final String key;
    public final int index;

    static {
        int sdkVersion = ObjectUtils2.sdkVersion;
        key0 = Integer.toString(0, 36);
        key1 = Integer.toString(1, 36);
    }

    public IndexedKey(String key, int index) {
        this.key = key;
        this.index = index;
    }
}
