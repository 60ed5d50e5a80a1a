package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Lists of the compiled Kotlin code. */
public final class ReadOnlyLists {

    private ReadOnlyLists() {
    }

    /** A read-only list of the given elements (listOf). */
    @SafeVarargs
    public static <T> List<T> H(T... elements) {
        return elements.length == 0 ? Collections.emptyList() : Collections.unmodifiableList(Arrays.asList(elements));
    }
}
