/*
 * Runtime helpers for casts to function and map types. isFunctionOfArity works out an object's
 * arity, checkFunctionType and castToMutableMap reject objects of the wrong kind, and every
 * failure goes through throwClassCastException.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class TypeIntrinsicsKt {
    public static void throwClassCastException(Object obj, String str) {
        String name;
        if (obj == null) {
            name = "null";
        } else {
            name = obj.getClass().getName();
        }
        ClassCastException classCastException = new ClassCastException(PathUtils.concat(name, " cannot be cast to ", str));
        Preconditions.sanitizeStackTrace(classCastException, TypeIntrinsicsKt.class.getName());
        throw classCastException;
    }

    public static void checkFunctionType(int i, Object obj) {
        // A null reference always passes, as a null cast does in Java.
        if (obj != null && !isFunctionOfArity(i, obj)) {
            throwClassCastException(obj, "kotlin.jvm.functions.Function" + i);
        }
    }

    public static boolean isFunctionOfArity(int i, Object obj) {
        if (!(obj instanceof FunctionBase)) {
            return false;
        }
        // FunctionWithArity is checked first, so its getArity wins over any FunctionN interface.
        // Otherwise the first matching interface gives the count; for example, a Function3 gives
        // 3. Anything else gives -1, which no check with a non-negative arity matches.
        int i2 = obj instanceof FunctionWithArity ? ((FunctionWithArity) obj).getArity() : obj instanceof Function0 ? 0 : obj instanceof Function1 ? 1 : obj instanceof BinaryFunction ? 2 : obj instanceof Function3 ? 3 : obj instanceof FunctionAdapter ? 4 : obj instanceof Function5 ? 5 : obj instanceof Function6 ? 6 : obj instanceof Function7 ? 7 : obj instanceof Function8 ? 8 : obj instanceof Function9 ? 9 : obj instanceof Function10 ? 10 : obj instanceof Function11 ? 11 : obj instanceof Function12 ? 12 : obj instanceof Function13 ? 13 : obj instanceof Function14 ? 14 : obj instanceof Function15 ? 15 : obj instanceof Function16 ? 16 : obj instanceof Function17 ? 17 : obj instanceof Function18 ? 18 : obj instanceof Function19 ? 19 : obj instanceof Function20 ? 20 : obj instanceof Function21 ? 21 : obj instanceof Function22 ? 22 : -1;
        if (i2 == i) {
            return true;
        }
        return false;
    }

    public static Map castToMutableMap(HashMap hashMap) {
        // Returns the map unless it is a RandomAccess2 without MutableMapMarker; in that case the
        // cast error is thrown and the null return is never reached.
        if (!(hashMap instanceof RandomAccess2) || (hashMap instanceof MutableMapMarker)) {
            return hashMap;
        }
        throwClassCastException(hashMap, "kotlin.collections.MutableMap");
        return null;
    }
}
