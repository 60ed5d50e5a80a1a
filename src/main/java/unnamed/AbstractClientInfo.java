/*
 * Abstract accessors for device and build details (SDK level, model, hardware, locale, country,
 * carrier code, application build) that subclasses supply. The SDK level is an Integer, so it may
 * be null.
 */
package unnamed;

/** Android client details sent with transport logs. */
public abstract class AbstractClientInfo {
    public abstract Integer getSdkVersion();
    public abstract String getModel();
    public abstract String getHardware();
    public abstract String getDevice();
    public abstract String getProduct();
    public abstract String getOsBuild();
    public abstract String getManufacturer();
    public abstract String getFingerprint();
    public abstract String getLocale();
    public abstract String getCountry();
    public abstract String getMccMnc();
    public abstract String getApplicationBuild();
}
