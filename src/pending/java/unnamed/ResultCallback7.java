/*
 * Callback with one method, accept, that receives a ResultHolder<T>.
 */
package unnamed;

public abstract interface ResultCallback7<T> {
    abstract public void accept(ResultHolder<T> result);
}
