package unnamed;

/** Device performance classes. */
public enum PerformanceLevel {
    Basic,
    Standard,
    High
}
