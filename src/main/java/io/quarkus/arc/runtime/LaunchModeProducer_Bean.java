/*
 * Describes LaunchModeProducer to the container, reporting its bean types and bean class, and
 * hands out instances of it. Each get(CreationalContext) call builds a new producer through
 * create() and may register it with the caller's context so that it is released together with its
 * parent.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * Generated bean representing the {@link LaunchModeProducer} component.
 */
public class LaunchModeProducer_Bean implements InjectableBean, Supplier {

    private final Set types;

    public LaunchModeProducer_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Object.class, Class.forName("io.quarkus.arc.runtime.LaunchModeProducer", false, cl));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public String getIdentifier() {
        return "fd521c951f69340fe14c9191f2ddfd8b9d3465f2";
    }

    public Object get() {
        return this;
    }

    public LaunchModeProducer create(CreationalContext creationalContext) {
        return new LaunchModeProducer();
    }

    public LaunchModeProducer get(CreationalContext creationalContext) {
        LaunchModeProducer instance = create(creationalContext);
        // The cast assumes the container's own CreationalContextImpl; any other CreationalContext
        // implementation fails here with ClassCastException.
        CreationalContextImpl<?> ctx = (CreationalContextImpl<?>) creationalContext;
        if (ctx.hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return LaunchModeProducer.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    @SuppressWarnings("rawtypes")
    public boolean equals(Object other) {
        // Equal when it is the same object or any InjectableBean reporting the same identifier, so
        // equality does not depend on the other object's class.
        return this == other || other != null && other instanceof InjectableBean
                && getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -1569670098;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Rethrows any throwable, checked ones included, without declaring it, because T is inferred
     * as an unchecked type at the call site. It never returns; the RuntimeException return type
     * only lets callers write throw sneakyThrow(e).
     */
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable t) throws T {
        throw (T) t;
    }
}
