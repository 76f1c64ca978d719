/*
 * Creates the message bundle context from two new empty HashMaps through
 * MessageBundleRecorder.createContext. It stores the result under proxykey19, where
 * SyntheticBeansProcessor$initStatic1190120725 reads it to register it as a bean.
 */
package io.quarkus.deployment.steps;

import io.quarkus.qute.runtime.MessageBundleRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class MessageBundleProcessor$initBundleContext87446725 implements StartupTask {
    
    public MessageBundleProcessor$initBundleContext87446725() {
    }
    
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MessageBundleProcessor.initBundleContext");
        deploy_0(context, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] parameters) {
        MessageBundleRecorder messageBundleRecorder1 = new io.quarkus.qute.runtime.MessageBundleRecorder();
        // Two separate map instances are built, so the two arguments never share one object.
        java.util.Map emptyMap2 = new java.util.HashMap();
        java.util.Map emptyMap3 = new java.util.HashMap();
        Object returned4 = messageBundleRecorder1.createContext(emptyMap2, emptyMap3);
        context.putValue("proxykey19", returned4);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
