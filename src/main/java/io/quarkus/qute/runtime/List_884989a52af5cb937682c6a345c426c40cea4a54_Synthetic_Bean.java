/*
 * Describes a synthetic bean of type List<TemplateLocator> with the qualifiers @All, @Any and
 * @Identified. Each create call rebuilds the list type and two qualifier sets, and locates the
 * EngineProducer constructor from its nine parameter types. It then passes all of these to
 * Instances.listOf, together with a container bean looked up by identifier. get wraps create and
 * links the result to the parent context only when dependent instances were recorded. The type and
 * qualifier sets are built once in the constructor and returned unchanged afterwards.
 */
package io.quarkus.qute.runtime;

import java.util.List;
import java.util.Set;

public class List_884989a52af5cb937682c6a345c426c40cea4a54_Synthetic_Bean implements io.quarkus.arc.InjectableBean<java.util.List>, java.util.function.Supplier  {
    private final java.util.Set types;
    private final java.util.Set qualifiers;

    /**
     * Set to an empty map in this constructor and never reassigned.
     */
    private final java.util.Map params;
    public List_884989a52af5cb937682c6a345c426c40cea4a54_Synthetic_Bean() {
        try {
            java.lang.ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = io.quarkus.arc.impl.Sets.of(new io.quarkus.arc.impl.ParameterizedTypeImpl(List.class, new java.lang.reflect.Type[]{Class.forName("io.quarkus.qute.TemplateLocator", false, cl)}));
            // The @Identified value here is the same string used in create's shortcut set, so the
            // declared qualifiers and the lookup agree.
            this.qualifiers = io.quarkus.arc.impl.Sets.of(new io.quarkus.arc.All_Shared_AnnotationLiteral(), javax.enterprise.inject.Any.Literal.INSTANCE, new io.quarkus.arc.impl.Identified_Shared_AnnotationLiteral("78cca25dcc0b320877753ad526e00e7cdfdde2c4"));
            params = java.util.Collections.emptyMap();
        } catch (java.lang.Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "884989a52af5cb937682c6a345c426c40cea4a54";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public java.util.List create(javax.enterprise.context.spi.CreationalContext creationalContext) {
        try {
            // Resolved again on every call, through the current context class loader and with
            // initialization off.
            java.lang.Class beanClass = Class.forName("io.quarkus.qute.TemplateLocator", false, Thread.currentThread().getContextClassLoader());
            java.lang.reflect.Type listType = new io.quarkus.arc.impl.ParameterizedTypeImpl(List.class, new java.lang.reflect.Type[]{beanClass});
            // Holds only @Any; listOf receives it next to the shortcut set.
            java.util.Set allExistingBeans = new java.util.HashSet();
            allExistingBeans.add(javax.enterprise.inject.Any.Literal.INSTANCE);
            // Mirrors the @All and @Identified qualifiers declared in the constructor.
            java.util.Set shortCutQualifierSet = new java.util.HashSet();
            shortCutQualifierSet.add(new io.quarkus.arc.All_Shared_AnnotationLiteral());
            shortCutQualifierSet.add(new io.quarkus.arc.impl.Identified_Shared_AnnotationLiteral("78cca25dcc0b320877753ad526e00e7cdfdde2c4"));
            // The nine entries must match an EngineProducer constructor's parameters in order, or
            // findConstructor has nothing to return.
            java.lang.Class[] parameterTypes = new java.lang.Class[9];
            parameterTypes[0] = io.quarkus.qute.runtime.QuteRecorder.QuteContext.class;
            parameterTypes[1] = io.quarkus.qute.runtime.QuteConfig.class;
            parameterTypes[2] = io.quarkus.qute.runtime.QuteRuntimeConfig.class;
            parameterTypes[3] = javax.enterprise.event.Event.class;
            parameterTypes[4] = javax.enterprise.event.Event.class;
            parameterTypes[5] = io.quarkus.qute.runtime.ContentTypes.class;
            parameterTypes[6] = io.quarkus.runtime.LaunchMode.class;
            parameterTypes[7] = io.quarkus.runtime.LocalesBuildTimeConfig.class;
            parameterTypes[8] = java.util.List.class;
            java.lang.reflect.Constructor constructor = io.quarkus.arc.impl.Reflections.findConstructor(io.quarkus.qute.runtime.EngineProducer.class, parameterTypes);
            // The final 8 is the position of java.util.List in parameterTypes, the ninth
            // constructor parameter. The cast requires creationalContext to be a
            // CreationalContextImpl.
            return io.quarkus.arc.impl.Instances.listOf(io.quarkus.arc.Arc.container().bean("80f487c919f9e73d18568c759df63392f3e385a5"), listType, beanClass, allExistingBeans, (io.quarkus.arc.impl.CreationalContextImpl) creationalContext, shortCutQualifierSet, constructor, 8);
        } catch (java.lang.Throwable e) {
            // Any failure in class lookup, constructor lookup or listOf propagates unwrapped.
            throw rethrow(e);
        }
    }

    @Override
    public java.util.List get(javax.enterprise.context.spi.CreationalContext creationalContext) {
        java.util.List result = create(creationalContext);
        // When the context holds no dependent instances, the list is returned without registering
        // it with the parent.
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
    public Set getQualifiers() {
        return qualifiers;
    }

    @Override
    public java.lang.Class getBeanClass() {
        return java.util.List.class;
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
        // Equality depends only on the identifier, not on the concrete class.
        return getIdentifier().equals(((io.quarkus.arc.InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A constant, consistent with the identifier-based equals.
        return 1741996593;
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
