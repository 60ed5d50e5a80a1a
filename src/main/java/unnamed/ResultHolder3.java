/*
 * Serializable holder that reports whether its value is ready and returns that value.
 */
package unnamed;

import java.io.Serializable;

public abstract class ResultHolder3<T> implements Serializable {
    public abstract T getValue();

    public abstract boolean isReady();
}
