/*
 * Value source that can copy itself and expose a ContextBuilder for its scope.
 */
package unnamed;

public interface ContextualScope<S> extends ValueSource<S> {
    ContextualScope<S> copyScope();
    ContextBuilder getScopeContext();
}
