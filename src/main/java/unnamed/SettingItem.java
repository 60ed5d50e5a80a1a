package unnamed;

/** One row of the settings list: its action id (what a tap does), title, icon, and whether it shows a switch. */
public final class SettingItem {
    public final int id;
    public final int titleRes;
    public final int iconRes;
    public final boolean hasSwitch;

    public SettingItem(int id, int titleRes, int iconRes, boolean hasSwitch) {
        this.id = id;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.hasSwitch = hasSwitch;
    }
}
