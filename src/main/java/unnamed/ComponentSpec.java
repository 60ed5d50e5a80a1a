/*
 * AutoValue-generated value type exposing only its set of dependency specs.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.util.Set;

@AutoValue
public abstract class ComponentSpec {
    public abstract Set<DependencySpec> getDependencies();
}
