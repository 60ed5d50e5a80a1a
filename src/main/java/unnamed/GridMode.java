package unnamed;

/** Guide grid of the crop editor, numbered from 1: none, thirds, quarters. */
public enum GridMode {
    NONE(0), THIRDS(3), QUARTERS(4);

    public final int cells;

    GridMode(int cells) {
        this.cells = cells;
    }

    /** Cells a side for grid mode {@code mode} (from 1); 0 draws no grid. */
    public static int divisions(int mode) {
        GridMode[] modes = values();
        return mode >= 1 && mode <= modes.length ? modes[mode - 1].cells : 0;
    }
}
