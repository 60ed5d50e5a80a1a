/*
 * Turns an ObjectIterable into a separator-joined string or a List. The iterable is walked once by
 * its iterator in both cases.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IterableUtils extends DefaultBase {
    public static String joinToString(ObjectIterable objectIterable, String separator) {
        try {
            Preconditions.checkNotNullParameter(objectIterable, "<this>");
            StringBuilder builder = new StringBuilder();
            ((Appendable) builder).append((CharSequence) "");
            int count = 0;
            for (Iterator it = objectIterable.iterator(); it.hasNext();) {
                Object next = it.next();
                // The separator goes before every element except the first, so an empty iterable
                // gives an empty string.
                if (++count > 1) {
                    ((Appendable) builder).append((CharSequence) separator);
                }
                StringAppendUtils.appendElement(builder, next, null);
            }
            ((Appendable) builder).append((CharSequence) "");
            return builder.toString();
        } catch (Throwable throwable) {
            // Rethrows any Throwable unchanged, including checked ones, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * An empty iterable gives the shared EmptyList and one element gives a singleton list; only
     * two or more elements allocate an ArrayList.
     */
    public static List toList(ObjectIterable objectIterable) {
        Iterator it = objectIterable.iterator();
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return ViewFinder.singletonList(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }

    /**
     * The generic cast is erased at runtime, so the original Throwable is thrown as is. The
     * RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
