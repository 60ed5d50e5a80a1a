package unnamed;

/** The style chosen on the change-background page: its position in the style list and its id (-1: none). */
public final class SelectionState {
    public static int selectedIndex;
    public static int selectedId = -1;

    private SelectionState() {
    }
}
