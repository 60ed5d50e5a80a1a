package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// 1. @Documented: 这个作用是在使用 Javadoc 的时候这个类型也被包含在文档中
// 2. @Target(ElementType.METHOD): 表明这个注解应该被用在的地方，METHOD表示用于描述方法的注解

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MethodAnnotation2 {

    String value() default "";
}
