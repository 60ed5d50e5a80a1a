package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** A Java class as the Kotlin class the view-model lazies take. */
public final class ClassReflection {
    private ClassReflection() {
    }

    public static KClass getKClass(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass kotlinClassOf(Class<?> type) {
        return getKClass(type);
    }
}
