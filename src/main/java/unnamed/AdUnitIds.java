package unnamed;

/** Whether the app's ad units may be requested at all. */
public final class AdUnitIds {
    public static volatile boolean enabled = true;

    private AdUnitIds() {
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
