/*
 * Continuation for EditPreferences.resetCachedMaterials. It keeps the result and label across
 * suspensions. On resume, s() re-enters resetCachedMaterials with itself, so that method continues
 * from the saved label.
 */
package unnamed;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.data.appdata.EditPreferences", f = "EditPreferences.kt", l = {233, 234, 235, 236, 237, 238, 239, 240, 243, 244, 245, 246, 247, 248, 249, 250, 251, 252, 253, 254, 255, 256, 257, 258, 259}, m = "resetCachedMaterials")
public final class ResetCachedMaterialsContinuation extends ContinuationImplAlias {
    public final EditPreferences owner;
    public Object result;
    public int label;
    public ResetCachedMaterialsContinuation(final EditPreferences owner, final ContinuationImplAlias continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object s(final Object result) {
        // Stored before re-entry so resetCachedMaterials can read the resumed value.
        this.result = result;
        // Sign bit marks the label as a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resetCachedMaterials(this);
    }
}
