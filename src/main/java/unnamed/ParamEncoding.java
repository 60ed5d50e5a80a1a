/*
 * Marks method parameters for encoding, and its runtime retention lets reflection read both
 * attributes.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Used to annotate parameters that should be encoded.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface ParamEncoding {
    String value() default "";

    // A parameter that omits encoding gets "binary".
    String encoding() default "binary";
}
