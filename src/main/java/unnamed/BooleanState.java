package unnamed;

/** A yes/no state a screen keeps in a lazy value (made true, cleared once used). */
public final class BooleanState {
    public boolean value;

    public BooleanState(boolean value) {
        this.value = value;
    }
}
