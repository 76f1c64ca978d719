/*
 * Describes the MessageBundles bean to the Arc container. Its bean types are MessageBundles and
 * Object, and each lookup builds a new instance by calling a no-argument constructor reflectively.
 * No scope is returned here. get hands the new instance straight back unless the caller's
 * creational context already holds dependent instances; in that case it first registers the
 * instance with that parent context. Equality between beans rests on the identifier string alone.
 */
package io.quarkus.qute.i18n;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * This class is an implementation of {@code InjectableBean} for an application bean.
 * It is used to register the {@code MessageBundles} bean with proper bean type closure and
 * bean qualifiers.
 */
public class MessageBundles_Bean implements InjectableBean, Supplier {

    /**
     * Bean type closure, resolved once in the constructor; getTypes returns this same set on every
     * call.
     */
    private final Set types;
    
    public MessageBundles_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            
            // Loading with initialize=false through the context class loader resolves the class
            // without running its static initializers. A failure such as ClassNotFoundException is
            // rethrown unchanged by sneakyThrow.
            types = Sets.of(Class.forName("io.quarkus.qute.i18n.MessageBundles", false, cl),Object.class);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "9756e18dce948e43b7fd922c8806e3ac0a2e0852";
    }

    @Override
    public Object get() {
        // Returning the bean itself lets it act as a Supplier wherever another bean expects a
        // supplier of its provider.
        return this;
    }

    @Override
    public MessageBundles create(CreationalContext creationalContext) {
        return (MessageBundles) Reflections.newInstance(MessageBundles.class, new Class<?>[] {  },
           new Object[] {  });
    }

    @Override
    public MessageBundles get(CreationalContext creationalContext) {
        MessageBundles instance = create(creationalContext);
        // The cast requires the container's CreationalContextImpl; any other CreationalContext
        // type fails here with a ClassCastException.
        if (!((CreationalContextImpl<?>) creationalContext).hasDependentInstances()) {
            return instance;
        }
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return MessageBundles.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (o instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean<?>) o).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
         return -822916932;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Throws any Throwable, checked ones included, without declaring them. The RuntimeException
     * return type only lets callers write throw sneakyThrow(t), so the compiler treats that branch
     * as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
