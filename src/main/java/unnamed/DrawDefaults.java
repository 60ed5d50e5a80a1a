package unnamed;

/** How a shape is drawn when nothing else is asked: the one default mode. */
public enum DrawDefaults {
    DEFAULT
}
