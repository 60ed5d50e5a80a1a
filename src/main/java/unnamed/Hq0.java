package unnamed;

import kotlin.reflect.KClass;

/** The Kotlin class of a Java class (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass), under this name. */
public final class Hq0 {
    private Hq0() {
    }

    @SuppressWarnings("unchecked")
    public static <T> KClass<T> a(Class<T> type) {
        return (KClass<T>) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
