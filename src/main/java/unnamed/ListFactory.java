package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Small read-only lists, and the list a coroutine step returned. */
public final class ListFactory {

    private ListFactory() {
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    @SafeVarargs
    public static <T> List<T> of(T... elements) {
        return Collections.unmodifiableList(Arrays.asList(elements));
    }

    /** The list value of a finished step; an empty list when it returned none. */
    public static ArrayList fromResult(Object result) {
        if (result instanceof ArrayList) {
            return (ArrayList) result;
        }
        if (result instanceof List) {
            return new ArrayList((List) result);
        }
        return new ArrayList();
    }
}
