/*
 * Wraps a Firebase component's own factory so that each creation runs inside a trace section named
 * by name. create pushes the trace and delegates to component.getFactory().
 */
package app.factory;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.tracing.FirebaseTrace;

/**
 * Creates a component through its own factory; variant 1, the only one used, wraps the creation in
 * a trace named after the component.
 */
public final class ComponentFactory implements com.google.firebase.components.ComponentFactory {
    public final String name;
    public final Component component;

    public ComponentFactory(String name, int variant, Component component) {
        this.name = name;
        this.component = component;
    }

    @Override
    public final Object create(ComponentContainer container) {
        FirebaseTrace.pushTrace(this.name);
        try {
            return this.component.getFactory().create(container);
        } finally {
            // Popping in finally keeps pushes and pops paired even when the wrapped factory
            // throws.
            FirebaseTrace.popTrace();
        }
    }
}
