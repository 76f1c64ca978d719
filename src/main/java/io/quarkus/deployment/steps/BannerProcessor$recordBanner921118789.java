/*
 * Builds the startup banner supplier. The static banner runtime config is wrapped in a
 * RuntimeValue to construct a BannerRecorder, and the supplier from provideBannerSupplier is
 * stored under proxykey11 for later tasks to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class BannerProcessor$recordBanner921118789 implements StartupTask {
    
    public BannerProcessor$recordBanner921118789() {
    }
    
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BannerProcessor.recordBanner");
        deploy_0(context, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] parameters) {
        BannerRuntimeConfig bannerRuntimeConfig1 = io.quarkus.runtime.generated.Config.BannerRuntimeConfig;
        // The recorder's constructor takes the config wrapped in a RuntimeValue, not the config
        // object itself.
        io.quarkus.runtime.RuntimeValue runtimeValue2 = new io.quarkus.runtime.RuntimeValue(bannerRuntimeConfig1);
        BannerRecorder bannerRecorder3 = new io.quarkus.runtime.BannerRecorder(runtimeValue2);
        // The banner text is one multi-line literal, with each row ending in \n. Backslashes that
        // belong in the text are written as \\ in the source.
        Object returned4 = bannerRecorder3.provideBannerSupplier("__  ____  __  _____   ___  __ ____  ______ \n --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n");
        context.putValue("proxykey11", returned4);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
