/*
 * AutoValue value type exposing a single Integer through getValue.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ValueHolder4 {
    public abstract Integer getValue();
}
