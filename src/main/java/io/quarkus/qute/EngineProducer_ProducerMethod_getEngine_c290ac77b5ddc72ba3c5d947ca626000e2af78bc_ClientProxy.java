/*
 * Stands in for the application-scoped Qute Engine. Every Engine method, plus toString, looks up
 * the current contextual instance and forwards the call unchanged. The constructor resolves the
 * bean by identifier and captures the context that is active for its scope once. delegate() then
 * asks ClientProxies for the instance on each call, so the proxy itself holds no engine state.
 * arc_contextualInstance and arc_bean expose that instance and bean to the container.
 */
package io.quarkus.qute;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class EngineProducer_ProducerMethod_getEngine_c290ac77b5ddc72ba3c5d947ca626000e2af78bc_ClientProxy implements ClientProxy, Engine {

    private final InjectableContext context;
    private final InjectableBean bean;

    public EngineProducer_ProducerMethod_getEngine_c290ac77b5ddc72ba3c5d947ca626000e2af78bc_ClientProxy(String identifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(identifier);
        // The context is looked up once, here, and reused for every forwarded call, so it reflects
        // what was active for the bean's scope when the proxy was built.
        this.context = container.getActiveContext(this.bean.getScope());
    }

    private Engine delegate() {
        // The instance is resolved on each call rather than cached in a field, so every forwarded
        // method reaches whatever instance the context currently holds.
        return (Engine)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    public Object arc_contextualInstance() {
        // Returns the underlying engine, not the proxy, so callers that need the real instance go
        // through this.
        return this.delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public void removeTemplates(Predicate<String> predicate) {
        // Like every method below, this is a pure pass-through: arguments and results go to and
        // from the delegate unmodified, and its exceptions propagate.
        this.delegate().removeTemplates(predicate);
    }

    public Template parse(String content, Variant variant) {
        return this.delegate().parse(content, variant);
    }

    public List<ResultMapper> getResultMappers() {
        return this.delegate().getResultMappers();
    }

    public Template parse(String content, Variant variant, String id) {
        return this.delegate().parse(content, variant, id);
    }

    public List<ValueResolver> getValueResolvers() {
        return this.delegate().getValueResolvers();
    }

    public List<NamespaceResolver> getNamespaceResolvers() {
        return this.delegate().getNamespaceResolvers();
    }

    public String toString() {
        // Even toString goes to the delegate, so it describes the engine rather than the proxy,
        // and it needs the instance to be obtainable.
        return this.delegate().toString();
    }

    public void clearTemplates() {
        this.delegate().clearTemplates();
    }

    public TemplateException.Builder error(String message) {
        return this.delegate().error(message);
    }

    public List<TemplateInstance.Initializer> getTemplateInstanceInitializers() {
        return this.delegate().getTemplateInstanceInitializers();
    }

    public boolean isTemplateLoaded(String id) {
        return this.delegate().isTemplateLoaded(id);
    }

    public String mapResult(Object result, Expression expression) {
        return this.delegate().mapResult(result, expression);
    }

    public Evaluator getEvaluator() {
        return this.delegate().getEvaluator();
    }

    public Template getTemplate(String id) {
        return this.delegate().getTemplate(id);
    }

    public SectionHelperFactory<?> getSectionHelperFactory(String name) {
        return this.delegate().getSectionHelperFactory(name);
    }

    public Template parse(String content) {
        return this.delegate().parse(content);
    }

    public Template putTemplate(String id, Template template) {
        return this.delegate().putTemplate(id, template);
    }

    public long getTimeout() {
        return this.delegate().getTimeout();
    }

    public Map<String, SectionHelperFactory<?>> getSectionHelperFactories() {
        return this.delegate().getSectionHelperFactories();
    }

    public boolean useAsyncTimeout() {
        return this.delegate().useAsyncTimeout();
    }
}
