/*
 * Registers PicocliRunner with the ArC container under the types QuarkusApplication, PicocliRunner
 * and Object. Each create call builds a new runner from two dependencies: a CommandLine obtained
 * from the supplied provider, and an Event<CommandLine.ParseResult> with the Default qualifier.
 * Each dependency is pulled through its own child CreationalContext of the caller's context. get
 * wraps create and registers the runner with the parent context when that context holds dependent
 * instances.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.enterprise.inject.Default;

import picocli.CommandLine;

public class PicocliRunner_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Supplier that yields an InjectableReferenceProvider for CommandLine. It is called on every
     * create, not at construction.
     */
    private final Supplier commandLineProviderSupplier;
    /**
     * Fixed for the bean's lifetime: it always returns the one EventProvider built in the
     * constructor.
     */
    private final Supplier eventProviderSupplier;

    public PicocliRunner_Bean(Supplier commandLineProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.commandLineProviderSupplier = commandLineProviderSupplier;
            // The event is resolved for the type Event<CommandLine$ParseResult> with only the
            // Default qualifier. The $ names the nested ParseResult class in the form
            // Class.forName expects.
            HashSet qualifiers = new HashSet();
            qualifiers.add(Default.Literal.INSTANCE);
            Type[] typeArguments = new Type[1];
            typeArguments[0] = Class.forName("picocli.CommandLine$ParseResult", false, classLoader);
            ParameterizedTypeImpl eventType = new ParameterizedTypeImpl(Class.forName("javax.enterprise.event.Event", false, classLoader), typeArguments);
            EventProvider eventProvider = new EventProvider(eventType, qualifiers);
            this.eventProviderSupplier = new FixedValueSupplier(eventProvider);
            // These three types decide which injection points this bean can satisfy.
            this.types = Sets.of(new Object[]{Class.forName("io.quarkus.runtime.QuarkusApplication", false, classLoader), Class.forName("io.quarkus.picocli.runtime.PicocliRunner", false, classLoader), Object.class});
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getIdentifier() {
        return "8f32cf90528080349ad40145ca615a1937c9fed4";
    }

    public Object get() {
        return this;
    }

    public PicocliRunner create(CreationalContext context) {
        Object provider = this.commandLineProviderSupplier.get();
        // A separate child context per dependency keeps each dependency's dependent instances
        // tracked under the caller's context.
        CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, context);
        Object commandLine = ((InjectableReferenceProvider)provider).get(childContext);
        // Reuses the provider and childContext variables for the event. The CommandLine is always
        // resolved first.
        provider = this.eventProviderSupplier.get();
        childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, context);
        Object event = ((InjectableReferenceProvider)provider).get(childContext);
        // The casts throw ClassCastException if the providers return objects of other types.
        return new PicocliRunner((CommandLine)commandLine, (Event)event);
    }

    public PicocliRunner get(CreationalContext context) {
        PicocliRunner runner = this.create(context);
        // The runner is only registered with the parent when the parent context already holds
        // dependent instances.
        if (((CreationalContextImpl)context).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, runner, context);
        }

        return runner;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return PicocliRunner.class;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            return other instanceof InjectableBean ? this.getIdentifier().equals(((InjectableBean) other).getIdentifier()) : false;
        }
    }

    public boolean isSuppressed() {
        // Never suppressed, so the bean always stays eligible for resolution.
        return false;
    }

    public int hashCode() {
        return 732607301;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
