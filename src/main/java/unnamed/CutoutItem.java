package unnamed;

/** One choice of the cut-out outline list: its kind (0: no border, 2: a bundled border), which border, its icon, state and style key. */
public final class CutoutItem {
    public int type;
    public int borderIndex;
    public int iconRes;
    public int status;
    public String borderStyle = "";
}
