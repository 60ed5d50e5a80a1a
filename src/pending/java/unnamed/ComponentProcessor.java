/*
 * Walks a Firebase ComponentRegistrar's components and returns them in the same order, one output
 * per input. Each named component is rebuilt with every field copied except its factory, which
 * becomes a NamedComponentFactory holding the name and original component.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ComponentProcessor {
    // Rebuilds every named component so that it is created through a factory that knows its name.
    public final List<ComponentDefinition<?>> wrapComponents(ComponentRegistrar componentRegistrar) {
        List<ComponentDefinition<?>> list;
        list = new ArrayList<ComponentDefinition<?>>();
        for (ComponentDefinition<?> component : componentRegistrar.getComponents()) {
            final String name = component.name;
            // Unnamed components pass through unchanged.
            if (name != null) {
                final NamedComponentFactory factory = new NamedComponentFactory(name, component);
                final int type = component.type;
                final Set publishedEvents = component.publishedEvents;
                final Set providedInterfaces = component.providedInterfaces;
                final Set<ComponentDependency> dependencies = component.dependencies;
                final int instantiation = component.instantiation;
                // Only the factory differs from the original; argument order here must match the
                // constructor.
                component = new ComponentDefinition<>(name, providedInterfaces, dependencies, instantiation, type, factory, publishedEvents);
            }
            list.add(component);
        }
        return list;
    }
}
