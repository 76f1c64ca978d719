/*
 * Runs the startup step that initializes runtime logging. It wraps the console runtime config for
 * a LoggingSetupRecorder, passes the log configs, an empty filter-class map and empty collections
 * to initializeLogging, and stores the result in the shared StartupContext under "proxykey15". It
 * also reads the value under "proxykey11", so the task that stores that key must run before this
 * one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.DiscoveredLogComponents;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

public class LoggingResourceProcessor$setupLoggingRuntimeInit217128813 implements StartupTask {
    
    public LoggingResourceProcessor$setupLoggingRuntimeInit217128813() {
    }
    
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(context, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] parameters) {
        RuntimeValue runtimeValue1 = new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.ConsoleRuntimeConfig);
        LoggingSetupRecorder loggingSetupRecorder2 = new io.quarkus.runtime.logging.LoggingSetupRecorder(runtimeValue1);
        DiscoveredLogComponents discoveredLogComponents3 = new io.quarkus.runtime.logging.DiscoveredLogComponents();
        discoveredLogComponents3.setNameToFilterClass(java.util.Collections.emptyMap());
        Object returned4 = loggingSetupRecorder2.initializeLogging(io.quarkus.runtime.generated.Config.LogConfig, io.quarkus.runtime.generated.Config.LogBuildTimeConfig, discoveredLogComponents3, new java.util.LinkedHashMap(), false, null, new java.util.ArrayList(), new java.util.ArrayList(), new java.util.ArrayList(), new java.util.ArrayList(), (RuntimeValue) context.getValue("proxykey11"), LaunchMode.NORMAL, true);
        context.putValue("proxykey15", returned4);
    }
    
    /**
     * The array is empty and deploy_0 never reads its parameters argument.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
