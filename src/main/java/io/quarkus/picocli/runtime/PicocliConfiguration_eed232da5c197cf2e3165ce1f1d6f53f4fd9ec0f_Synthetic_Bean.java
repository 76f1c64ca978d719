/*
 * Exposes the runtime PicocliConfiguration object, which is held in the static
 * Config.PicocliConfiguration field, to the ArC container as a synthetic bean.
 * get(CreationalContext) calls create, and create reads that field. While the field is still null,
 * create fails with a CreationException, so the bean can only be resolved after the runtime config
 * has been filled in. Bean identity rests on the identifier string, which equals compares against
 * any other InjectableBean.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.generated.Config;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class PicocliConfiguration_eed232da5c197cf2e3165ce1f1d6f53f4fd9ec0f_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Map params;

    public PicocliConfiguration_eed232da5c197cf2e3165ce1f1d6f53f4fd9ec0f_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Class.forName with initialize set to false resolves the type through the thread
            // context class loader without running its static initialisers. The single-entry set
            // is what the container matches injection points against.
            this.types = Sets.of(new Object[]{Class.forName("io.quarkus.picocli.runtime.PicocliConfiguration", false, classLoader)});
            this.params = Collections.emptyMap();
        } catch (Throwable thrown) {
            // Any failure, including a missing class, escapes the constructor unchecked and
            // unwrapped.
            throw rethrow$(thrown);
        }
    }

    public String getIdentifier() {
        return "eed232da5c197cf2e3165ce1f1d6f53f4fd9ec0f";
    }

    /**
     * As a Supplier, the bean hands out itself, not a configuration instance.
     */
    public Object get() {
        return this;
    }

    public PicocliConfiguration create(CreationalContext context) {
        PicocliConfiguration configuration = Config.PicocliConfiguration;
        // Null here means the RUN_TIME config root has not been initialized yet, and no fallback
        // value is built.
        if (configuration == null) {
            throw new CreationException("Config root [io.quarkus.picocli.runtime.PicocliConfiguration] with config phase [RUN_TIME] not initialized yet.");
        } else {
            return configuration;
        }
    }

    public PicocliConfiguration get(CreationalContext context) {
        PicocliConfiguration configuration = this.create(context);
        // The result is registered with the parent context only when that context already tracks
        // dependent instances.
        if (((CreationalContextImpl)context).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, configuration, context);
        }

        return configuration;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return PicocliConfiguration.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            // Two beans are equal when their identifiers match, whatever their class.
            return other instanceof InjectableBean ? this.getIdentifier().equals(((InjectableBean) other).getIdentifier()) : false;
        }
    }

    /**
     * A fixed constant, independent of any field.
     */
    public int hashCode() {
        return -1725890625;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
