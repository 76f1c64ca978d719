/*
 * Registers the Qute and message bundle contexts as static supplier beans. Each context is read
 * from the startup context (proxykey22 and proxykey19), put in a map under its bean key, and the
 * map is handed to ArcRecorder.initStaticSupplierBeans. This task must therefore run after
 * QuteProcessor$initialize583145651 and MessageBundleProcessor$initBundleContext87446725.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    
    public SyntheticBeansProcessor$initStatic1190120725() {
    }
    
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] parameters) {
        ArcRecorder arcRecorder1 = new io.quarkus.arc.runtime.ArcRecorder();
        java.util.Map hashMap2 = new java.util.HashMap();
        // Each key is the context's type name followed by the same hash suffix. Both values are
        // fetched at this point, so both must already be stored before this task runs.
        hashMap2.put("io_quarkus_qute_runtime_QuteRecorder$QuteContext_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey22"));
        hashMap2.put("io_quarkus_qute_runtime_MessageBundleRecorder$BundleContext_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey19"));
        arcRecorder1.initStaticSupplierBeans(hashMap2);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
