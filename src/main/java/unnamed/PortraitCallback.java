package unnamed;

/**
 * Runs once the portrait page's result list has taken a new list (kind 3): the list goes back to
 * its start, where the newest results are.
 */
public final class PortraitCallback implements Runnable {
    public final PortraitResultPanel panel;
    public final int kind;

    public PortraitCallback(PortraitResultPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (panel.recyclerView != null) {
            panel.recyclerView.scrollToPosition(0);
        }
    }
}
