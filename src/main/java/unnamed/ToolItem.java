package unnamed;

/** One tool of the edit tools panel: its type, icon, name and title. */
public final class ToolItem {

    public final int type;
    public final int iconRes;
    public final String name;
    public final int titleRes;

    public ToolItem(int type, int iconRes, String name, int titleRes) {
        this.type = type;
        this.iconRes = iconRes;
        this.name = name;
        this.titleRes = titleRes;
    }
}
