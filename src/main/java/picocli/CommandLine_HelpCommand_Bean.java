/*
 * Describes to the Quarkus ArC container how to make CommandLine.HelpCommand instances, offered
 * under Runnable, HelpCommand, IHelpCommandInitializable, IHelpCommandInitializable2 and Object.
 * create calls the constructor directly, while get(CreationalContext) wraps it and links the
 * result to the parent context only when that context holds dependent instances. Bean definitions
 * compare equal by identifier alone, and the hash code is a fixed constant.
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
 * Bean definition for {@link CommandLine.HelpCommand}.
 * 
 * @see InjectableBean
 */
public class CommandLine_HelpCommand_Bean
    implements
    InjectableBean,
    Supplier {

    /**
     * Filled once in the constructor and returned unchanged by getTypes; injection points for any
     * of these five types can match this bean.
     */
    private final Set types;

    public CommandLine_HelpCommand_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Three of the types are found by name through the context class loader without
            // initializing them; a failed lookup aborts construction.
            types = Sets
                .of(Runnable.class,
                    Class.forName("picocli.CommandLine$HelpCommand", false, classLoader),
                    Class.forName("picocli.CommandLine$IHelpCommandInitializable", false, classLoader),
                    Object.class,
                    Class.forName("picocli.CommandLine$IHelpCommandInitializable2", false, classLoader));
        } catch (Throwable t) {
            // The lookup failure is rethrown unchecked, so the constructor needs no throws clause.
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "8b42262077dd14a73d91afd3141de4214ba3c78c";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public CommandLine.HelpCommand create(CreationalContext context) {
        // Each call builds a separate HelpCommand; the context is not read.
        return new CommandLine.HelpCommand();
    }

    @Override
    public CommandLine.HelpCommand get(CreationalContext context) {
        CommandLine.HelpCommand inst = create(context);
        // A context that is not a CreationalContextImpl makes this cast throw; when no dependents
        // exist, the instance is returned without linking it to the parent.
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
        // Resolved through this class's own loader, not the context loader used in the
        // constructor.
        return picocli.CommandLine.HelpCommand.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                if (other instanceof InjectableBean) {
                    // Any InjectableBean with the same identifier counts as equal, whatever its
                    // class.
                    return getIdentifier().equals(((InjectableBean) other).getIdentifier());
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -609061981;
    }

    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // Because T is erased, the cast does nothing at run time and the original Throwable,
        // checked or not, propagates as is.
        throw (T) t;
    }
}
