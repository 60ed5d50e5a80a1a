package unnamed;

/** One tool of the adjust panel: its name and icon resources and whether its value is changed. */
public final class AdjustItem {
    public final int titleRes;
    public final int iconRes;
    public boolean changed;

    public AdjustItem(int titleRes, int iconRes, boolean changed) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.changed = changed;
    }
}
