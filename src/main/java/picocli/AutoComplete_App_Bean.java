/*
 * Describes to the Quarkus ArC container how to make AutoComplete.App instances. The constructor
 * records the bean types, create builds a new instance by reflection, and get(CreationalContext)
 * calls create and ties the result to the parent context when that context holds dependents. The
 * App class is reached only by name through the thread's context class loader.
 */
package picocli;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * Bean definition for {@link AutoComplete.App}.
 * 
 * @see InjectableBean
 */
public class AutoComplete_App_Bean
    implements
    InjectableBean,
    Supplier {

    /**
     * Bean types fixed once here and returned unchanged by getTypes; injection points are matched
     * against them.
     */
    private final Set types;

    public AutoComplete_App_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Callable<Integer> is kept as a parameterized type, so only that parameterization
            // matches; passing false to forName loads App without running its static initializers.
            types = Sets.of(new ParameterizedTypeImpl(Callable.class, new Type[] { Integer.class }),
                Object.class,
                Class.forName("picocli.AutoComplete$App", false, classLoader));
        } catch (Throwable t) {
            // Any failure, such as ClassNotFoundException, escapes unchanged and unchecked, so no
            // throws clause is needed.
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "9f03b04995411bbae12d459c5509c617135a770f";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public Object create(CreationalContext context) {
        // Empty type and argument arrays select the no-argument constructor; the context goes
        // unused.
        return Reflections.newInstance(getBeanClass(), new Class[] {}, new Object[] {});
    }

    @Override
    public Object get(CreationalContext context) {
        Object inst = create(context);
        // The cast fails if the container passes another context type; with no dependents there is
        // nothing to link, so the instance returns as is.
        if (!((CreationalContextImpl) context).hasDependentInstances()) {
            return inst;
        }
        CreationalContextImpl.addDependencyToParent(this, inst, context);
        return inst;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        try {
            // Looked up by name again on every call rather than cached.
            return Class.forName("picocli.AutoComplete$App", false, Thread.currentThread().getContextClassLoader());
        } catch (ClassNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                if (other instanceof InjectableBean) {
                    // Two definitions are equal whenever their identifiers match, even across
                    // classes.
                    return getIdentifier().equals(((InjectableBean) other).getIdentifier());
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1532974395;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, is thrown as is; the
     * RuntimeException return type only lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
