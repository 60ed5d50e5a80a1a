/*
 * Works out once, when the class is first loaded, whether the device reports one specific
 * manufacturer and one of two model codes, and keeps the answer in a constant flag.
 */
package unnamed;

public final class DeviceChecks implements DeviceQuirk {
    public static final boolean isAmazonFireTv;

    static {
        boolean z;
        if ("Amazon".equals(ObjectUtils2.MANUFACTURER)) {
            String str = ObjectUtils2.MODEL;
            if ("AFTM".equals(str) || "AFTB".equals(str)) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        isAmazonFireTv = z;
    }
}
