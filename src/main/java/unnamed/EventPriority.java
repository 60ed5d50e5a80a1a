package unnamed;

/** How urgently a transported event is sent. */
public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
