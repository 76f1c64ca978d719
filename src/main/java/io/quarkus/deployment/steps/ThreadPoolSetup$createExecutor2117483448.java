/*
 * Runs the startup step that builds the runtime executor. It hands the thread pool config to an
 * ExecutorRecorder, calls setupRunTime with the shared ShutdownContext and the NORMAL launch mode,
 * and stores the result under "proxykey9" for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {
    
    public ThreadPoolSetup$createExecutor2117483448() {
    }
    
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] parameters) {
        ThreadPoolConfig threadPoolConfig1 = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
        ExecutorRecorder executorRecorder2 = new io.quarkus.runtime.ExecutorRecorder(threadPoolConfig1);
        // The ShutdownContext is looked up by its class name, so it must already be in the
        // StartupContext when this runs.
        Object returned3 = executorRecorder2.setupRunTime((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), LaunchMode.NORMAL, null, null);
        context.putValue("proxykey9", returned3);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
