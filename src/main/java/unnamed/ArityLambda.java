/*
 * Base for lambda objects whose arity is fixed at construction; toString renders the lambda
 * through ReflectionFactory and requires the rendered text to be non-null.
 */
package unnamed;

import java.io.Serializable;

public abstract class ArityLambda<R> implements FunctionBase<R>, Serializable {

    public final int arity;

    public ArityLambda(int arity) {
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final String toString() {
        Reflection.factory.getClass();
        String result = ReflectionFactory.renderLambdaToString(this);
        Preconditions.checkNotNullExpressionValue(result, "renderLambdaToString(...)");
        return result;
    }
}
