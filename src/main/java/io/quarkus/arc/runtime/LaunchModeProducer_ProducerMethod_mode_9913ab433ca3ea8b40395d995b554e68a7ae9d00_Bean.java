/*
 * Describes the LaunchMode value produced by LaunchModeProducer.mode() as a bean. Each create()
 * obtains a producer instance through the declaring bean supplied at construction, calls mode() on
 * it, and destroys that producer instance at once, so only the returned LaunchMode outlives the
 * call. get(CreationalContext) wraps create() and may attach the product to the caller's context.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.LaunchMode;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * Generated bean representing the {@link LaunchMode} component.
 */
public class LaunchModeProducer_ProducerMethod_mode_9913ab433ca3ea8b40395d995b554e68a7ae9d00_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Supplies the declaring LaunchModeProducer bean lazily; create() and getDeclaringBean() cast
     * its result to InjectableReferenceProvider and InjectableBean respectively.
     */
    private final Supplier declaringProviderSupplier;

    public LaunchModeProducer_ProducerMethod_mode_9913ab433ca3ea8b40395d995b554e68a7ae9d00_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Besides LaunchMode and Object, the enum's supertypes are registered, with Enum and
            // Comparable parameterized by LaunchMode so that an injection point typed
            // Comparable<LaunchMode> matches this bean.
            this.types = Sets.of(Class.forName("io.quarkus.runtime.LaunchMode", false, cl),
                    Serializable.class,
                    new ParameterizedTypeImpl(Enum.class, new Type[] { Class.forName("io.quarkus.runtime.LaunchMode", false, cl) }),
                    new ParameterizedTypeImpl(Comparable.class, new Type[] { Class.forName("io.quarkus.runtime.LaunchMode", false, cl) }),
                    Object.class);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public String getIdentifier() {
        return "58bcfb2c10d37a21b2e4b6595e7a2c2b98bc26d2";
    }

    public Object get() {
        return this;
    }

    public LaunchMode create(CreationalContext creationalContext) {
        // A fresh context owned by this bean holds the producer instance; the caller's
        // creationalContext is never passed on by create().
        CreationalContext ctx = new CreationalContextImpl<>(this);
        InjectableReferenceProvider<LaunchModeProducer> declaringProvider = ((InjectableReferenceProvider<LaunchModeProducer>) declaringProviderSupplier.get());
        LaunchModeProducer instance = declaringProvider.get(ctx);
        LaunchMode product = instance.mode();
        ((InjectableBean) declaringProvider).destroy(instance, ctx);
        return product;
    }

    public LaunchMode get(CreationalContext creationalContext) {
        LaunchMode instance = create(creationalContext);
        CreationalContextImpl<?> ctx = (CreationalContextImpl<?>) creationalContext;
        // Registration happens only when the caller's context reports dependent instances;
        // otherwise the product is returned untracked.
        if (ctx.hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return LaunchModeProducer.class;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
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
        return 173477420;
    }

    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable t) throws T {
        throw (T) t;
    }
}
