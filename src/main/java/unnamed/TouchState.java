package unnamed;

/** What a touch on the crop editor moves, numbered from 1 in this order. */
public enum TouchState {
    NONE, IMAGE, CORNER, EDGE, CROP, OUTSIDE;

    public static TouchState[] all() {
        return values();
    }
}
