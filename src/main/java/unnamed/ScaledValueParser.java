package unnamed;

/** Reads a value from its reader, scaled by a factor. */
public interface ScaledValueParser {
    Object interpolate(ValueReader reader, float scale);
}
