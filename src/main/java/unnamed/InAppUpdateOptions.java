package unnamed;

/** Options of an in-app update request. */
public abstract class InAppUpdateOptions {
    public abstract boolean allowAssetPackDeletion();
    public abstract int appUpdateType();
}
