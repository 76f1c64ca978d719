/*
 * Describes a synthetic bean that hands out the QuteRuntimeConfig object stored in the static
 * field Config.QuteRuntimeConfig. create reads the field on each call and throws CreationException
 * while it is null, so the runtime config must be in place before anything injects it. get calls
 * create and registers the result with the parent context only when dependent instances were
 * recorded.
 */
package io.quarkus.qute.runtime;

import java.util.Set;

public class QuteRuntimeConfig_de4d6dae239fe8c58d2d179d0c986c7157dd40bb_Synthetic_Bean implements io.quarkus.arc.InjectableBean<io.quarkus.qute.runtime.QuteRuntimeConfig>, java.util.function.Supplier  {
    private final java.util.Set types;

    /**
     * Set to an empty map in the constructor.
     */
    private final java.util.Map params;
    public QuteRuntimeConfig_de4d6dae239fe8c58d2d179d0c986c7157dd40bb_Synthetic_Bean() {
        try {
            java.lang.ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = io.quarkus.arc.impl.Sets.of(Class.forName("io.quarkus.qute.runtime.QuteRuntimeConfig", false, cl));
            params = java.util.Collections.emptyMap();
        } catch (java.lang.Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "de4d6dae239fe8c58d2d179d0c986c7157dd40bb";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public io.quarkus.qute.runtime.QuteRuntimeConfig create(javax.enterprise.context.spi.CreationalContext creationalContext) {
        // No copy is made; callers share the object held in the static field.
        io.quarkus.qute.runtime.QuteRuntimeConfig result = io.quarkus.runtime.generated.Config.QuteRuntimeConfig;
        if (result != null) {
            return result;
        } else {
            // The message gives the RUN_TIME phase, in which this config root is expected to be
            // set.
            throw new javax.enterprise.inject.CreationException("Config root [io.quarkus.qute.runtime.QuteRuntimeConfig] with config phase [RUN_TIME] not initialized yet.");
        }
    }

    @Override
    public io.quarkus.qute.runtime.QuteRuntimeConfig get(javax.enterprise.context.spi.CreationalContext creationalContext) {
        io.quarkus.qute.runtime.QuteRuntimeConfig result = create(creationalContext);
        // The cast requires a CreationalContextImpl; with no dependents, the parent context is
        // left unchanged.
        if (!((io.quarkus.arc.impl.CreationalContextImpl<?>) creationalContext).hasDependentInstances()) {
            return result;
        }
        io.quarkus.arc.impl.CreationalContextImpl.addDependencyToParent(this, result, creationalContext);
        return result;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public java.lang.Class getBeanClass() {
        return io.quarkus.qute.runtime.QuteRuntimeConfig.class;
    }

    @Override
    public io.quarkus.arc.InjectableBean.Kind getKind() {
        return io.quarkus.arc.InjectableBean.Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) { return true; }
        if (other == null) { return false; }
        if (!(other instanceof io.quarkus.arc.InjectableBean)) { return false; }
        // Any InjectableBean with the same identifier is treated as equal.
        return getIdentifier().equals(((io.quarkus.arc.InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A constant, in line with the identifier-only equals.
        return -2042561732;
    }

    @Override
    public java.lang.String toString() {
        return io.quarkus.arc.impl.Beans.toString(this);
    }

    // Throws the given throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }
}
