package unnamed;

/** The background chosen in the change-background editor: its kind, the index within its list, and its value. */
public final class BgSelectionState {
    public static int selectionType = -1;
    public static int gradientIndex = -1;
    public static int colorIndex = -1;
    public static int imageIndex = -1;
    public static String selectedValue;

    private BgSelectionState() {
    }

    public static void setSelectedValue(String value) {
        selectedValue = value;
    }
}
