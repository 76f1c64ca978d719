/*
 * Describes to the Arc container a bean whose Engine comes from the producer method
 * EngineProducer.getEngine(). The bean is application scoped and has the types ErrorInitializer,
 * Engine and Object, which the constructor resolves through the thread's context class loader.
 * Injection goes through get(CreationalContext), which hands out one lazily built client proxy.
 * create(CreationalContext) is the path that fetches the declaring EngineProducer instance and
 * calls its producer method. Two beans are equal when their identifier strings match.
 */
package io.quarkus.qute.runtime;

import java.util.Set;

public class EngineProducer_ProducerMethod_getEngine_c290ac77b5ddc72ba3c5d947ca626000e2af78bc_Bean implements io.quarkus.arc.InjectableBean<io.quarkus.qute.Engine>, java.util.function.Supplier  {
    private final java.util.Set types;
    /**
     * Cached client proxy. It is volatile so that a proxy written by one thread is fully visible
     * to other threads reading through proxy().
     */
    private volatile io.quarkus.qute.EngineProducer_ProducerMethod_getEngine_c290ac77b5ddc72ba3c5d947ca626000e2af78bc_ClientProxy proxy;

    private io.quarkus.qute.EngineProducer_ProducerMethod_getEngine_c290ac77b5ddc72ba3c5d947ca626000e2af78bc_ClientProxy proxy() {
        // Reads the field once into a local, so the null test and the returned value refer to the
        // same proxy.
        io.quarkus.qute.EngineProducer_ProducerMethod_getEngine_c290ac77b5ddc72ba3c5d947ca626000e2af78bc_ClientProxy v = proxy;
        if (v == null) {
            v = new io.quarkus.qute.EngineProducer_ProducerMethod_getEngine_c290ac77b5ddc72ba3c5d947ca626000e2af78bc_ClientProxy(getIdentifier());
            proxy = v;
        }
        return v;
    }

    /**
     * Supplies the declaring EngineProducer bean. create casts the supplied object to
     * InjectableReferenceProvider and getDeclaringBean casts it to InjectableBean, so it must be
     * both.
     */
    private final java.util.function.Supplier declaringProviderSupplier;
    public EngineProducer_ProducerMethod_getEngine_c290ac77b5ddc72ba3c5d947ca626000e2af78bc_Bean(java.util.function.Supplier declaringProviderSupplier) {
        try {
            java.lang.ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Passing false to Class.forName loads the classes without running their static
            // initializers; a failed lookup reaches the catch below.
            this.types = io.quarkus.arc.impl.Sets.of(Class.forName("io.quarkus.qute.ErrorInitializer", false, cl), Class.forName("io.quarkus.qute.Engine", false, cl), Object.class);
        } catch (java.lang.Throwable e) {
            // Rethrows the original throwable as it is, so a missing class surfaces as
            // ClassNotFoundException rather than inside a wrapper.
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "cfadf513b30190059b9d191fe3391b001b1437d5";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public io.quarkus.qute.Engine create(javax.enterprise.context.spi.CreationalContext creationalContext) {
        // A fresh context owned by this bean collects whatever the EngineProducer lookup creates;
        // the creationalContext argument is not used.
        io.quarkus.arc.impl.CreationalContextImpl ctx = new io.quarkus.arc.impl.CreationalContextImpl(this);
        java.lang.Object instance = ((java.util.function.Supplier<io.quarkus.arc.InjectableReferenceProvider>) declaringProviderSupplier).get().get(ctx);
        io.quarkus.qute.Engine result = ((io.quarkus.qute.runtime.EngineProducer) instance).getEngine();
        // A null engine is refused because the scope is ApplicationScoped (see getScope), and a
        // normal-scoped producer may not yield null.
        if (result != null) {
            return result;
        } else {
            throw new javax.enterprise.inject.IllegalProductException("Normal scoped producer method may not return null: io.quarkus.qute.runtime.EngineProducer.getEngine()");
        }
    }

    @Override
    public io.quarkus.qute.Engine get(javax.enterprise.context.spi.CreationalContext creationalContext) {
        // Returns the shared client proxy instead of calling create, so every caller gets the same
        // proxy object.
        return proxy();
    }

    @Override
    public java.lang.Class getScope() {
        return javax.enterprise.context.ApplicationScoped.class;
    }

    @Override
    public io.quarkus.arc.InjectableBean getDeclaringBean() {
        return ((java.util.function.Supplier<io.quarkus.arc.InjectableBean>) declaringProviderSupplier).get();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public java.lang.Class getBeanClass() {
        return io.quarkus.qute.runtime.EngineProducer.class;
    }

    @Override
    public io.quarkus.arc.InjectableBean.Kind getKind() {
        return io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) { return true; }
        if (other == null) { return false; }
        if (!(other instanceof io.quarkus.arc.InjectableBean)) { return false; }
        return getIdentifier().equals(((io.quarkus.arc.InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed value, while equals compares only identifiers.
        return -219756284;
    }

    @Override
    public java.lang.String toString() {
        return io.quarkus.arc.impl.Beans.toString(this);
    }

    // Throws the given throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original object is thrown untouched. The
        // RuntimeException return type exists only so that callers can write throw rethrow(e).
        throw (T) thrown;
    }
}
