/*
 * Immutable update-options value whose update type is fixed at 0 and whose only state is the asset
 * pack deletion flag; equals, hashCode and toString are all built from those two values.
 */
package unnamed;

/**
 * Update options with update type 0 and the given asset pack deletion flag.
 */
public final class AppUpdateOptionsValue extends InAppUpdateOptions {
    public final boolean allowAssetPackDeletion;

    public AppUpdateOptionsValue(boolean allowAssetPackDeletion) {
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }

    @Override
    public final boolean allowAssetPackDeletion() {
        return allowAssetPackDeletion;
    }

    @Override
    public final int appUpdateType() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any InAppUpdateOptions with type 0 and the same flag, not only
        // instances of this class.
        if (o instanceof InAppUpdateOptions) {
            InAppUpdateOptions options = (InAppUpdateOptions) o;
            if (options.appUpdateType() == 0 && allowAssetPackDeletion == options.allowAssetPackDeletion()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the standard Boolean hash codes for true and false, combined by XOR
        // with a fixed constant.
        return (allowAssetPackDeletion ? 1231 : 1237) ^ 0xd5009d89;
    }

    @Override
    public final String toString() {
        return "AppUpdateOptions{appUpdateType=0, allowAssetPackDeletion=" + allowAssetPackDeletion + "}";
    }
}
