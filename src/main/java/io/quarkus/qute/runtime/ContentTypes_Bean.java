/*
 * Describes the singleton ContentTypes bean to the Arc container and builds it with field
 * injection. The constructor prepares, once, a provider for the config field of type QuteConfig
 * with default qualifiers. create makes a new ContentTypes with its no-argument constructor and
 * fills that field from the provider. get never calls create directly. It asks the container's
 * active Singleton context, which returns the shared instance and calls create only when it holds
 * none yet.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;
import javax.inject.Singleton;

/**
 * This class is an implementation of {@code InjectableBean} for an application bean.
 * It is used to register the {@code ContentTypes} bean with proper bean type closure and
 * bean qualifiers.
 */
public class ContentTypes_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Holds a FixedValueSupplier around the injection-point provider built in the constructor, not
     * the supplier passed in, so every create call reuses that one provider.
     */
    private final Supplier quteConfigProviderSupplier;
    
    public ContentTypes_Bean(Supplier quteConfigProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set quteConfigQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      	// The Inject literal is recorded for this field injection point; the qualifier set stays
      	// at the shared defaults.
      	HashSet quteConfigBindings = new HashSet<>();
      	quteConfigBindings.add(InjectLiteral.INSTANCE);
      	Field quteConfigField = Reflections.findField(ContentTypes.class, "config");
      	Class quteConfigPlainType = Class.forName("io.quarkus.qute.runtime.QuteConfig", false, cl);
      	// The member is the config field itself, and position -1 goes with a field, where no
      	// parameter index applies.
      	CurrentInjectionPointProvider quteConfigProvider = new CurrentInjectionPointProvider<>(this, quteConfigProviderSupplier, quteConfigPlainType, quteConfigQualifiers, quteConfigBindings,
      		quteConfigField, -1);
            this.quteConfigProviderSupplier = new FixedValueSupplier<>(quteConfigProvider);            
            types = Sets.of(Class.forName("io.quarkus.qute.runtime.ContentTypes", false, cl),Object.class);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "ec928e095cf4570db60b2fe2cfcf4bb89077d7f1";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ContentTypes create(CreationalContext creationalContext) {
        try {
            ContentTypes instance = new ContentTypes();
            //quteConfigProvider
            try {
            	Object quteConfigProvider = this.quteConfigProviderSupplier.get();
            	// A child creational context puts any dependent objects created for QuteConfig
            	// under this bean's creation, so they are tracked with the ContentTypes instance.
            	CreationalContextImpl quteConfigCrc = CreationalContextImpl.child(((InjectableReferenceProvider<?>) quteConfigProvider), creationalContext);
            	instance.config = (QuteConfig) ((InjectableReferenceProvider<?>) quteConfigProvider).get(quteConfigCrc);
            } catch (RuntimeException e) {
            	// The message names the exact injection point, and the original exception is kept
            	// as the cause.
            	throw new RuntimeException("Error injecting io.quarkus.qute.runtime.QuteConfig io.quarkus.qute.runtime.ContentTypes.config", e);
            }            
            return instance;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public ContentTypes get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        // The caller's creationalContext is not used. A fresh context owned by this bean is handed
        // to the singleton context, which keeps it with the instance it creates.
        CreationalContextImpl ctxCreationalContext = new CreationalContextImpl<>(this);
        return (ContentTypes) container.getActiveContext(Singleton.class).get(this, ctxCreationalContext);
    }    

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return ContentTypes.class;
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
         return 869819429;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
