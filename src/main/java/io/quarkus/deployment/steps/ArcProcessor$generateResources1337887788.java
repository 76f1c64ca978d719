/*
 * Starts the ArC container: a new ArcRecorder builds the container from the ShutdownContext held
 * in the startup context and stores it under proxykey25. The task then reads proxykey25 back to
 * build the bean container, which it stores under proxykey27, so the two calls must stay in this
 * order.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$generateResources1337887788 implements StartupTask {
    
    public ArcProcessor$generateResources1337887788() {
    }
    
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        deploy_0(context, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] parameters) {
        try {
        ArcRecorder arcRecorder1 = new io.quarkus.arc.runtime.ArcRecorder();
        // The ShutdownContext must already be stored under its class-name key, and the second
        // argument is passed as null.
        Object returned2 = arcRecorder1.initContainer((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), null);
            context.putValue("proxykey25", returned2);
        java.util.List emptyList4 = new java.util.ArrayList();
        Object returned5 = arcRecorder1.initBeanContainer(((io.quarkus.arc.ArcContainer) context.getValue("proxykey25")), emptyList4);
            context.putValue("proxykey27", returned5);
        } catch (Throwable t) {
            // Any Throwable, checked ones included, leaves unchanged. The throw keyword only
            // satisfies the compiler's flow check, because rethrow$this itself throws before
            // returning.
            throw rethrow$this(t);
        }
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
    
    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends java.lang.Throwable> RuntimeException rethrow$this(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
