/*
 * Describes the default async-observer exception handler to the container as a default bean in
 * Singleton scope, with its bean types and class. Instances come from get(CreationalContext),
 * which hands this descriptor to the active Singleton context; under the CDI context contract that
 * context calls create() when it needs a new handler, so one handler is shared while the context
 * lives.
 */
package io.quarkus.arc.impl;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class DefaultAsyncObserverExceptionHandler_Bean implements InjectableBean, Supplier {

    /**
     * Bean types this bean can be resolved by; fixed once in the constructor and returned
     * unchanged by getTypes().
     */
    private final Set types;

    public DefaultAsyncObserverExceptionHandler_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Classes are loaded through the thread's context class loader without running their
            // static initializers; a missing class aborts construction with the original
            // exception, rethrown unchecked.
            this.types = Sets.of(Class.forName("io.quarkus.arc.impl.DefaultAsyncObserverExceptionHandler", false, cl),
                    Class.forName("io.quarkus.arc.AsyncObserverExceptionHandler", false, cl), Object.class);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public String getIdentifier() {
        return "4a48356d9f6ddfbd6c7128734fd2cdfe39be2e8d";
    }

    public Object get() {
        return this;
    }

    public DefaultAsyncObserverExceptionHandler create(CreationalContext creationalContext) {
        return new DefaultAsyncObserverExceptionHandler();
    }

    public DefaultAsyncObserverExceptionHandler get(CreationalContext creationalContext) {
        final Context context = Arc.container().getActiveContext(
                Singleton.class);
        // The caller's creationalContext is ignored; the Singleton context receives a new one
        // bound to this bean.
        return (DefaultAsyncObserverExceptionHandler) context.get(this,
                new CreationalContextImpl<>(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return DefaultAsyncObserverExceptionHandler.class;
    }

    public boolean isDefaultBean() {
        return true;
    }

    public boolean isSuppressed() {
        return false;
    }

    @SuppressWarnings("rawtypes")
    public boolean equals(Object other) {
        return this == other || other != null && other instanceof InjectableBean
                && getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -626160495;
    }

    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable t) throws T {
        throw (T) t;
    }
}
