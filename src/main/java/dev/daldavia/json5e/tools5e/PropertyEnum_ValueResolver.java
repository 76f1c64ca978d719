/*
 * Lets Qute templates read properties of PropertyEnum values. The engine first asks appliesTo
 * whether the base object is a PropertyEnum, then resolve maps the accessed name and argument
 * count to a call on that object. Zero-argument names return a completed result at once, while
 * getMarkdownLink waits for its single argument to be evaluated. Any unmatched name yields a
 * not-found result.
 */
package dev.daldavia.json5e.tools5e;

import io.quarkus.qute.CompletedStage;
import io.quarkus.qute.EvalContext;
import io.quarkus.qute.EvaluatedParams;
import io.quarkus.qute.Results;
import io.quarkus.qute.ValueResolver;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.function.BiConsumer;

public class PropertyEnum_ValueResolver implements ValueResolver {
    @Override
    public int getPriority() {
        // The engine uses this value to order this resolver among the other registered resolvers.
        return 10;
    }

    @Override
    public boolean appliesTo(EvalContext context) {
        Object base = context.getBase();
        // A null base has no class to test, so it is declined.
        if (base != null) {
            return PropertyEnum.class.isAssignableFrom(base.getClass());
        }
        return false;
    }

    @Override
    public CompletionStage<Object> resolve(EvalContext context) {
        Object base = context.getBase();
        String name = context.getName();
        int size = context.getParams().size();

        // Each branch needs both the exact name and the exact argument count, so a call such as
        // value with one argument falls through to not found. longName is read as a field, and the
        // other names are method calls.
        if (size == 0 && "longName".equals(name)) {
            return CompletedStage.of(((PropertyEnum) base).longName);
        }
        if ("mundaneProperty".equals(name) && 0 == size) {
            return CompletedStage.of(((PropertyEnum) base).mundaneProperty());
        }
        if ("tagValue".equals(name) && 0 == size) {
            return CompletedStage.of(((PropertyEnum) base).tagValue());
        }
        if ("value".equals(name) && 0 == size) {
            return CompletedStage.of(((PropertyEnum) base).value());
        }
        if ("getMarkdownLink".equals(name) && 1 == size) {
            CompletableFuture future = new CompletableFuture();

            EvaluatedParams params = EvaluatedParams.evaluate(context);
            // Runs once the argument is evaluated: an evaluation error fails the future, and an
            // argument that is not a JsonIndex gives not found instead of a call.
            params.stage.whenComplete(new BiConsumer() {
                @Override
                public void accept(Object result, Object error) {
                    try {
                        if (error != null) {
                            future.completeExceptionally((Throwable) error);
                            return;
                        }
                        if (!params.parameterTypesMatch(false, new Class[] { JsonIndex.class })) {
                            future.complete(Results.NotFound.from(context));
                            return;
                        }
                        try {
                            future.complete(((PropertyEnum) base).getMarkdownLink((JsonIndex) result));
                        } catch (Throwable t) {
                            future.completeExceptionally(t);
                        }
                    } catch (Throwable undeclared) {
                        // Rethrows the throwable as it is, without wrapping it.
                        throw rethrow$(undeclared);
                    }
                }

                // Rethrows any throwable unchecked, without wrapping it
                private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // This future stays incomplete until the callback above completes it.
            return future;
        }
        return Results.notFound(context);
    }
}
