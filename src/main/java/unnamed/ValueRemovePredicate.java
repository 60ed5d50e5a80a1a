package unnamed;

import java.util.function.Predicate;

/** A collection's removeIf test made from a (value) -> Boolean function. */
public final class ValueRemovePredicate implements Predicate<Object> {
    public final kotlin.jvm.functions.Function1<Object, Boolean> test;

    public ValueRemovePredicate(kotlin.jvm.functions.Function1<Object, Boolean> test) {
        this.test = test;
    }

    @Override
    public boolean test(Object value) {
        return Boolean.TRUE.equals(test.invoke(value));
    }
}
