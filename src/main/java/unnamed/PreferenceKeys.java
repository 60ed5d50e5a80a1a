package unnamed;

public final class PreferenceKeys {
    public static final Preferences.Key<Boolean> booleanKey(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return new Preferences.Key<>(str);
    }

    public static final Preferences.Key<Double> doubleKey(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return new Preferences.Key<>(str);
    }

    public static final Preferences.Key<Float> floatKey(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return new Preferences.Key<>(str);
    }

    public static final Preferences.Key<Integer> intKey(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return new Preferences.Key<>(str);
    }

    public static final Preferences.Key<Long> longKey(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return new Preferences.Key<>(str);
    }

    public static final Preferences.Key<String> stringKey(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return new Preferences.Key<>(str);
    }

    /** A key of any value type, by its name. */
    public static Preferences.Key<?> Key(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new Preferences.Key<>(name);
    }
}
