/*
 * Stands in for the application-scoped Json5eTui. Each method overridden here fetches the current
 * contextual instance and forwards the call, passing its arguments and result through unchanged.
 * The constructor resolves the bean by identifier and the active context for its scope once, and
 * both are reused on every call. Because the proxy extends Json5eTui, it fits wherever a Json5eTui
 * is expected, yet whatever state calls such as init or setOutputPath change lives in the shared
 * delegate.
 */
package dev.daldavia.json5e.io;

import com.fasterxml.jackson.databind.JsonNode;

import dev.daldavia.json5e.qute.ImageRef;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.function.BiConsumer;

import picocli.CommandLine;

public class Json5eTui_ClientProxy
   extends Json5eTui
   implements ClientProxy
{

  private final InjectableBean bean;
  private final InjectableContext context;

  /**
   * If the lookup returns null, the getScope call throws NullPointerException, so bean can be null
   * only while the Json5eTui constructor runs, before this body assigns it.
   */
  public Json5eTui_ClientProxy(String beanId) {
    ArcContainer container = Arc.container();
    bean = container.bean(beanId);
    // The context is captured once here and is not looked up again on later calls.
    context = container.getActiveContext(bean.getScope());
  }

  private Json5eTui arc$delegate() {
    // Asks the stored context for the instance on every call, so the proxy itself holds no
    // Json5eTui state.
    return (Json5eTui) ClientProxies.getApplicationScopedDelegate(context, bean);
  }

  @Override
  public Object arc_contextualInstance() {
    // Returns the real instance, not this proxy, for code that needs to unwrap it.
    return arc$delegate();
  }

  @Override
  public InjectableBean arc_bean() {
    return bean;
  }

  @Override
  public void init(CommandLine.Model.CommandSpec spec, boolean verbose, boolean debug) {
    // A null bean means the Json5eTui constructor is still running and subclass fields are unset,
    // so the inherited method runs on the proxy itself.
    if (bean != null) {
      arc$delegate().init(spec, verbose, debug);
    } else {
      super.init(spec, verbose, debug);
    }
  }

  @Override
  public void donef(String format, Object[] args) {
    if (bean != null) {
      arc$delegate().donef(format, args);
    } else {
      super.donef(format, args);
    }
  }

  @Override
  public void verbose(String message) {
    if (bean != null) {
      arc$delegate().verbose(message);
    } else {
      super.verbose(message);
    }
  }

  @Override
  public String toString() {
    if (bean != null) {
      // Printing the proxy shows the delegate's text, not a description of the proxy.
      return arc$delegate().toString();
    }
    return super.toString();
  }

  @Override
  public void readDirectory(Path directory, BiConsumer<String, JsonNode> eval) {
    if (bean != null) {
      arc$delegate().readDirectory(directory, eval);
    } else {
      super.readDirectory(directory, eval);
    }
  }

  @Override
  public void outPrintln(String text) {
    if (bean != null) {
      arc$delegate().outPrintln(text);
    } else {
      super.outPrintln(text);
    }
  }

  @Override
  public void done(String message) {
    if (bean != null) {
      arc$delegate().done(message);
    } else {
      super.done(message);
    }
  }

  @Override
  public void debugf(String format, Object[] args) {
    if (bean != null) {
      arc$delegate().debugf(format, args);
    } else {
      super.debugf(format, args);
    }
  }

  @Override
  public String slugify(String input) {
    if (bean != null) {
      return arc$delegate().slugify(input);
    }
    return super.slugify(input);
  }

  @Override
  public void errorf(Throwable e, String format, Object[] args) {
    if (bean != null) {
      arc$delegate().errorf(e, format, args);
    } else {
      super.errorf(e, format, args);
    }
  }

  @Override
  public boolean isVerbose() {
    // Answered by the delegate, not by any field of this proxy.
    if (bean != null) {
      return arc$delegate().isVerbose();
    }
    return super.isVerbose();
  }

  @Override
  public void error(Throwable t, String msg) {
    if (bean != null) {
      arc$delegate().error(t, msg);
    } else {
      super.error(t, msg);
    }
  }

  @Override
  public void close() {
    // Closes the shared instance that every holder of this proxy uses.
    if (bean != null) {
      arc$delegate().close();
    } else {
      super.close();
    }
  }

  @Override
  public void errorf(String format, Object[] args) {
    if (bean != null) {
      arc$delegate().errorf(format, args);
    } else {
      super.errorf(format, args);
    }
  }

  @Override
  public boolean isDebug() {
    if (bean != null) {
      return arc$delegate().isDebug();
    }
    return super.isDebug();
  }

  @Override
  public void errShowUsage(CommandLine.Model.CommandSpec spec) {
    if (bean != null) {
      arc$delegate().errShowUsage(spec);
    } else {
      super.errShowUsage(spec);
    }
  }

  @Override
  public void verbosef(String format, Object[] args) {
    if (bean != null) {
      arc$delegate().verbosef(format, args);
    } else {
      super.verbosef(format, args);
    }
  }

  @Override
  public void showUsage(CommandLine.Model.CommandSpec spec) {
    if (bean != null) {
      arc$delegate().showUsage(spec);
    } else {
      super.showUsage(spec);
    }
  }

  @Override
  public void outPrintf(String format, Object[] args) {
    if (bean != null) {
      arc$delegate().outPrintf(format, args);
    } else {
      super.outPrintf(format, args);
    }
  }

  @Override
  public void debug(String msg) {
    if (bean != null) {
      arc$delegate().debug(msg);
    } else {
      super.debug(msg);
    }
  }

  @Override
  public void warn(String message) {
    if (bean != null) {
      arc$delegate().warn(message);
    } else {
      super.warn(message);
    }
  }

  @Override
  public void copyImages(List<ImageRef> imageRefs) {
    if (bean != null) {
      arc$delegate().copyImages(imageRefs);
    } else {
      super.copyImages(imageRefs);
    }
  }

  @Override
  public void readFile(Path file, BiConsumer<String, JsonNode> func) throws IOException {
    if (bean != null) {
      arc$delegate().readFile(file, func);
    } else {
      super.readFile(file, func);
    }
  }

  @Override
  public void error(String msg) {
    if (bean != null) {
      arc$delegate().error(msg);
    } else {
      super.error(msg);
    }
  }

  @Override
  public void warnf(String format, Object[] args) {
    if (bean != null) {
      arc$delegate().warnf(format, args);
    } else {
      super.warnf(format, args);
    }
  }

  @Override
  public void read5eTools(Path directory, BiConsumer<String, JsonNode> func) throws IOException {
    if (bean != null) {
      arc$delegate().read5eTools(directory, func);
    } else {
      super.read5eTools(directory, func);
    }
  }

  @Override
  public void setOutputPath(Path output) {
    // Whatever setOutputPath changes is changed on the shared delegate, so every caller that
    // reaches this bean sees it.
    if (bean != null) {
      arc$delegate().setOutputPath(output);
    } else {
      super.setOutputPath(output);
    }
  }
}
