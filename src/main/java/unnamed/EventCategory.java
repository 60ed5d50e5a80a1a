package unnamed;

/** Categories of the home screen's analytics events. */
public enum EventCategory {
    CLICK,
    EDIT,
    PERMISSION
}
