package unnamed;

/** Analytics events of the edit screen. */
public enum EventIds {
    CLICK_PRO
}
