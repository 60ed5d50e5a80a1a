/*
 * Registers a ComponentInjector of kind 1 for when the context is available; inject then runs
 * once, guarded by injected2, and passes this activity to the generated SwapFaceResultComponent.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.SwapFaceResultActivity;

public abstract class SwapFaceResultActivityBase extends ResultActivity {
    public boolean injected2 = false;

    public SwapFaceResultActivityBase() {
        addOnContextAvailableListener(new ComponentInjector(this, 1));
    }

    @Override
    public final void inject() {
        if (!this.injected2) {
            this.injected2 = true;
            ((SwapFaceResultComponent) generatedComponent()).injectActivity((SwapFaceResultActivity) this);
        }
    }
}
