package unnamed;

import android.view.View;

/** After the cartoon panel's bottom panel has slid out: it is hidden and put back in place. */
public final class PanelHiddenAction implements Runnable {
    public final AiCartoonFragment fragment;
    public final int kind;

    public PanelHiddenAction(AiCartoonFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        View panel = fragment.bottomPanel;
        if (panel != null) {
            ViewUtils.setVisible(panel, false);
            panel.setTranslationY(0.0f);
        }
    }
}
