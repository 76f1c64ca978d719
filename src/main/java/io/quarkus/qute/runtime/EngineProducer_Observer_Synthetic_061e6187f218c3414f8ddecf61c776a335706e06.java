/*
 * Observes StartupEvent. When notified, it looks up the EngineProducer bean by its identifier and
 * obtains its instance, so the singleton is created during startup instead of on first use. It
 * reports no declaring bean, priority 0 and an empty parameter map.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableObserverMethod;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;
import java.util.function.Supplier;

import javax.enterprise.inject.spi.EventContext;

/**
 * This class is an implementation of {@code InjectableObserverMethod} for a synthetic observer method.
 */
public class EngineProducer_Observer_Synthetic_061e6187f218c3414f8ddecf61c776a335706e06 implements InjectableObserverMethod {

    private final Type observedType;
    private Supplier declaringProviderSupplier;
    private final Map params = Collections.emptyMap();


    public EngineProducer_Observer_Synthetic_061e6187f218c3414f8ddecf61c776a335706e06() {
        try {
            // The observed type is loaded with initialize=false through the context class loader;
            // a failure is rethrown unchanged.
            this.observedType = Class.forName("io.quarkus.runtime.StartupEvent", false,Thread.currentThread().getContextClassLoader());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Type getObservedType() {
        return observedType;
    }

    @Override
    public Class getBeanClass() {
        return EngineProducer.class;
    }

    @Override
    public void notify(EventContext eventContext) {
        // Look up the EngineProducer bean so that it is initialized on startup
        ArcContainer container = Arc.container();
        // The string must equal EngineProducer_Bean.getIdentifier(). The returned instance is
        // discarded because only its creation matters.
        container.instance(container.bean("80f487c919f9e73d18568c759df63392f3e385a5")).get();
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        return null;
    }

    @Override
    public String toString() {
        return "Synthetic observer [id=io.quarkus.qute.runtime.EngineProducer]";
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
