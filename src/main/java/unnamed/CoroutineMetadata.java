package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Where a suspend lambda's state machine came from (class, file, line numbers, method); callers
 * write it with the short or the long member names.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CoroutineMetadata {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";

    String className() default "";

    String fileName() default "";

    int[] lineNumbers() default {};

    String methodName() default "";
}
