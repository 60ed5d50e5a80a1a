package unnamed;

import java.lang.reflect.Type;

/** Renders a function object as its type, e.g. "() -> java.lang.String" (as the stdlib does without kotlin-reflect). */
public class ReflectionFactory {

    public static String renderLambdaToString(Object lambda) {
        Type[] interfaces = lambda.getClass().getGenericInterfaces();
        String type = interfaces.length == 0 ? lambda.getClass().getName() : interfaces[0].toString();
        return type.startsWith("interface ") ? type.substring("interface ".length()) : type;
    }
}
