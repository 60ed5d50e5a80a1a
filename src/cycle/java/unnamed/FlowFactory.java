package unnamed;

import java.util.Arrays;

public final class FlowFactory {
    public static final MutablePreferences createDefault() {
        return new MutablePreferences(true, 1);
    }

    public static final MutablePreferences createWithPairs(Preferences.TypeMarker<?>... pairs) {
        MutablePreferences preferences = new MutablePreferences(false, 1);
        Preferences.TypeMarker[] copy = Arrays.copyOf(pairs, pairs.length);
        Preconditions.checkParameterNotNull(copy, "pairs");
        preferences.ensureMutable();
        if(copy.length > 0) {
            copy[0].getClass();
            preferences.putEntry(null, null);
            throw null;
        }
        return preferences;
    }
}
