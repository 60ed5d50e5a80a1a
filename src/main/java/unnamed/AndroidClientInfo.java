/*
 * Immutable value holding twelve nullable device and build descriptors, exposed through the
 * getters AbstractClientInfo declares. equals, hashCode and toString each handle null fields
 * explicitly instead of throwing.
 */
package unnamed;

public final class AndroidClientInfo extends AbstractClientInfo {
    /**
     * sdkVersion is a boxed Integer, so it can be null like the string fields.
     */
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    public AndroidClientInfo(
            Integer sdkVersion,
            String model,
            String hardware,
            String device,
            String product,
            String osBuild,
            String manufacturer,
            String fingerprint,
            String locale,
            String country,
            String mccMnc,
            String applicationBuild) {
        // Each argument is stored unchanged with no validation, so nulls and blank strings are
        // kept as given.
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public final Integer getSdkVersion() {
        return sdkVersion;
    }

    @Override
    public final String getModel() {
        return model;
    }

    @Override
    public final String getHardware() {
        return hardware;
    }

    @Override
    public final String getDevice() {
        return device;
    }

    @Override
    public final String getProduct() {
        return product;
    }

    @Override
    public final String getOsBuild() {
        return osBuild;
    }

    @Override
    public final String getManufacturer() {
        return manufacturer;
    }

    @Override
    public final String getFingerprint() {
        return fingerprint;
    }

    @Override
    public final String getLocale() {
        return locale;
    }

    @Override
    public final String getCountry() {
        return country;
    }

    @Override
    public final String getMccMnc() {
        return mccMnc;
    }

    @Override
    public final String getApplicationBuild() {
        return applicationBuild;
    }

    /**
     * Equality is checked field by field against any AbstractClientInfo, not only
     * AndroidClientInfo, reading the other side through its getters. Two nulls match, a null and a
     * non-null do not, and non-null fields use Integer or String equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof AbstractClientInfo) {
                AbstractClientInfo o1 = (AbstractClientInfo) o;
                // The conditions short-circuit, so comparison stops at the first differing field.
                if ((sdkVersion == null ? o1.getSdkVersion() == null : sdkVersion.equals(o1.getSdkVersion()))
                        && (model == null ? o1.getModel() == null : model.equals(o1.getModel()))
                        && (hardware == null ? o1.getHardware() == null : hardware.equals(o1.getHardware()))
                        && (device == null ? o1.getDevice() == null : device.equals(o1.getDevice()))
                        && (product == null ? o1.getProduct() == null : product.equals(o1.getProduct()))
                        && (osBuild == null ? o1.getOsBuild() == null : osBuild.equals(o1.getOsBuild()))
                        && (manufacturer == null ? o1.getManufacturer() == null : manufacturer.equals(o1.getManufacturer()))
                        && (fingerprint == null ? o1.getFingerprint() == null : fingerprint.equals(o1.getFingerprint()))
                        && (locale == null ? o1.getLocale() == null : locale.equals(o1.getLocale()))
                        && (country == null ? o1.getCountry() == null : country.equals(o1.getCountry()))
                        && (mccMnc == null ? o1.getMccMnc() == null : mccMnc.equals(o1.getMccMnc()))
                        && (applicationBuild == null ? o1.getApplicationBuild() == null : applicationBuild.equals(o1.getApplicationBuild())))
                    return true;
            }

            // Reached for null, for objects outside AbstractClientInfo, and for any field
            // mismatch.
            return false;
        }
    }

    /**
     * Each field hashes to its own hashCode, or 0 when null, and the twelve values are folded in
     * declaration order.
     */
    @Override
    public final int hashCode() {
        int sdk = sdkVersion == null ? 0 : sdkVersion.hashCode();
        int model2 = model == null ? 0 : model.hashCode();
        int hard = hardware == null ? 0 : hardware.hashCode();
        int device2 = device == null ? 0 : device.hashCode();
        int prod = product == null ? 0 : product.hashCode();
        int osb = osBuild == null ? 0 : osBuild.hashCode();
        int manu = manufacturer == null ? 0 : manufacturer.hashCode();
        int finger = fingerprint == null ? 0 : fingerprint.hashCode();
        int local = locale == null ? 0 : locale.hashCode();
        int coun = country == null ? 0 : country.hashCode();
        int mcc = mccMnc == null ? 0 : mccMnc.hashCode();
        int app = applicationBuild == null ? 0 : applicationBuild.hashCode();
        // Starting from sdk ^ 1000003, each step multiplies by 1000003 and XORs in the next
        // field's hash, with int overflow wrapping silently. For example, a null sdkVersion gives
        // 0 ^ 1000003 = 1000003 before model's hash is mixed in. Because the fold depends on
        // order, swapping two fields' values can change the result.
        return (((((((((((sdk ^ 1000003) * 1000003 ^ model2) * 1000003 ^ hard) * 1000003
                ^ device2) * 1000003 ^ prod) * 1000003 ^ osb) * 1000003 ^ manu) * 1000003
                ^ finger) * 1000003 ^ local) * 1000003 ^ coun) * 1000003 ^ mcc) * 1000003
                ^ app;
    }

    /**
     * Lists all twelve fields by name in declaration order; null fields print as null.
     */
    @Override
    public final String toString() {
        return "AndroidClientInfo{sdkVersion=" + sdkVersion + ", model=" + model + ", hardware=" + hardware + ", device=" + device + ", product=" + product + ", osBuild=" + osBuild + ", manufacturer=" + manufacturer + ", fingerprint=" + fingerprint + ", locale=" + locale + ", country=" + country + ", mccMnc=" + mccMnc + ", applicationBuild=" + applicationBuild + "}";
    }
}
