package unnamed;

import java.util.LinkedHashMap;

/**
 * Holds entries in insertion order; {@link Default} is a shared instance.
 */
public abstract class Registry {
    public final LinkedHashMap entries = new LinkedHashMap<>();

    public static final class Default extends Registry {
        public static final Registry.Default INSTANCE = new Registry.Default();
    }
}
