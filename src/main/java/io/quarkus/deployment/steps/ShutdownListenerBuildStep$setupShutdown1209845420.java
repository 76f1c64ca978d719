/*
 * Registers shutdown listeners. A ShutdownRecorder built from the static ShutdownConfig receives a
 * one-element list holding the value that an earlier task stored under proxykey15.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask {
    
    public ShutdownListenerBuildStep$setupShutdown1209845420() {
    }
    
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] parameters) {
        ShutdownConfig shutdownConfig1 = io.quarkus.runtime.generated.Config.ShutdownConfig;
        ShutdownRecorder shutdownRecorder2 = new io.quarkus.runtime.shutdown.ShutdownRecorder(shutdownConfig1);
        // The capacity of 1 matches the single element. The value is added without any check, so
        // the list holds whatever getValue returns for proxykey15.
        java.util.List arrayList3 = new java.util.ArrayList(1);
        arrayList3.add(context.getValue("proxykey15"));
        shutdownRecorder2.setListeners(arrayList3);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
