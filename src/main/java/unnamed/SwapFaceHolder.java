/*
 * Wraps a SwapFaceActivity given at construction so other code can reach it through one final
 * field.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.SwapFaceActivity;

public final class SwapFaceHolder {

    public final SwapFaceActivity activity;

    public SwapFaceHolder(SwapFaceActivity swapFaceActivity) {
        this.activity = swapFaceActivity;
    }
}
