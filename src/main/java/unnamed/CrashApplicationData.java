/*
 * Immutable value describing the application in a crash report. It implements the AppInfo
 * accessors a() through g() by returning fields set in the constructor. f() always returns null,
 * so the organization slot is empty for every instance. equals, hashCode and toString all treat
 * that slot as null, which keeps the three consistent with each other.
 */
package unnamed;

public final class CrashApplicationData extends CrashReportModel.e.AppInfo {
    public final String identifier;
    public final String version;
    public final String displayVersion;
    public final String installationUuid;
    public final String developmentPlatform;
    public final String developmentPlatformVersion;

    /**
     * Arguments are stored in this order: identifier, version, display version, installation UUID,
     * development platform and platform version. Identifier and version must be non-null because
     * equals and hashCode dereference them without a check.
     */
    public CrashApplicationData(String str, String str2, String str3, String str4, String str5, String str6) {
        this.identifier = str;
        this.version = str2;
        this.displayVersion = str3;
        this.installationUuid = str4;
        this.developmentPlatform = str5;
        this.developmentPlatformVersion = str6;
    }

    @Override
    public final String a() {
        return this.developmentPlatform;
    }

    @Override
    public final String b() {
        return this.developmentPlatformVersion;
    }

    @Override
    public final String c() {
        return this.displayVersion;
    }

    @Override
    public final String d() {
        return this.identifier;
    }

    @Override
    public final String e() {
        return this.installationUuid;
    }

    @Override
    public final CrashReportModel.e.AppInfo.OrgInfo f() {
        return null;
    }

    @Override
    public final String g() {
        return this.version;
    }

    /**
     * Accepts any AppInfo implementation, not only this class, and compares through its accessors;
     * the other object's f() must return null for a match.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CrashReportModel.e.AppInfo) {
            CrashReportModel.e.AppInfo application = (CrashReportModel.e.AppInfo) obj;
            // The nullable fields count null as equal to null, while identifier and version are
            // compared directly.
            return this.identifier.equals(application.d())
                    && this.version.equals(application.g())
                    && (this.displayVersion == null ? application.c() == null : this.displayVersion.equals(application.c()))
                    && application.f() == null
                    && (this.installationUuid == null ? application.e() == null : this.installationUuid.equals(application.e()))
                    && (this.developmentPlatform == null ? application.a() == null : this.developmentPlatform.equals(application.a()))
                    && (this.developmentPlatformVersion == null ? application.b() == null : this.developmentPlatformVersion.equals(application.b()));
        }
        return false;
    }

    public final int hashCode() {
        int i = 0;
        // Seeds with the identifier's hash XOR 1000003. For each later field it multiplies by
        // 1000003 and XORs in that field's hash, with null fields and the always-null organization
        // slot contributing 0, matching how equals treats nulls.
        int hashCode = (((((((((((this.identifier.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode()) * 1000003) ^ (this.displayVersion == null ? 0 : this.displayVersion.hashCode())) * 1000003) ^ 0) * 1000003) ^ (this.installationUuid == null ? 0 : this.installationUuid.hashCode())) * 1000003) ^ (this.developmentPlatform == null ? 0 : this.developmentPlatform.hashCode())) * 1000003;
        if (this.developmentPlatformVersion != null) {
            i = this.developmentPlatformVersion.hashCode();
        }
        return hashCode ^ i;
    }

    public final String toString() {
        return "Application{identifier=" + this.identifier + ", version=" + this.version + ", displayVersion=" + this.displayVersion + ", organization=" + ((Object) null) + ", installationUuid=" + this.installationUuid + ", developmentPlatform=" + this.developmentPlatform + ", developmentPlatformVersion=" + this.developmentPlatformVersion + "}";
    }
}
