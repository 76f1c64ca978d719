/*
 * Describes to the Quarkus ArC container how to make AutoComplete.GenerateCompletion instances,
 * offered under Runnable, GenerateCompletion and Object. create calls the constructor directly,
 * and get(CreationalContext) wraps it, linking the new instance to the parent context only when
 * that context holds dependent instances. Equality between bean definitions rests on the
 * identifier alone.
 */
package picocli;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * Bean definition for {@link AutoComplete.GenerateCompletion}.
 * 
 * @see InjectableBean
 */
public class AutoComplete_GenerateCompletion_Bean
    implements
    InjectableBean,
    Supplier {

    /**
     * Set built once in the constructor and handed out by getTypes; injection points are matched
     * against these types.
     */
    private final Set types;

    public AutoComplete_GenerateCompletion_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Loaded with initialize set to false, so GenerateCompletion's static initializers do
            // not run here.
            types = Sets.of(Runnable.class,
                Class.forName("picocli.AutoComplete$GenerateCompletion", false, classLoader),
                Object.class);
        } catch (Throwable t) {
            // Rethrows a failed class lookup unchecked so the constructor declares no exceptions.
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "dc556af6933eecea8dee59ba8fa78e8f893c481b";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public AutoComplete.GenerateCompletion create(CreationalContext context) {
        // The context is not consulted; each call yields a new object.
        return new AutoComplete.GenerateCompletion();
    }

    @Override
    public AutoComplete.GenerateCompletion get(CreationalContext context) {
        AutoComplete.GenerateCompletion inst = create(context);
        // Throws ClassCastException if the context is not a CreationalContextImpl; with no
        // dependents, nothing needs linking to the parent.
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
        // Unlike the by-name lookup in the constructor, this class literal resolves through this
        // class's own loader.
        return picocli.AutoComplete.GenerateCompletion.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                if (other instanceof InjectableBean) {
                    // Identifier equality alone decides, so definitions of different classes that
                    // share an identifier count as equal.
                    return getIdentifier().equals(((InjectableBean) other).getIdentifier());
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -990734700;
    }

    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // Generic erasure turns this cast into a no-op, throwing any Throwable, checked included,
        // unchanged.
        throw (T) t;
    }
}
