package io.quarkus.qute.runtime;

import java.util.Set;

/**
 * Describes a synthetic bean of type QuteRecorder.QuteContext whose instance comes from a supplier
 * registered under a fixed key in ArcRecorder.supplierMap. Each create looks that key up and calls
 * the supplier, and keeps nothing between calls. An absent key ends in CreationException, so
 * registration must happen before the first creation. get wraps create and links the result to the
 * parent context only when the context holds dependent instances.
 */
public class QuteRecorder_QuteContext_62c304882df3b12a298c51fbfc87f2f1a782e5f2_Synthetic_Bean implements io.quarkus.arc.InjectableBean<io.quarkus.qute.runtime.QuteRecorder.QuteContext>, java.util.function.Supplier  {
    private final java.util.Set types;

    /**
     * Set to an empty map in the constructor.
     */
    private final java.util.Map params;
    public QuteRecorder_QuteContext_62c304882df3b12a298c51fbfc87f2f1a782e5f2_Synthetic_Bean() {
        try {
            java.lang.ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Resolved with the binary name containing '$', as the nested class QuteContext
            // requires.
            this.types = io.quarkus.arc.impl.Sets.of(Class.forName("io.quarkus.qute.runtime.QuteRecorder$QuteContext", false, cl));
            params = java.util.Collections.emptyMap();
        } catch (java.lang.Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "62c304882df3b12a298c51fbfc87f2f1a782e5f2";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public io.quarkus.qute.runtime.QuteRecorder.QuteContext create(javax.enterprise.context.spi.CreationalContext creationalContext) {
        // The map is consulted on each call rather than once, so the bean works as soon as the
        // entry appears.
        java.util.function.Supplier supplier = io.quarkus.arc.runtime.ArcRecorder.supplierMap.get("io_quarkus_qute_runtime_QuteRecorder$QuteContext_97d170e1550eee4afc0af065b78cda302a97674c");
        if (supplier != null) {
            return ((java.util.function.Supplier<io.quarkus.qute.runtime.QuteRecorder.QuteContext>) supplier).get();
        } else {
            throw new javax.enterprise.inject.CreationException("Synthetic bean instance for io.quarkus.qute.runtime.QuteRecorder$QuteContext not initialized yet: io_quarkus_qute_runtime_QuteRecorder$QuteContext_97d170e1550eee4afc0af065b78cda302a97674c");
        }
    }

    @Override
    public io.quarkus.qute.runtime.QuteRecorder.QuteContext get(javax.enterprise.context.spi.CreationalContext creationalContext) {
        io.quarkus.qute.runtime.QuteRecorder.QuteContext result = create(creationalContext);
        // The cast assumes a CreationalContextImpl; without dependent instances, the result is
        // returned as it is.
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
        return io.quarkus.qute.runtime.QuteRecorder.QuteContext.class;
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
        // Compares identifiers only, so any InjectableBean with this identifier counts as equal.
        return getIdentifier().equals(((io.quarkus.arc.InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed hash that does not depend on the instance.
        return 1929505718;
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
