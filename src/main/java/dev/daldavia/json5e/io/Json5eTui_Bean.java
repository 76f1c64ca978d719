/*
 * Describes the application-scoped Json5eTui bean to the Arc container. It has no qualifiers
 * method and no injected fields, so create only calls the no-argument constructor. Callers of get
 * receive a single lazily built Json5eTui_ClientProxy rather than a fresh instance, and the proxy
 * reaches the real instance through the application context.
 */
package dev.daldavia.json5e.io;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class Json5eTui_Bean
   implements InjectableBean, Supplier
{

  private final Set types;
  /**
   * Cached proxy, volatile so that one built on one thread is visible to the others; it is built
   * without a lock, so concurrent first calls may create more than one.
   */
  private volatile Json5eTui_ClientProxy proxy;

  private Json5eTui_ClientProxy proxy() {
    Json5eTui_ClientProxy v = proxy;
    if (v == null) {
      v = new Json5eTui_ClientProxy(getIdentifier());
      proxy = v;
    }
    return v;
  }

  public Json5eTui_Bean() {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      // Only Object and Json5eTui are bean types; Json5eTui is loaded by name without being
      // initialized.
      types = Sets.of(Object.class, Class.forName("dev.daldavia.json5e.io.Json5eTui", false, contextClassLoader));
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  @Override
  public String getIdentifier() {
    return "a3476fb82fc029d8ddac7e7daeb26b508eb2d751";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public Json5eTui create(CreationalContext creationalContext) {
    // get never calls this; the shared instance behind the proxy comes from here, through the
    // application context.
    return new Json5eTui();
  }

  @Override
  public Json5eTui get(CreationalContext creationalContext) {
    return proxy();
  }

  @Override
  public Set getTypes() {
    return this.types;
  }

  @Override
  public Class getScope() {
    return ApplicationScoped.class;
  }

  @Override
  public Class getBeanClass() {
    return Json5eTui.class;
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
    return -86935269;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without having to declare checked exceptions
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
