/*
 * Holds a read-only lookup from Kotlin classes to serializer objects and a helper that upper-cases
 * the first character of a string. The lookup covers the primitive types, their arrays, the
 * unsigned types and their arrays, Unit, Void and TimeValue. It is built once, when the object is
 * first used. The helper works on the first character only and uses Locale.ROOT, so the result
 * does not depend on the device locale.
 */
package unnamed

import java.util.Locale
import kotlin.reflect.KClass

object TypeMappings {
    // Built-in serializers keyed by the class they handle
    val mappings: Map<KClass<*>, KSerializer<*>> =
        mapOf(
            String::class to StringSerializer,
            Char::class to CharSerializer,
            CharArray::class to CharArraySerializer,
            Double::class to DoubleSerializer,
            DoubleArray::class to DoubleArraySerializer,
            Float::class to FloatSerializer,
            FloatArray::class to FloatArraySerializer,
            Long::class to LongSerializer,
            LongArray::class to LongArrayTypeAdapter,
            ULong::class to ULongSerializer,
            ULongArray::class to ULongArraySerializer,
            Int::class to IntSerializer,
            IntArray::class to IntArraySerializer,
            UInt::class to UIntSerializer,
            UIntArray::class to IntArrayCodec,
            Short::class to ShortSerializer,
            ShortArray::class to ShortArraySerializer,
            UShort::class to UShortSerializer,
            UShortArray::class to UShortArraySerializer,
            Byte::class to ByteSerializer,
            ByteArray::class to ByteArraySerializer,
            UByte::class to UByteSerializer,
            UByteArray::class to UByteArraySerializer,
            Boolean::class to BooleanSerializer,
            BooleanArray::class to BooleanArraySerializer,
            Unit::class to ValueSerializer,
            Void::class to NothingSerializer,
            TimeValue::class to TimeValueSerializer
        )

    /**
     * Example: "hello" has a lowercase 'h' whose uppercase is one character, so title case gives
     * "Hello". For "ßx", the uppercase of 'ß' is "SS", so the result is 'S', then "s", then the
     * rest, which gives "Ssx".
     */
    fun capitalize(str: String): String {
        // An empty string is returned unchanged, which keeps str[0] from throwing.
        if (str.length <= 0) return str
        val firstChar = str[0]
        val name: String = if (Character.isLowerCase(firstChar)) {
            val masked = Character.toString(firstChar).uppercase(Locale.ROOT)
            if (masked.length > 1) {
                // U+0149 keeps its full uppercase form
                if (firstChar == 329.toChar()) {
                    masked
                } else {
                    masked[0] + masked.substring(startIndex = 1).lowercase(Locale.ROOT)
                }
            } else {
                // Title case differs from upper case for some characters. For example, 'ǆ' becomes
                // 'ǅ', not 'Ǆ'.
                Character.toTitleCase(firstChar).toString()
            }
        } else {
            // A first character that is not lowercase, such as an uppercase letter, a digit or a
            // surrogate, is kept as it is.
            Character.toString(firstChar)
        }
        return name + str.substring(startIndex = 1)
    }
}
