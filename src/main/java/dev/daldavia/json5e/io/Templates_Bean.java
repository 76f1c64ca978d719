/*
 * Builds and hands out the single application-wide Templates object. The constructor resolves
 * types through the thread's context class loader. It wraps each Template supplier in a fixed
 * supplier that also records which Templates field is being filled. The engine and tui suppliers
 * are kept as they are. create makes a plain Templates and fills its fields one at a time, each
 * from its own provider. get never calls create: it returns a shared client proxy, built lazily
 * from getIdentifier. equals and the proxy's bean lookup both rely on that fixed identifier.
 */
package dev.daldavia.json5e.io;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.qute.Engine;
import io.quarkus.qute.Template;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

/**
 * Serves as its own Supplier, so whoever holds it as a supplier receives this bean object itself
 * rather than a Templates.
 */
public class Templates_Bean implements InjectableBean, Supplier {
   /**
    * Exactly two entries, Object and Templates, fixed once in the constructor and returned as-is
    * by getTypes.
    */
   private final Set types;
   /**
    * Stays null until the first proxy() call; volatile so a proxy written by one thread is fully
    * visible to others reading the field.
    */
   private volatile Templates_ClientProxy proxy;
   /**
    * Unlike the Template providers, this one and tuiProvider hold the constructor arguments
    * unchanged, so no injection-point details are recorded for the engine or tui fields.
    */
   private final Supplier engineProvider;
   private final Supplier tuiProvider;
   private final Supplier backgroundProvider;
   private final Supplier classProvider;
   private final Supplier subclassProvider;
   private final Supplier nameProvider;
   private final Supplier noteProvider;
   private final Supplier monsterProvider;
   private final Supplier itemProvider;
   private final Supplier raceProvider;
   private final Supplier spellProvider;
   private final Supplier deityProvider;
   private final Supplier featProvider;
   private final Supplier indexProvider;

   /**
    * Reads the volatile field once into a local, so the null check and the returned value refer to
    * the same object even if another thread writes the field in between.
    */
   private Templates_ClientProxy proxy() {
      Templates_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         this.proxy = proxy = new Templates_ClientProxy(this.getIdentifier());
      }
      return proxy;
   }

   /**
    * Parameters arrive in alphabetical order, not field order, so each argument must be matched to
    * its field by name. Of the fourteen suppliers, twelve are wrapped and two are stored directly.
    */
   public Templates_Bean(Supplier backgroundRef, Supplier classRef, Supplier deityRef, Supplier engineRef, Supplier featRef, Supplier indexRef, Supplier itemRef, Supplier monsterRef, Supplier nameRef, Supplier noteRef, Supplier raceRef, Supplier spellRef, Supplier subclassRef, Supplier tuiRef) {
      try {
         // Loading with this loader and initialize=false only locates each class; no static
         // initializer runs here.
         ClassLoader lookupClassLoader = Thread.currentThread().getContextClassLoader();
         // The wrapper records that the value is a Template with default qualifiers, requested by
         // @Inject on the background2md field. FixedValueSupplier returns this same wrapper on
         // every get, so it is built once here rather than on each create call.
         this.backgroundProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, backgroundRef, Class.forName("io.quarkus.qute.Template", false, lookupClassLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet<>(Collections.singleton(InjectLiteral.INSTANCE)), Reflections.findField(Templates.class, "background2md"), -1));
         this.classProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, classRef, Class.forName("io.quarkus.qute.Template", false, lookupClassLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet<>(Collections.singleton(InjectLiteral.INSTANCE)), Reflections.findField(Templates.class, "class2md"), -1));
         this.deityProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, deityRef, Class.forName("io.quarkus.qute.Template", false, lookupClassLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet<>(Collections.singleton(InjectLiteral.INSTANCE)), Reflections.findField(Templates.class, "deity2md"), -1));
         // Stored unwrapped, so create receives exactly what the caller supplied.
         this.engineProvider = engineRef;
         this.featProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, featRef, Class.forName("io.quarkus.qute.Template", false, lookupClassLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet<>(Collections.singleton(InjectLiteral.INSTANCE)), Reflections.findField(Templates.class, "feat2md"), -1));
         this.indexProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, indexRef, Class.forName("io.quarkus.qute.Template", false, lookupClassLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet<>(Collections.singleton(InjectLiteral.INSTANCE)), Reflections.findField(Templates.class, "index"), -1));
         this.itemProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, itemRef, Class.forName("io.quarkus.qute.Template", false, lookupClassLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet<>(Collections.singleton(InjectLiteral.INSTANCE)), Reflections.findField(Templates.class, "item2md"), -1));
         this.monsterProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, monsterRef, Class.forName("io.quarkus.qute.Template", false, lookupClassLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet<>(Collections.singleton(InjectLiteral.INSTANCE)), Reflections.findField(Templates.class, "monster2md"), -1));
         this.nameProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, nameRef, Class.forName("io.quarkus.qute.Template", false, lookupClassLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet<>(Collections.singleton(InjectLiteral.INSTANCE)), Reflections.findField(Templates.class, "name2md"), -1));
         this.noteProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, noteRef, Class.forName("io.quarkus.qute.Template", false, lookupClassLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet<>(Collections.singleton(InjectLiteral.INSTANCE)), Reflections.findField(Templates.class, "note2md"), -1));
         this.raceProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, raceRef, Class.forName("io.quarkus.qute.Template", false, lookupClassLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet<>(Collections.singleton(InjectLiteral.INSTANCE)), Reflections.findField(Templates.class, "race2md"), -1));
         this.spellProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, spellRef, Class.forName("io.quarkus.qute.Template", false, lookupClassLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet<>(Collections.singleton(InjectLiteral.INSTANCE)), Reflections.findField(Templates.class, "spell2md"), -1));
         this.subclassProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, subclassRef, Class.forName("io.quarkus.qute.Template", false, lookupClassLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet<>(Collections.singleton(InjectLiteral.INSTANCE)), Reflections.findField(Templates.class, "subclass2md"), -1));
         this.tuiProvider = tuiRef;
         // If either lookup fails, for example a missing Templates class, construction aborts
         // through the catch below.
         this.types = Sets.of(new Object[]{Object.class, Class.forName("dev.daldavia.json5e.io.Templates", false, lookupClassLoader)});
      } catch (Throwable undeclared) {
         // Any failure, checked ones from Class.forName included, leaves the constructor unchanged
         // rather than wrapped.
         throw rethrow$(undeclared);
      }
   }

   /**
    * The client proxy uses this constant to find the bean in the container, and equals compares
    * it. Changing it breaks both unless every copy is changed together.
    */
   public String getIdentifier() {
      return "3a2fe171e64bbddd72e09ab721a16206aac3f929";
   }

   /**
    * Returns the bean itself, matching the Supplier role declared on the class.
    */
   public Object get() {
      return this;
   }

   /**
    * Fields are filled in a fixed order: background2md, class2md, deity2md, engine, feat2md,
    * index, item2md, monster2md, name2md, note2md, race2md, spell2md, subclass2md, tui. The first
    * failure stops the rest, so later fields are left unset on the discarded object. Each failure
    * is wrapped in a RuntimeException that names the field.
    */
   public Templates create(CreationalContext creationalContext) {
      Templates templates;
      try {
         templates = new Templates();
         try {
            InjectableReferenceProvider<Template> provider = (InjectableReferenceProvider)this.backgroundProvider.get();
            // A child of the incoming context is created per field, linking each injected
            // reference to the context this Templates was created under.
            CreationalContext ctx = CreationalContextImpl.child(provider, creationalContext);
            templates.background2md = provider.get(ctx);
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.quarkus.qute.Template dev.daldavia.json5e.io.Templates.background2md", e);
         }

         try {
            InjectableReferenceProvider<Template> provider = (InjectableReferenceProvider)this.classProvider.get();
            CreationalContext ctx = CreationalContextImpl.child(provider, creationalContext);
            templates.class2md = provider.get(ctx);
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.quarkus.qute.Template dev.daldavia.json5e.io.Templates.class2md", e);
         }

         try {
            InjectableReferenceProvider<Template> provider = (InjectableReferenceProvider)this.deityProvider.get();
            CreationalContext ctx = CreationalContextImpl.child(provider, creationalContext);
            templates.deity2md = provider.get(ctx);
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.quarkus.qute.Template dev.daldavia.json5e.io.Templates.deity2md", e);
         }

         try {
            // The same pattern as the Template fields, but the provider yields an Engine.
            InjectableReferenceProvider<Engine> provider = (InjectableReferenceProvider)this.engineProvider.get();
            CreationalContext ctx = CreationalContextImpl.child(provider, creationalContext);
            templates.engine = provider.get(ctx);
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.quarkus.qute.Engine dev.daldavia.json5e.io.Templates.engine", e);
         }

         try {
            InjectableReferenceProvider<Template> provider = (InjectableReferenceProvider)this.featProvider.get();
            CreationalContext ctx = CreationalContextImpl.child(provider, creationalContext);
            templates.feat2md = provider.get(ctx);
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.quarkus.qute.Template dev.daldavia.json5e.io.Templates.feat2md", e);
         }

         try {
            InjectableReferenceProvider<Template> provider = (InjectableReferenceProvider)this.indexProvider.get();
            CreationalContext ctx = CreationalContextImpl.child(provider, creationalContext);
            templates.index = provider.get(ctx);
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.quarkus.qute.Template dev.daldavia.json5e.io.Templates.index", e);
         }

         try {
            InjectableReferenceProvider<Template> provider = (InjectableReferenceProvider)this.itemProvider.get();
            CreationalContext ctx = CreationalContextImpl.child(provider, creationalContext);
            templates.item2md = provider.get(ctx);
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.quarkus.qute.Template dev.daldavia.json5e.io.Templates.item2md", e);
         }

         try {
            InjectableReferenceProvider<Template> provider = (InjectableReferenceProvider)this.monsterProvider.get();
            CreationalContext ctx = CreationalContextImpl.child(provider, creationalContext);
            templates.monster2md = provider.get(ctx);
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.quarkus.qute.Template dev.daldavia.json5e.io.Templates.monster2md", e);
         }

         try {
            InjectableReferenceProvider<Template> provider = (InjectableReferenceProvider)this.nameProvider.get();
            CreationalContext ctx = CreationalContextImpl.child(provider, creationalContext);
            templates.name2md = provider.get(ctx);
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.quarkus.qute.Template dev.daldavia.json5e.io.Templates.name2md", e);
         }

         try {
            InjectableReferenceProvider<Template> provider = (InjectableReferenceProvider)this.noteProvider.get();
            CreationalContext ctx = CreationalContextImpl.child(provider, creationalContext);
            templates.note2md = provider.get(ctx);
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.quarkus.qute.Template dev.daldavia.json5e.io.Templates.note2md", e);
         }

         try {
            InjectableReferenceProvider<Template> provider = (InjectableReferenceProvider)this.raceProvider.get();
            CreationalContext ctx = CreationalContextImpl.child(provider, creationalContext);
            templates.race2md = provider.get(ctx);
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.quarkus.qute.Template dev.daldavia.json5e.io.Templates.race2md", e);
         }

         try {
            InjectableReferenceProvider<Template> provider = (InjectableReferenceProvider)this.spellProvider.get();
            CreationalContext ctx = CreationalContextImpl.child(provider, creationalContext);
            templates.spell2md = provider.get(ctx);
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.quarkus.qute.Template dev.daldavia.json5e.io.Templates.spell2md", e);
         }

         try {
            InjectableReferenceProvider<Template> provider = (InjectableReferenceProvider)this.subclassProvider.get();
            CreationalContext ctx = CreationalContextImpl.child(provider, creationalContext);
            templates.subclass2md = provider.get(ctx);
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.quarkus.qute.Template dev.daldavia.json5e.io.Templates.subclass2md", e);
         }

         try {
            // The last field filled, typed Json5eTui; it uses the unwrapped tuiProvider like
            // engine.
            InjectableReferenceProvider<Json5eTui> provider = (InjectableReferenceProvider)this.tuiProvider.get();
            CreationalContext ctx = CreationalContextImpl.child(provider, creationalContext);
            templates.tui = provider.get(ctx);
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting dev.daldavia.json5e.io.Json5eTui dev.daldavia.json5e.io.Templates.tui", e);
         }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }

      return templates;
   }

   /**
    * Ignores the context argument and never creates an instance; every caller shares one proxy,
    * which finds the real object on each method call.
    */
   public Templates get(CreationalContext creationalContext) {
      return this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   /**
    * With application scope there is one instance for the whole application, which is why callers
    * get a proxy instead of a fresh object.
    */
   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return Templates.class;
   }

   /**
    * Constant false, so the bean is never reported as suppressed.
    */
   public boolean isSuppressed() {
      return false;
   }

   /**
    * Any InjectableBean with the same identifier counts as equal, even one of another class; a
    * null or non-bean argument is never equal.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o == null) {
         return false;
      } else {
         return !(o instanceof InjectableBean) ? false : this.getIdentifier().equals(((InjectableBean)o).getIdentifier());
      }
   }

   /**
    * A fixed value independent of state, so every instance of this class hashes the same,
    * consistent with equals between such instances.
    */
   public int hashCode() {
      return -1493993369;
   }

   /**
    * The text is produced by the container helper rather than by this class.
    */
   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable, checked or not, without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // At call sites T is inferred as RuntimeException, so the cast is unchecked and the original
      // throwable is thrown unchanged. The RuntimeException return type lets callers write "throw
      // rethrow$(...)" so the compiler treats that path as ending.
      throw (T) thrown;
   }
}
