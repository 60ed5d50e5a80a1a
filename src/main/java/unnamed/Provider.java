package unnamed;

/**
 * Something that supplies one value; the app's classes name its one method differently (get,
 * getValue, getFlag, zza, computeFlagValue). Each implementer gives one of them; each name asks
 * the next until it reaches the one given.
 */
public interface Provider {
    default Object get() {
        return getValue();
    }

    default Object getValue() {
        return getFlag();
    }

    default Object getFlag() {
        return zza();
    }

    default Object zza() {
        return computeFlagValue();
    }

    default Object computeFlagValue() {
        return get();
    }
}
