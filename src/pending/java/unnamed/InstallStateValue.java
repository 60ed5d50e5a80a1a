/*
 * Immutable value holding one install-state snapshot: status, bytes downloaded, total bytes, error
 * code and package name, exposed through the InstallState accessors. Equality and hashing both
 * cover all five fields, and the string form lists them in constructor order.
 */
package unnamed;

import com.google.android.play.core.install.InstallState;

public final class InstallStateValue extends InstallState {

    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    public final int installStatus;
    public final int installErrorCode;
    public final String packageName;

    public InstallStateValue(int installStatus, long bytesDownloaded, long totalBytesToDownload, int installErrorCode, String packageName) {
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.installErrorCode = installErrorCode;
        // packageName is the only field checked. Rejecting null here lets equals and hashCode call
        // its methods without null checks.
        if (packageName == null) {
            throw new NullPointerException("Null packageName");
        }
        this.packageName = packageName;
    }

    @Override
    public final long bytesDownloaded() {
        return this.bytesDownloaded;
    }

    @Override
    public final int installErrorCode() {
        return this.installErrorCode;
    }

    @Override
    public final int installStatus() {
        return this.installStatus;
    }

    @Override
    public final String packageName() {
        return this.packageName;
    }

    @Override
    public final long totalBytesToDownload() {
        return this.totalBytesToDownload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any InstallState qualifies, not only this class. The other side is read through its
        // accessors, so an equal value from another implementation also matches.
        if (obj instanceof InstallState) {
            InstallState installState = (InstallState) obj;
            if (this.installStatus == installState.installStatus() && this.bytesDownloaded == installState.bytesDownloaded() && this.totalBytesToDownload == installState.totalBytesToDownload() && this.installErrorCode == installState.installErrorCode() && this.packageName.equals(installState.packageName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j10 = this.bytesDownloaded;
        long j11 = this.totalBytesToDownload;
        // Each step multiplies by 1000003 and XORs in the next field. Each long is folded to an
        // int by XORing its high and low 32 bits; for example, bytesDownloaded 2^32+5 gives 1^5 =
        // 4.
        return ((((((((this.installStatus ^ 1000003) * 1000003) ^ ((int) (j10 ^ (j10 >>> 32)))) * 1000003) ^ ((int) ((j11 >>> 32) ^ j11))) * 1000003) ^ this.installErrorCode) * 1000003) ^ this.packageName.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as InstallState{installStatus=2, bytesDownloaded=10, ...}, with the
        // fields in the same order as the constructor parameters.
        StringBuilder sb2 = new StringBuilder("InstallState{installStatus=");
        sb2.append(this.installStatus);
        sb2.append(", bytesDownloaded=");
        sb2.append(this.bytesDownloaded);
        sb2.append(", totalBytesToDownload=");
        sb2.append(this.totalBytesToDownload);
        sb2.append(", installErrorCode=");
        sb2.append(this.installErrorCode);
        sb2.append(", packageName=");
        sb2.append(this.packageName);
        sb2.append("}");
        return sb2.toString();
    }
}
