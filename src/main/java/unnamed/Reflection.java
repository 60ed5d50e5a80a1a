/*
 * Turns a Java class into its Kotlin class through the Kotlin standard library. Every public
 * method ends in the same library call, so the aliases differ only in name.
 */
package unnamed;

import kotlin.reflect.KClass;

/** The Kotlin class of a Java class (kotlin.jvm.internal.Reflection), under the app's names. */
public final class Reflection {

    public static final ReflectionFactory factory = new ReflectionFactory();

    private Reflection() {
    }

    /**
     * The library returns a KClass of unknown type argument, and this cast restores T without any
     * check.
     */
    @SuppressWarnings("unchecked")
    public static <T> KClass<T> getOrCreateKotlinClass(Class<T> type) {
        return (KClass<T>) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }

    public static <T> KClass<T> getKotlinClass(Class<T> type) {
        return getOrCreateKotlinClass(type);
    }

    public static <T> KClass<T> toKotlinClass(Class<T> type) {
        return getOrCreateKotlinClass(type);
    }

    public static <T> KClass<T> classOf(Class<T> type) {
        return getOrCreateKotlinClass(type);
    }

    public static <T> KClass<T> a(Class<T> type) {
        return getOrCreateKotlinClass(type);
    }
}
