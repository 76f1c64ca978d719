/*
 * Forwards each call on the CLI object to the instance held in the ArC container's active context
 * for its bean, so callers keep one reference while the instance is looked up per call. The
 * constructor resolves the bean and its scope's context once, and arc$delegate does the lookup.
 */
package dev.daldavia.json5e;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.io.File;
import java.util.List;

public class Json5eConvertCli_ClientProxy
   extends Json5eConvertCli
   implements ClientProxy
{

  private final InjectableBean bean;
  private final InjectableContext context;

  public Json5eConvertCli_ClientProxy(String beanId) {
    ArcContainer container = Arc.container();
    bean = container.bean(beanId);
    context = container.getActiveContext(bean.getScope());
  }

  /**
   * Looks up the instance on every call instead of caching it, so each call reaches whatever
   * instance the context currently holds.
   */
  private Json5eConvertCli arc$delegate() {
    return (Json5eConvertCli) ClientProxies.getApplicationScopedDelegate(context, bean);
  }

  @Override
  public Object arc_contextualInstance() {
    return arc$delegate();
  }

  @Override
  public InjectableBean arc_bean() {
    return bean;
  }

  @Override
  public int run(String[] arguments) {
    // The bean is still null if this runs from the superclass constructor before the fields are
    // assigned, so the call falls back to super.
    if (bean != null) {
      return arc$delegate().run(arguments);
    }
    return super.run(arguments);
  }

  @Override
  public String toString() {
    if (bean != null) {
      return arc$delegate().toString();
    }
    return super.toString();
  }

  @Override
  public void setInput(List<File> input) {
    if (bean != null) {
      arc$delegate().setInput(input);
    } else {
      super.setInput(input);
    }
  }

  @Override
  public Integer call() {
    if (bean != null) {
      return arc$delegate().call();
    }
    return super.call();
  }

  @Override
  public void setOutputPath(File path) {
    if (bean != null) {
      arc$delegate().setOutputPath(path);
    } else {
      super.setOutputPath(path);
    }
  }
}
