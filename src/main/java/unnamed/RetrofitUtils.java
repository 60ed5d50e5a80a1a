/*
 * containsAnnotation scans the array itself. The raw-type and upper-bound lookups go through a
 * private Converter.Factory subclass, whose static helpers can reach that class's protected static
 * methods.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** The type helpers of the Retrofit copy, handed on to served Retrofit's own. */
public final class RetrofitUtils {

    /**
     * Returns true at the first instance of cls; an empty array gives false.
     */
    public static boolean containsAnnotation(Annotation[] annotations, Class<? extends Annotation> cls) {
        for (Annotation annotation : annotations) {
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    public static Class<?> getRawType(Type type) {
        return Served.rawType(type);
    }

    public static Type getParameterUpperBound(int index, ParameterizedType type) {
        return Served.upperBound(index, type);
    }

    /**
     * The class is abstract and exists only to reach the protected statics.
     */
    private abstract static class Served extends retrofit2.Converter.Factory {
        static Class<?> rawType(Type type) {
            return getRawType(type);
        }

        static Type upperBound(int index, ParameterizedType type) {
            return getParameterUpperBound(index, type);
        }
    }
}
