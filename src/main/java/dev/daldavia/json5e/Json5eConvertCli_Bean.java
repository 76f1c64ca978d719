/*
 * Describes the application-scoped Json5eConvertCli bean to the Arc container, with the TopCommand
 * and Any qualifiers and with types that include QuarkusApplication and Callable<Integer>. The
 * three suppliers given at construction are stored but not called. create calls each one for its
 * reference provider and fills the factory, tpl and tui fields in that order, each from a child of
 * the caller's creational context. get never builds an instance itself: it returns one lazily made
 * client proxy that forwards calls to the contextual instance.
 */
package dev.daldavia.json5e;

import dev.daldavia.json5e.io.Json5eTui;
import dev.daldavia.json5e.io.Templates;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.picocli.runtime.annotations.TopCommand_Shared_AnnotationLiteral;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import picocli.CommandLine;

public class Json5eConvertCli_Bean
   implements InjectableBean, Supplier
{

  private final Set types;
  private final Set qualifiers;
  /**
   * Cached client proxy; volatile so that a proxy built on one thread is seen by the others.
   */
  private volatile Json5eConvertCli_ClientProxy proxy;
  private final Supplier factoryProviderSupplier;
  private final Supplier tplProviderSupplier;
  private final Supplier tuiProviderSupplier;

  private Json5eConvertCli_ClientProxy proxy() {
    Json5eConvertCli_ClientProxy v = proxy;
    // No lock guards this check, so racing threads may each build a proxy; each one resolves the
    // same bean by identifier, and the last write is the one kept.
    if (v == null) {
      v = new Json5eConvertCli_ClientProxy(getIdentifier());
      proxy = v;
    }
    return v;
  }

  public Json5eConvertCli_Bean(Supplier factoryProviderSupplier, Supplier tplProviderSupplier, Supplier tuiProviderSupplier) {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      this.factoryProviderSupplier = factoryProviderSupplier;
      this.tplProviderSupplier = tplProviderSupplier;
      this.tuiProviderSupplier = tuiProviderSupplier;
      // ParameterizedTypeImpl stands for Callable<Integer>, so injection points that ask for that
      // parameterized type match this bean.
      types = Sets.of(Class.forName("dev.daldavia.json5e.Json5eConvertCli", false, contextClassLoader), Class.forName("io.quarkus.runtime.QuarkusApplication", false, contextClassLoader), new ParameterizedTypeImpl(Callable.class, Integer.class), Object.class);
      qualifiers = Sets.of(new TopCommand_Shared_AnnotationLiteral(), Any.Literal.INSTANCE);
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  @Override
  public String getIdentifier() {
    return "cedba258de991a4c42edcb47d7ff806f30eb4d86";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public Json5eConvertCli create(CreationalContext creationalContext) {
    Json5eConvertCli instance = new Json5eConvertCli();
    try {
      InjectableReferenceProvider provider = (InjectableReferenceProvider)factoryProviderSupplier.get();
      // The child context ties whatever the injected bean depends on to this instance's creational
      // context.
      CreationalContextImpl ctx = CreationalContextImpl.child(provider, creationalContext);
      instance.factory = (CommandLine.IFactory)provider.get(ctx);
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting picocli.CommandLine$IFactory dev.daldavia.json5e.Json5eConvertCli.factory", e);
    }
    try {
      InjectableReferenceProvider provider = (InjectableReferenceProvider)tplProviderSupplier.get();
      CreationalContextImpl ctx = CreationalContextImpl.child(provider, creationalContext);
      instance.tpl = (Templates)provider.get(ctx);
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting dev.daldavia.json5e.io.Templates dev.daldavia.json5e.Json5eConvertCli.tpl", e);
    }
    try {
      InjectableReferenceProvider provider = (InjectableReferenceProvider)tuiProviderSupplier.get();
      CreationalContextImpl ctx = CreationalContextImpl.child(provider, creationalContext);
      instance.tui = (Json5eTui)provider.get(ctx);
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting dev.daldavia.json5e.io.Json5eTui dev.daldavia.json5e.Json5eConvertCli.tui", e);
    }
    return instance;
  }

  @Override
  public Json5eConvertCli get(CreationalContext creationalContext) {
    // The creational context is ignored here; the proxy gets the real instance from the
    // application context when it is used.
    return proxy();
  }

  @Override
  public Set getTypes() {
    return this.types;
  }

  @Override
  public Set getQualifiers() {
    return this.qualifiers;
  }

  @Override
  public Class getScope() {
    return ApplicationScoped.class;
  }

  @Override
  public Class getBeanClass() {
    return Json5eConvertCli.class;
  }

  @Override
  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else {
      if (obj != null) {
        if (obj instanceof InjectableBean) {
          return this.getIdentifier().equals(((InjectableBean) obj).getIdentifier());
        } else {
          return false;
        }
      } else {
        return false;
      }
    }
  }

  public int hashCode() {
    return 646193398;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without having to declare checked exceptions
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The unchecked cast to the type parameter lets a checked exception leave without a throws
    // clause; the RuntimeException return type only lets callers write throw rethrow$(...).
    throw (T) thrown;
  }
}
