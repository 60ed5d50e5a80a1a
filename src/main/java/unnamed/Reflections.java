package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** The Kotlin class of a Java class (for the view-model lazies, which take a KClass). */
public final class Reflections {
    private Reflections() {
    }

    public static <T> KClass<T> kotlinClass(Class<T> javaClass) {
        return JvmClassMappingKt.getKotlinClass(javaClass);
    }
}
