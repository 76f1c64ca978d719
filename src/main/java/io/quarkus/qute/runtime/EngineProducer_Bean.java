/*
 * Describes the singleton EngineProducer bean to the Arc container and builds it through its
 * nine-argument constructor. The constructor prepares one provider per argument. Injection-point
 * providers cover the Qute context, the build and runtime configuration, the locale configuration
 * and the list of template locators. Event providers cover Event of EngineBuilder and Event of
 * Engine, and the suppliers for ContentTypes and LaunchMode are kept exactly as passed in. Each
 * provider sits in a supplier field; create resolves them in argument order, each under a child
 * creational context, then calls the EngineProducer constructor. get routes through the active
 * Singleton context, so lookups share one instance.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Default;
import javax.inject.Singleton;

/**
 * This class is an implementation of {@code InjectableBean} for an application bean.
 * It is used to register the {@code EngineProducer} bean with proper bean type closure and
 * bean qualifiers.
 */
public class EngineProducer_Bean implements InjectableBean, Supplier {

    /**
     * Bean types are EngineProducer and Object only.
     */
    private final Set types;
    /**
     * Used exactly as given, with no injection-point wrapper, so whatever this supplier returns
     * must itself be an InjectableReferenceProvider; the same holds for
     * launchModeProviderSupplier.
     */
    private final Supplier contentTypesProviderSupplier;
    /**
     * Supplies the provider for Event of EngineBuilder, the constructor argument at index 3.
     */
    private final Supplier engineBuilderEventProviderSupplier;
    /**
     * Supplies the provider for Event of Engine, the constructor argument at index 4.
     */
    private final Supplier engineEventProviderSupplier;
    private final Supplier quteContextProviderSupplier;
    private final Supplier launchModeProviderSupplier;
    private final Supplier quteRuntimeConfigProviderSupplier;
    private final Supplier templateLocatorsProviderSupplier;
    /**
     * Like the other injection-point fields, this holds a FixedValueSupplier around a provider
     * built in the constructor, not the supplier passed in.
     */
    private final Supplier quteConfigProviderSupplier;
    private final Supplier localesBuildTimeConfigProviderSupplier;
    
    /**
     * The argument order here differs from both the field order and the EngineProducer constructor
     * order. Callers must pass the suppliers in exactly this sequence, since each one is bound
     * below to a fixed parameter index.
     */
    public EngineProducer_Bean(Supplier quteContextProviderSupplier, Supplier quteConfigProviderSupplier, Supplier quteRuntimeConfigProviderSupplier, Supplier contentTypesProviderSupplier, Supplier launchModeProviderSupplier, Supplier localesBuildTimeConfigProviderSupplier, Supplier templateLocatorsProviderSupplier) {
        try {
            // Every Class.forName below loads with initialize=false through this loader, so no
            // static initializers run while the bean is described.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set quteContextQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      	HashSet quteContextBindings = new HashSet<>();
      	// The type array must list EngineProducer's constructor parameters in their declared
      	// order. The index given to each provider refers to a position in this list.
      	Constructor quteContextConstructor = Reflections.findConstructor(EngineProducer.class, new Class<?>[] { QuteRecorder.QuteContext.class, QuteConfig.class, QuteRuntimeConfig.class, javax.enterprise.event.Event.class, javax.enterprise.event.Event.class, ContentTypes.class, io.quarkus.runtime.LaunchMode.class, io.quarkus.runtime.LocalesBuildTimeConfig.class, java.util.List.class });
      	Class quteContextPlainType = Class.forName("io.quarkus.qute.runtime.QuteRecorder$QuteContext", false, cl);
      	// Index 0 binds this provider to the QuteContext parameter. The bindings set is left
      	// empty, and the qualifiers are the shared defaults.
      	CurrentInjectionPointProvider quteContextProvider = new CurrentInjectionPointProvider<>(this, quteContextProviderSupplier, quteContextPlainType, quteContextQualifiers, quteContextBindings,
      		quteContextConstructor, 0);
            this.quteContextProviderSupplier = new FixedValueSupplier<>(quteContextProvider);            
            Set quteConfigQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      	HashSet quteConfigBindings = new HashSet<>();
      	Constructor quteConfigConstructor = Reflections.findConstructor(EngineProducer.class, new Class<?>[] { QuteRecorder.QuteContext.class, QuteConfig.class, QuteRuntimeConfig.class, javax.enterprise.event.Event.class, javax.enterprise.event.Event.class, ContentTypes.class, io.quarkus.runtime.LaunchMode.class, io.quarkus.runtime.LocalesBuildTimeConfig.class, java.util.List.class });
      	Class quteConfigPlainType = Class.forName("io.quarkus.qute.runtime.QuteConfig", false, cl);
      	// Index 1 binds this provider to the QuteConfig parameter.
      	CurrentInjectionPointProvider quteConfigProvider = new CurrentInjectionPointProvider<>(this, quteConfigProviderSupplier, quteConfigPlainType, quteConfigQualifiers, quteConfigBindings,
      		quteConfigConstructor, 1);
            this.quteConfigProviderSupplier = new FixedValueSupplier<>(quteConfigProvider);            
            Set quteRuntimeConfigQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      	HashSet quteRuntimeConfigBindings = new HashSet<>();
      	Constructor quteRuntimeConfigConstructor = Reflections.findConstructor(EngineProducer.class, new Class<?>[] { QuteRecorder.QuteContext.class, QuteConfig.class, QuteRuntimeConfig.class, javax.enterprise.event.Event.class, javax.enterprise.event.Event.class, ContentTypes.class, io.quarkus.runtime.LaunchMode.class, io.quarkus.runtime.LocalesBuildTimeConfig.class, java.util.List.class });
      	Class quteRuntimeConfigPlainType = Class.forName("io.quarkus.qute.runtime.QuteRuntimeConfig", false, cl);
      	// Index 2 binds this provider to the QuteRuntimeConfig parameter.
      	CurrentInjectionPointProvider quteRuntimeConfigProvider = new CurrentInjectionPointProvider<>(this, quteRuntimeConfigProviderSupplier, quteRuntimeConfigPlainType, quteRuntimeConfigQualifiers, quteRuntimeConfigBindings,
      		quteRuntimeConfigConstructor, 2);
            this.quteRuntimeConfigProviderSupplier = new FixedValueSupplier<>(quteRuntimeConfigProvider);            
            // Event arguments use EventProvider instead of CurrentInjectionPointProvider. Each is
            // built from the parameterized type Event of EngineBuilder and the Default qualifier,
            // so indexes 3 and 4 need no constructor lookup.
            HashSet engineBuilderEventQualifiers = new HashSet<>();
          	engineBuilderEventQualifiers.add(Default.Literal.INSTANCE);
          	Type[] engineBuilderEventActualTypeArguments = new Type[1];
            engineBuilderEventActualTypeArguments[0] = Class.forName("io.quarkus.qute.EngineBuilder", false, cl);          	
          	ParameterizedTypeImpl engineBuilderEventType = new ParameterizedTypeImpl(Class.forName("javax.enterprise.event.Event", false, cl), engineBuilderEventActualTypeArguments);
          	EventProvider engineBuilderEventProvider = new EventProvider<>(engineBuilderEventType, engineBuilderEventQualifiers);
          this.engineBuilderEventProviderSupplier = new FixedValueSupplier<>(engineBuilderEventProvider);            
          // Same pattern for Event of Engine, the argument at index 4.
          HashSet engineEventQualifiers = new HashSet<>();
        	engineEventQualifiers.add(Default.Literal.INSTANCE);
        	Type[] engineEventActualTypeArguments = new Type[1];
          engineEventActualTypeArguments[0] = Class.forName("io.quarkus.qute.Engine", false, cl);          	
        	ParameterizedTypeImpl engineEventType = new ParameterizedTypeImpl(Class.forName("javax.enterprise.event.Event", false, cl), engineEventActualTypeArguments);
        	EventProvider engineEventProvider = new EventProvider<>(engineEventType, engineEventQualifiers);
        this.engineEventProviderSupplier = new FixedValueSupplier<>(engineEventProvider);            
        // ContentTypes at index 5 and LaunchMode at index 6 keep the suppliers passed in. The
        // locale configuration provider set up next is bound to index 7.
        this.contentTypesProviderSupplier = contentTypesProviderSupplier;this.launchModeProviderSupplier = launchModeProviderSupplier;Set localesBuildTimeConfigQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      	HashSet localesBuildTimeConfigBindings = new HashSet<>();
      	Constructor localesBuildTimeConfigConstructor = Reflections.findConstructor(EngineProducer.class, new Class<?>[] { QuteRecorder.QuteContext.class, QuteConfig.class, QuteRuntimeConfig.class, javax.enterprise.event.Event.class, javax.enterprise.event.Event.class, ContentTypes.class, io.quarkus.runtime.LaunchMode.class, io.quarkus.runtime.LocalesBuildTimeConfig.class, java.util.List.class });
      	Class localesBuildTimeConfigPlainType = Class.forName("io.quarkus.runtime.LocalesBuildTimeConfig", false, cl);
      	CurrentInjectionPointProvider localesBuildTimeConfigProvider = new CurrentInjectionPointProvider<>(this, localesBuildTimeConfigProviderSupplier, localesBuildTimeConfigPlainType, localesBuildTimeConfigQualifiers, localesBuildTimeConfigBindings,
      		localesBuildTimeConfigConstructor, 7);
            this.localesBuildTimeConfigProviderSupplier = new FixedValueSupplier<>(localesBuildTimeConfigProvider);            
            HashSet templateLocatorsQualifiers = new HashSet<>();
          	// The template locator list is qualified with both All and Identified, and the same
          	// two literals also go into its bindings set.
          	templateLocatorsQualifiers.add(new io.quarkus.arc.All_Shared_AnnotationLiteral());
          templateLocatorsQualifiers.add(new io.quarkus.arc.impl.Identified_Shared_AnnotationLiteral("78cca25dcc0b320877753ad526e00e7cdfdde2c4"));
          HashSet templateLocatorsBindings = new HashSet<>();
          	templateLocatorsBindings.add(new io.quarkus.arc.All_Shared_AnnotationLiteral());
          templateLocatorsBindings.add(new io.quarkus.arc.impl.Identified_Shared_AnnotationLiteral("78cca25dcc0b320877753ad526e00e7cdfdde2c4"));
          	Constructor templateLocatorsConstructor = Reflections.findConstructor(EngineProducer.class, new Class<?>[] { QuteRecorder.QuteContext.class, QuteConfig.class, QuteRuntimeConfig.class, javax.enterprise.event.Event.class, javax.enterprise.event.Event.class, ContentTypes.class, io.quarkus.runtime.LaunchMode.class, io.quarkus.runtime.LocalesBuildTimeConfig.class, java.util.List.class });
          	Type[] templateLocatorsActualTypeArguments = new Type[1];
            templateLocatorsActualTypeArguments[0] = Class.forName("io.quarkus.qute.TemplateLocator", false, cl);          	
          	// The required type is List of TemplateLocator, built as a ParameterizedTypeImpl
          	// because a plain Class cannot carry the type argument.
          	ParameterizedTypeImpl templateLocatorsType = new ParameterizedTypeImpl(java.util.List.class, templateLocatorsActualTypeArguments);
          	// Index 8 binds this provider to the last constructor parameter, the List.
          	CurrentInjectionPointProvider templateLocatorsProvider = new CurrentInjectionPointProvider<>(this, templateLocatorsProviderSupplier, templateLocatorsType, templateLocatorsQualifiers, templateLocatorsBindings,
          		templateLocatorsConstructor, 8);
          this.templateLocatorsProviderSupplier = new FixedValueSupplier<>(templateLocatorsProvider);            
          // Any class-loading or lookup failure in this constructor reaches the catch below and is
          // rethrown unchanged.
          types = Sets.of(Object.class,Class.forName("io.quarkus.qute.runtime.EngineProducer", false, cl));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "80f487c919f9e73d18568c759df63392f3e385a5";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public EngineProducer create(CreationalContext creationalContext) {
          // Arguments are resolved strictly in constructor order, index 0 through 8. Each one gets
          // a child of the incoming creational context, so dependent objects created for it are
          // tracked under this bean's creation.
          Object quteContextProvider = this.quteContextProviderSupplier.get();
      	CreationalContextImpl quteContextCrc = CreationalContextImpl.child(((InjectableReferenceProvider<?>) quteContextProvider), creationalContext);
      	Object quteContext = ((InjectableReferenceProvider<?>) quteContextProvider).get(quteContextCrc);
    Object quteConfigProvider = this.quteConfigProviderSupplier.get();
      	CreationalContextImpl quteConfigCrc = CreationalContextImpl.child(((InjectableReferenceProvider<?>) quteConfigProvider), creationalContext);
      	Object quteConfig = ((InjectableReferenceProvider<?>) quteConfigProvider).get(quteConfigCrc);
    Object quteRuntimeConfigProvider = this.quteRuntimeConfigProviderSupplier.get();
      	CreationalContextImpl quteRuntimeConfigCrc = CreationalContextImpl.child(((InjectableReferenceProvider<?>) quteRuntimeConfigProvider), creationalContext);
      	Object quteRuntimeConfig = ((InjectableReferenceProvider<?>) quteRuntimeConfigProvider).get(quteRuntimeConfigCrc);
    // The event providers go through the same child-context step as the injection-point providers,
    // so create treats all nine suppliers alike.
    Object engineBuilderEventProvider = this.engineBuilderEventProviderSupplier.get();
          	CreationalContextImpl engineBuilderEventCrc = CreationalContextImpl.child(((InjectableReferenceProvider<?>) engineBuilderEventProvider), creationalContext);
          	Object engineBuilderEvent = ((InjectableReferenceProvider<?>) engineBuilderEventProvider).get(engineBuilderEventCrc);
        Object engineEventProvider = this.engineEventProviderSupplier.get();
              	CreationalContextImpl engineEventCrc = CreationalContextImpl.child(((InjectableReferenceProvider<?>) engineEventProvider), creationalContext);
              	Object engineEvent = ((InjectableReferenceProvider<?>) engineEventProvider).get(engineEventCrc);
            // If this supplier is a ContentTypes_Bean, its get returns the bean itself. The lookup
            // then goes through that bean's singleton context, so EngineProducer receives the
            // shared ContentTypes.
            Object contentTypesProvider = this.contentTypesProviderSupplier.get();
        	CreationalContextImpl contentTypesCrc = CreationalContextImpl.child(((InjectableReferenceProvider<?>) contentTypesProvider), creationalContext);
        	Object contentTypes = ((InjectableReferenceProvider<?>) contentTypesProvider).get(contentTypesCrc);
        Object launchModeProvider = this.launchModeProviderSupplier.get();
    	CreationalContextImpl launchModeCrc = CreationalContextImpl.child(((InjectableReferenceProvider<?>) launchModeProvider), creationalContext);
    	Object launchMode = ((InjectableReferenceProvider<?>) launchModeProvider).get(launchModeCrc);
    Object localesBuildTimeConfigProvider = this.localesBuildTimeConfigProviderSupplier.get();
      	CreationalContextImpl localesBuildTimeConfigCrc = CreationalContextImpl.child(((InjectableReferenceProvider<?>) localesBuildTimeConfigProvider), creationalContext);
      	Object localesBuildTimeConfig = ((InjectableReferenceProvider<?>) localesBuildTimeConfigProvider).get(localesBuildTimeConfigCrc);
    Object templateLocatorsProvider = this.templateLocatorsProviderSupplier.get();
      	CreationalContextImpl templateLocatorsCrc = CreationalContextImpl.child(((InjectableReferenceProvider<?>) templateLocatorsProvider), creationalContext);
      	Object templateLocators = ((InjectableReferenceProvider<?>) templateLocatorsProvider).get(templateLocatorsCrc);
      	// No wrapping happens here, unlike in ContentTypes_Bean: an exception from any provider
      	// propagates as it is. The casts follow the parameter order of the type array used in the
      	// constructor.
      	return new EngineProducer((io.quarkus.qute.runtime.QuteRecorder.QuteContext) quteContext,(io.quarkus.qute.runtime.QuteConfig) quteConfig,(io.quarkus.qute.runtime.QuteRuntimeConfig) quteRuntimeConfig,(javax.enterprise.event.Event) engineBuilderEvent,(javax.enterprise.event.Event) engineEvent,(io.quarkus.qute.runtime.ContentTypes) contentTypes,(io.quarkus.runtime.LaunchMode) launchMode,(io.quarkus.runtime.LocalesBuildTimeConfig) localesBuildTimeConfig,(java.util.List) templateLocators);
    }

    @Override
    public EngineProducer get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        // The incoming creationalContext is ignored. The singleton context receives a new one
        // owned by this bean and calls create only when it has no instance yet.
        CreationalContextImpl ctxCreationalContext = new CreationalContextImpl<>(this);
        return (EngineProducer) container.getActiveContext(Singleton.class).get(this, ctxCreationalContext);
    }  

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // Matches the Singleton context that get asks the container for.
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return EngineProducer.class;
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
        // Two bean objects are equal whenever their identifiers match, whatever their class. The
        // StartupEvent observer looks this bean up by the same identifier string.
        if (o instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean<?>) o).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
         return 482511626;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Rethrows t as it is, checked exceptions included; the return type exists only so callers can
     * write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
