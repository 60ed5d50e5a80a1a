package unnamed;

import java.util.function.Predicate;

/** A collection's removeIf test made from a (value) -> Boolean function (kind 0: the gallery's missing-file pass). */
public final class SelectionRemoveFilter implements Predicate<Object> {
    public final Object test;
    public final int kind;

    public SelectionRemoveFilter(Object test, int kind) {
        this.test = test;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean test(Object value) {
        return Boolean.TRUE.equals(((kotlin.jvm.functions.Function1<Object, Object>) test).invoke(value));
    }
}
