package unnamed;

import android.view.View;

/** View binding of the edit tools panel (R.layout.eg): its root, anchor view and tool list. */
public final class ToolsPanelBinding {

    public View root;
    public View anchorView;
    public View toolList;

    public View getRoot() {
        return root;
    }
}
