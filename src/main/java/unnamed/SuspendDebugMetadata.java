package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The app's name for DebugMetadata. Where a suspend lambda's state machine came from (class, file, line numbers, method). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SuspendDebugMetadata {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
