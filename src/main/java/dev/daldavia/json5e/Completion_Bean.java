/*
 * Describes the Completion bean to the Arc container: its bean types, its bean class and how to
 * build its instances. No scope method is declared here, and every get call builds a fresh
 * Completion through create. That instance is linked to the parent creational context only when
 * the context holds dependent instances. The type classes are loaded by name when the descriptor
 * is constructed.
 */
package dev.daldavia.json5e;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class Completion_Bean
   implements InjectableBean, Supplier
{

  private final Set types;

  public Completion_Bean() {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      // Loaded by name through the context class loader without being initialized; if a class is
      // missing, the constructor throws.
      types = Sets.of(Runnable.class, Class.forName("picocli.AutoComplete$GenerateCompletion", false, contextClassLoader), Object.class, Class.forName("dev.daldavia.json5e.Completion", false, contextClassLoader));
    } catch (Throwable undeclared) {
      // rethrow$ lets a checked exception such as ClassNotFoundException leave the constructor as
      // it is, without being wrapped.
      throw rethrow$(undeclared);
    }
  }

  @Override
  public String getIdentifier() {
    return "a4fe1f713f5cc4d2eadcfa7a8c9d2c360f13923e";
  }

  @Override
  public Object get() {
    // As a Supplier it hands out this descriptor, not a Completion.
    return this;
  }

  @Override
  public Completion create(CreationalContext creationalContext) {
    return new Completion();
  }

  @Override
  public Completion get(CreationalContext creationalContext) {
    Completion instance = this.create(creationalContext);
    // Assumes the container passes a CreationalContextImpl; any other context type makes this cast
    // throw ClassCastException.
    if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
      CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
    }
    return instance;
  }

  @Override
  public Set getTypes() {
    return this.types;
  }

  @Override
  public Class getBeanClass() {
    return Completion.class;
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
          // Any bean with the same identifier counts as equal, whatever its class.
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
    return 628065902;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without having to declare checked exceptions
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
