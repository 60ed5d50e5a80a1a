/*
 * Marks a method with a required method string, a path that defaults to empty, and whether it has
 * a body; runtime retention keeps these readable through reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Route {
    boolean hasBody() default false;

    String method();

    String path() default "";
}
