/*
 * Describes a synthetic bean that exposes the QuteConfig object held in the static field
 * Config.QuteConfig. create reads that field on every call and throws CreationException while it
 * is still null. The field must therefore be set before the first injection. get delegates to
 * create and ties the result to the parent context only when dependent instances were recorded.
 */
package io.quarkus.qute.runtime;

import java.util.Set;

public class QuteConfig_f4ff26de7527981d51c06f1c490683a0e6c6a6a7_Synthetic_Bean implements io.quarkus.arc.InjectableBean<io.quarkus.qute.runtime.QuteConfig>, java.util.function.Supplier  {
    private final java.util.Set types;

    /**
     * Set to an empty map in the constructor.
     */
    private final java.util.Map params;
    public QuteConfig_f4ff26de7527981d51c06f1c490683a0e6c6a6a7_Synthetic_Bean() {
        try {
            java.lang.ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = io.quarkus.arc.impl.Sets.of(Class.forName("io.quarkus.qute.runtime.QuteConfig", false, cl));
            params = java.util.Collections.emptyMap();
        } catch (java.lang.Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "f4ff26de7527981d51c06f1c490683a0e6c6a6a7";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public io.quarkus.qute.runtime.QuteConfig create(javax.enterprise.context.spi.CreationalContext creationalContext) {
        // Every call returns whatever object the static field holds at that moment; this class
        // keeps no reference of its own.
        io.quarkus.qute.runtime.QuteConfig result = io.quarkus.runtime.generated.Config.QuteConfig;
        if (result != null) {
            return result;
        } else {
            // The message names the BUILD_AND_RUN_TIME_FIXED phase, in which this config root is
            // expected to be filled.
            throw new javax.enterprise.inject.CreationException("Config root [io.quarkus.qute.runtime.QuteConfig] with config phase [BUILD_AND_RUN_TIME_FIXED] not initialized yet.");
        }
    }

    @Override
    public io.quarkus.qute.runtime.QuteConfig get(javax.enterprise.context.spi.CreationalContext creationalContext) {
        io.quarkus.qute.runtime.QuteConfig result = create(creationalContext);
        // Requires a CreationalContextImpl. When it recorded no dependents, the config is returned
        // without being linked to the parent.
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
        return io.quarkus.qute.runtime.QuteConfig.class;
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
        // Matches any InjectableBean with the same identifier.
        return getIdentifier().equals(((io.quarkus.arc.InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 886036471;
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
