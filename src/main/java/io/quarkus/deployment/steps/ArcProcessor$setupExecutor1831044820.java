/*
 * Hands an ExecutorService to ArcRecorder.initExecutor, taking it from proxykey9 in the startup
 * context, so an earlier task must have stored an ExecutorService under that key. A non-null value
 * of another type fails the cast with ClassCastException.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$setupExecutor1831044820 implements StartupTask {
    
    public ArcProcessor$setupExecutor1831044820() {
    }
    
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        deploy_0(context, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] parameters) {
        ArcRecorder arcRecorder1 = new io.quarkus.arc.runtime.ArcRecorder();
        arcRecorder1.initExecutor(((java.util.concurrent.ExecutorService) context.getValue("proxykey9")));
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
