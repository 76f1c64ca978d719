/*
 * Assembles the container's startup component set: getComponents fills one string-keyed map with
 * bean objects, then builds observer objects that read beans back out of that same map, and wraps
 * the map's values, the observers, several empty collections and one qualifier's nonbinding
 * members in a Components instance. A bean that depends on other beans receives them as Supplier
 * constructor arguments fetched from the map by key, so each bean must already be in the map
 * before any bean that names it. A missing key makes HashMap.get return null, and that null is
 * cast and passed on as a null Supplier. For this reason addBeans1 runs first, then addBeans2,
 * then addObservers1, which reads beans put by both.
 */
package io.quarkus.arc.setup;

import dev.daldavia.json5e.Completion_Bean;
import dev.daldavia.json5e.Json5eConvertCli_Bean;
import dev.daldavia.json5e.io.Json5eTui_Bean;
import dev.daldavia.json5e.io.Templates_Bean;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.generator.Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean;
import io.quarkus.arc.impl.DefaultAsyncObserverExceptionHandler_Bean;
import io.quarkus.arc.runtime.LaunchModeProducer_Bean;
import io.quarkus.arc.runtime.LaunchModeProducer_ProducerMethod_mode_9913ab433ca3ea8b40395d995b554e68a7ae9d00_Bean;
import io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer_Bean;
import io.quarkus.picocli.runtime.DefaultPicocliCommandLineFactory_Bean;
import io.quarkus.picocli.runtime.PicocliCommandLineProducer_Bean;
import io.quarkus.picocli.runtime.PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_9215511af8bf79a5b9761758f9829960bca3fec0_Bean;
import io.quarkus.picocli.runtime.PicocliCommandLineProducer_ProducerMethod_picocliFactory_4eb72d87cca379e3d2cbbcde35856ed962ed6e88_Bean;
import io.quarkus.picocli.runtime.PicocliConfiguration_eed232da5c197cf2e3165ce1f1d6f53f4fd9ec0f_Synthetic_Bean;
import io.quarkus.picocli.runtime.PicocliRunner_Bean;
import io.quarkus.qute.i18n.MessageBundles_Bean;
import io.quarkus.qute.i18n.MessageBundles_Observer_setupMessageTemplates_f6e315fec6ae4fd5fce504ede605b5ee41cb0bbb;
import io.quarkus.qute.i18n.MessageBundles_Observer_setupNamespaceResolvers_9096f6c1d00fa450620875532a0ec09de07531c3;
import io.quarkus.qute.runtime.ContentTypes_Bean;
import io.quarkus.qute.runtime.EngineProducer_Bean;
import io.quarkus.qute.runtime.EngineProducer_Observer_Synthetic_061e6187f218c3414f8ddecf61c776a335706e06;
import io.quarkus.qute.runtime.EngineProducer_Observer_onShutdown_af1fd2c55ac217174c0bbc4cfd612b3eb17ee306;
import io.quarkus.qute.runtime.EngineProducer_ProducerMethod_getEngine_c290ac77b5ddc72ba3c5d947ca626000e2af78bc_Bean;
import io.quarkus.qute.runtime.List_884989a52af5cb937682c6a345c426c40cea4a54_Synthetic_Bean;
import io.quarkus.qute.runtime.MessageBundleRecorder_BundleContext_b98132898322f0f81b9c7f3e6d6dafcf648b2680_Synthetic_Bean;
import io.quarkus.qute.runtime.QuteConfig_f4ff26de7527981d51c06f1c490683a0e6c6a6a7_Synthetic_Bean;
import io.quarkus.qute.runtime.QuteRecorder_QuteContext_62c304882df3b12a298c51fbfc87f2f1a782e5f2_Synthetic_Bean;
import io.quarkus.qute.runtime.QuteRuntimeConfig_de4d6dae239fe8c58d2d179d0c986c7157dd40bb_Synthetic_Bean;
import io.quarkus.qute.runtime.TemplateProducer_Bean;
import io.quarkus.qute.runtime.TemplateProducer_ProducerMethod_getDefaultTemplate_53387d3d1bebac71cbca4d1839b28cb23fcb9a21_Bean;
import io.quarkus.qute.runtime.TemplateProducer_ProducerMethod_getTemplate_89fd96c4f6ad2cc338378d5d0388aeada6020f92_Bean;
import io.quarkus.runtime.LocalesBuildTimeConfig_2b1e4a75d7fe1e5e0d0d0ec3d89671381a6cf867_Synthetic_Bean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import picocli.AutoComplete_App_Bean;
import picocli.AutoComplete_GenerateCompletion_Bean;
import picocli.CommandLine_HelpCommand_Bean;

/**
 * Provider with no fields, so every call to getComponents builds a fresh, independent set of bean
 * and observer objects; nothing is cached between calls.
 */
public class Default_ComponentsProvider implements ComponentsProvider {
  
    @Override
    public Components getComponents() {
        // Keys are bean identifier strings. A second put under the same key would silently replace
        // the first object, so each key must appear once for every bean to reach the container.
        Map<String, Object> beans = new HashMap<>();
        // addBeans2 must run after addBeans1, and both must run before addObservers1, because
        // observers look up beans put by both methods and would otherwise get null Suppliers.
        addBeans1(beans);
        addBeans2(beans);
        // Raw list that addObservers1 fills in the order the observers are created.
        List observerInitializers = new ArrayList<>();
        addObservers1(beans, observerInitializers);
        // No custom contexts are added, so this list is passed on empty.
        List contexts = new ArrayList<>();
        // No interceptor bindings are registered; the map stays empty.
        Map interceptorBindings = new HashMap<>();
        // values() is a view of the map taken after all puts are done; HashMap gives no fixed
        // iteration order, so consumers must not depend on the order of beans in it.
        Collection beanValues = beans.values();
        // No beans are recorded as removed; the list is passed on empty.
        List removedBeans = new ArrayList<>();
        // Maps a qualifier's class name to the names of its members that are ignored when matching
        // beans to injection points.
        Map qualifierNonbindingMembers = new HashMap<>();
        // Nonbinding members of the io.quarkus.qute.Location qualifier
        Set<String> locationNonbindingMembers = new HashSet<>();
        // Because "value" is nonbinding, a Location qualifier with any value matches the same
        // bean, for example Location("a") and Location("b") resolve alike.
        locationNonbindingMembers.add("value");
        qualifierNonbindingMembers.put("io.quarkus.qute.Location", locationNonbindingMembers);
        // The argument order must match the Components constructor: beans, observers, contexts,
        // interceptor bindings, removed beans, nonbinding members.
        return new Components(beanValues, observerInitializers, contexts, interceptorBindings, removedBeans, qualifierNonbindingMembers);
    }
  
  
      /**
       * Puts every bean but one into the raw map, in an order where each dependency is put before
       * the bean that reads it. Beans with no dependencies are built with no-arg constructors; the
       * rest take their dependencies' bean objects as Suppliers.
       */
      private void addBeans1(Map beans) {
        // Bean define: io.quarkus.picocli.runtime.PicocliCommandLineProducer
        PicocliCommandLineProducer_Bean bean;
        // Declaring bean of two producer-method beans below (picocliFactory and
        // picocliCommandLine), so it is put first.
        bean = new PicocliCommandLineProducer_Bean();
        beans.put("1b00800ef39cf48c10290df117e8e81714195f56", bean);
        
        // Bean define: java.util.List
        List_884989a52af5cb937682c6a345c426c40cea4a54_Synthetic_Bean bean_0;
        // Synthetic List bean with no dependencies; EngineProducer later reads it as its last
        // argument.
        bean_0 = new List_884989a52af5cb937682c6a345c426c40cea4a54_Synthetic_Bean();
        beans.put("884989a52af5cb937682c6a345c426c40cea4a54", bean_0);
        
        // Bean define: dev.daldavia.json5e.io.Json5eTui
        Json5eTui_Bean bean_1;
        // Json5eTui is put early because both Templates and Json5eConvertCli read it later in this
        // method.
        bean_1 = new Json5eTui_Bean();
        beans.put("a3476fb82fc029d8ddac7e7daeb26b508eb2d751", bean_1);
        
        // Bean define: io.quarkus.runtime.LocalesBuildTimeConfig
        LocalesBuildTimeConfig_2b1e4a75d7fe1e5e0d0d0ec3d89671381a6cf867_Synthetic_Bean bean_2;
        bean_2 = new LocalesBuildTimeConfig_2b1e4a75d7fe1e5e0d0d0ec3d89671381a6cf867_Synthetic_Bean();
        beans.put("2b1e4a75d7fe1e5e0d0d0ec3d89671381a6cf867", bean_2);
        
        // Bean define: io.quarkus.qute.runtime.QuteRecorder$QuteContext
        QuteRecorder_QuteContext_62c304882df3b12a298c51fbfc87f2f1a782e5f2_Synthetic_Bean bean_3;
        bean_3 = new QuteRecorder_QuteContext_62c304882df3b12a298c51fbfc87f2f1a782e5f2_Synthetic_Bean();
        beans.put("62c304882df3b12a298c51fbfc87f2f1a782e5f2", bean_3);
        
        // Bean define: io.quarkus.picocli.runtime.PicocliCommandLineProducer#picocliFactory
        Object dependency_0 = beans.get("1b00800ef39cf48c10290df117e8e81714195f56");
        PicocliCommandLineProducer_ProducerMethod_picocliFactory_4eb72d87cca379e3d2cbbcde35856ed962ed6e88_Bean bean_4;
        // The producer-method bean is handed the PicocliCommandLineProducer bean object as its
        // Supplier; this only works because that bean was put at the top of the method.
        bean_4 = new PicocliCommandLineProducer_ProducerMethod_picocliFactory_4eb72d87cca379e3d2cbbcde35856ed962ed6e88_Bean((Supplier) dependency_0);
        beans.put("1ac0c315e9953b7f038e8191a12683898c0cd41c", bean_4);
        
        // Bean define: io.quarkus.qute.runtime.QuteConfig
        QuteConfig_f4ff26de7527981d51c06f1c490683a0e6c6a6a7_Synthetic_Bean bean_5;
        bean_5 = new QuteConfig_f4ff26de7527981d51c06f1c490683a0e6c6a6a7_Synthetic_Bean();
        beans.put("f4ff26de7527981d51c06f1c490683a0e6c6a6a7", bean_5);
        
        // Bean define: io.quarkus.qute.runtime.QuteRuntimeConfig
        QuteRuntimeConfig_de4d6dae239fe8c58d2d179d0c986c7157dd40bb_Synthetic_Bean bean_6;
        bean_6 = new QuteRuntimeConfig_de4d6dae239fe8c58d2d179d0c986c7157dd40bb_Synthetic_Bean();
        beans.put("de4d6dae239fe8c58d2d179d0c986c7157dd40bb", bean_6);
        
        // Bean define: io.quarkus.qute.runtime.ContentTypes
        Object dependency_1 = beans.get("f4ff26de7527981d51c06f1c490683a0e6c6a6a7");
        ContentTypes_Bean bean_7;
        // ContentTypes takes the QuteConfig bean put just above; moving it before that put would
        // pass null.
        bean_7 = new ContentTypes_Bean((Supplier) dependency_1);
        beans.put("ec928e095cf4570db60b2fe2cfcf4bb89077d7f1", bean_7);
        
        // Bean define: io.quarkus.arc.runtime.LaunchModeProducer
        LaunchModeProducer_Bean bean_8;
        // LaunchModeProducer has no dependencies but must precede its mode producer-method bean.
        bean_8 = new LaunchModeProducer_Bean();
        beans.put("fd521c951f69340fe14c9191f2ddfd8b9d3465f2", bean_8);
        
        // Bean define: io.quarkus.picocli.runtime.PicocliConfiguration
        PicocliConfiguration_eed232da5c197cf2e3165ce1f1d6f53f4fd9ec0f_Synthetic_Bean bean_9;
        bean_9 = new PicocliConfiguration_eed232da5c197cf2e3165ce1f1d6f53f4fd9ec0f_Synthetic_Bean();
        beans.put("eed232da5c197cf2e3165ce1f1d6f53f4fd9ec0f", bean_9);
        
        // Bean define: io.quarkus.picocli.runtime.DefaultPicocliCommandLineFactory
        Object dependency_2 = beans.get("eed232da5c197cf2e3165ce1f1d6f53f4fd9ec0f");
        Object dependency_3 = beans.get("1ac0c315e9953b7f038e8191a12683898c0cd41c");
        DefaultPicocliCommandLineFactory_Bean bean_10;
        // Argument order is PicocliConfiguration first, then the picocliFactory producer-method
        // bean; both were put above.
        bean_10 = new DefaultPicocliCommandLineFactory_Bean((Supplier) dependency_2,(Supplier) dependency_3);
        beans.put("77cd0cdd32b0ad9a2b99b8924ae88af10776ad2c", bean_10);
        
        // Bean define: io.quarkus.arc.runtime.LaunchModeProducer#mode
        Object dependency_4 = beans.get("fd521c951f69340fe14c9191f2ddfd8b9d3465f2");
        LaunchModeProducer_ProducerMethod_mode_9913ab433ca3ea8b40395d995b554e68a7ae9d00_Bean bean_11;
        // The mode producer-method bean wraps the LaunchModeProducer bean object put just above.
        bean_11 = new LaunchModeProducer_ProducerMethod_mode_9913ab433ca3ea8b40395d995b554e68a7ae9d00_Bean((Supplier) dependency_4);
        beans.put("58bcfb2c10d37a21b2e4b6595e7a2c2b98bc26d2", bean_11);
        
        // Bean define: io.quarkus.qute.runtime.EngineProducer
        Object dependency_5 = beans.get("62c304882df3b12a298c51fbfc87f2f1a782e5f2");
        Object dependency_6 = beans.get("f4ff26de7527981d51c06f1c490683a0e6c6a6a7");
        Object dependency_7 = beans.get("de4d6dae239fe8c58d2d179d0c986c7157dd40bb");
        Object dependency_8 = beans.get("ec928e095cf4570db60b2fe2cfcf4bb89077d7f1");
        Object dependency_9 = beans.get("58bcfb2c10d37a21b2e4b6595e7a2c2b98bc26d2");
        Object dependency_10 = beans.get("2b1e4a75d7fe1e5e0d0d0ec3d89671381a6cf867");
        Object dependency_11 = beans.get("884989a52af5cb937682c6a345c426c40cea4a54");
        EngineProducer_Bean bean_12;
        // Seven Suppliers in constructor order: QuteContext, QuteConfig, QuteRuntimeConfig,
        // ContentTypes, the LaunchModeProducer mode bean, LocalesBuildTimeConfig and the synthetic
        // List. Each was put earlier in this method, which is why EngineProducer comes this late.
        bean_12 = new EngineProducer_Bean((Supplier) dependency_5,(Supplier) dependency_6,(Supplier) dependency_7,(Supplier) dependency_8,(Supplier) dependency_9,(Supplier) dependency_10,(Supplier) dependency_11);
        beans.put("80f487c919f9e73d18568c759df63392f3e385a5", bean_12);
        
        // Bean define: io.quarkus.picocli.runtime.PicocliCommandLineProducer#picocliCommandLine
        Object dependency_12 = beans.get("1b00800ef39cf48c10290df117e8e81714195f56");
        Object dependency_13 = beans.get("77cd0cdd32b0ad9a2b99b8924ae88af10776ad2c");
        PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_9215511af8bf79a5b9761758f9829960bca3fec0_Bean bean_13;
        // Takes the PicocliCommandLineProducer bean and the DefaultPicocliCommandLineFactory bean,
        // in that order; PicocliRunner below depends on this one.
        bean_13 = new PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_9215511af8bf79a5b9761758f9829960bca3fec0_Bean((Supplier) dependency_12,(Supplier) dependency_13);
        beans.put("0ac01eee7f52fe74112313d59fe656070eebc420", bean_13);
        
        // Bean define: io.quarkus.qute.runtime.EngineProducer#getEngine
        Object dependency_14 = beans.get("80f487c919f9e73d18568c759df63392f3e385a5");
        EngineProducer_ProducerMethod_getEngine_c290ac77b5ddc72ba3c5d947ca626000e2af78bc_Bean bean_14;
        // The getEngine producer-method bean wraps the EngineProducer bean; TemplateProducer and
        // Templates both read it.
        bean_14 = new EngineProducer_ProducerMethod_getEngine_c290ac77b5ddc72ba3c5d947ca626000e2af78bc_Bean((Supplier) dependency_14);
        beans.put("cfadf513b30190059b9d191fe3391b001b1437d5", bean_14);
        
        // Bean define: io.quarkus.qute.runtime.TemplateProducer
        Object dependency_15 = beans.get("cfadf513b30190059b9d191fe3391b001b1437d5");
        Object dependency_16 = beans.get("62c304882df3b12a298c51fbfc87f2f1a782e5f2");
        Object dependency_17 = beans.get("ec928e095cf4570db60b2fe2cfcf4bb89077d7f1");
        TemplateProducer_Bean bean_15;
        // Takes the getEngine bean, QuteContext and ContentTypes, in that order, so all three must
        // precede it.
        bean_15 = new TemplateProducer_Bean((Supplier) dependency_15,(Supplier) dependency_16,(Supplier) dependency_17);
        beans.put("b14657d670102a2cf49f762a10493797e72fb13b", bean_15);
        
        // Bean define: io.quarkus.qute.runtime.TemplateProducer#getDefaultTemplate
        Object dependency_18 = beans.get("b14657d670102a2cf49f762a10493797e72fb13b");
        TemplateProducer_ProducerMethod_getDefaultTemplate_53387d3d1bebac71cbca4d1839b28cb23fcb9a21_Bean bean_16;
        // getDefaultTemplate wraps the TemplateProducer bean; Templates reads it many times.
        bean_16 = new TemplateProducer_ProducerMethod_getDefaultTemplate_53387d3d1bebac71cbca4d1839b28cb23fcb9a21_Bean((Supplier) dependency_18);
        beans.put("84dde47640808021ecaf9678eff5bdd4191c4769", bean_16);
        
        // Bean define: dev.daldavia.json5e.io.Templates
        Object dependency_19 = beans.get("84dde47640808021ecaf9678eff5bdd4191c4769");
        Object dependency_20 = beans.get("84dde47640808021ecaf9678eff5bdd4191c4769");
        Object dependency_21 = beans.get("84dde47640808021ecaf9678eff5bdd4191c4769");
        Object dependency_22 = beans.get("cfadf513b30190059b9d191fe3391b001b1437d5");
        Object dependency_23 = beans.get("84dde47640808021ecaf9678eff5bdd4191c4769");
        Object dependency_24 = beans.get("84dde47640808021ecaf9678eff5bdd4191c4769");
        Object dependency_25 = beans.get("84dde47640808021ecaf9678eff5bdd4191c4769");
        Object dependency_26 = beans.get("84dde47640808021ecaf9678eff5bdd4191c4769");
        Object dependency_27 = beans.get("84dde47640808021ecaf9678eff5bdd4191c4769");
        Object dependency_28 = beans.get("84dde47640808021ecaf9678eff5bdd4191c4769");
        Object dependency_29 = beans.get("84dde47640808021ecaf9678eff5bdd4191c4769");
        Object dependency_30 = beans.get("84dde47640808021ecaf9678eff5bdd4191c4769");
        Object dependency_31 = beans.get("84dde47640808021ecaf9678eff5bdd4191c4769");
        Object dependency_33 = beans.get("a3476fb82fc029d8ddac7e7daeb26b508eb2d751");
        Templates_Bean bean_17;
        // Fourteen Suppliers: the getDefaultTemplate bean fills twelve of them (every one but the
        // fourth and last), the fourth is the getEngine bean and the last is the Json5eTui bean.
        // The same bean object is shared by every position that reads the same key, so their order
        // matters only to match the constructor's parameters.
        bean_17 = new Templates_Bean((Supplier) dependency_19,(Supplier) dependency_20,(Supplier) dependency_21,(Supplier) dependency_22,(Supplier) dependency_23,(Supplier) dependency_24,(Supplier) dependency_25,(Supplier) dependency_26,(Supplier) dependency_27,(Supplier) dependency_28,(Supplier) dependency_29,(Supplier) dependency_30,(Supplier) dependency_31,(Supplier) dependency_33);
        beans.put("3a2fe171e64bbddd72e09ab721a16206aac3f929", bean_17);
        
        // Bean define: picocli.AutoComplete$App
        AutoComplete_App_Bean bean_18;
        // picocli's AutoComplete$App needs no other bean.
        bean_18 = new AutoComplete_App_Bean();
        beans.put("9f03b04995411bbae12d459c5509c617135a770f", bean_18);
        
        // Bean define: picocli.AutoComplete$GenerateCompletion
        AutoComplete_GenerateCompletion_Bean bean_19;
        // No dependencies; the ordering here has no constraint.
        bean_19 = new AutoComplete_GenerateCompletion_Bean();
        beans.put("dc556af6933eecea8dee59ba8fa78e8f893c481b", bean_19);
        
        // Bean define: io.quarkus.picocli.runtime.PicocliRunner
        Object dependency_34 = beans.get("0ac01eee7f52fe74112313d59fe656070eebc420");
        PicocliRunner_Bean bean_20;
        // PicocliRunner receives the picocliCommandLine producer-method bean, so it must follow
        // that bean.
        bean_20 = new PicocliRunner_Bean((Supplier) dependency_34);
        beans.put("8f32cf90528080349ad40145ca615a1937c9fed4", bean_20);
        
        // Bean define: picocli.CommandLine$HelpCommand
        CommandLine_HelpCommand_Bean bean_21;
        // HelpCommand takes no dependencies.
        bean_21 = new CommandLine_HelpCommand_Bean();
        beans.put("8b42262077dd14a73d91afd3141de4214ba3c78c", bean_21);
        
        // Bean define: dev.daldavia.json5e.Json5eConvertCli
        Object dependency_35 = beans.get("1ac0c315e9953b7f038e8191a12683898c0cd41c");
        Object dependency_36 = beans.get("3a2fe171e64bbddd72e09ab721a16206aac3f929");
        Object dependency_37 = beans.get("a3476fb82fc029d8ddac7e7daeb26b508eb2d751");
        Json5eConvertCli_Bean bean_22;
        // Takes three Suppliers in this order: the picocliFactory bean, the Templates bean and the
        // Json5eTui bean. Templates is the latest of these, so this bean must stay after it.
        bean_22 = new Json5eConvertCli_Bean((Supplier) dependency_35,(Supplier) dependency_36,(Supplier) dependency_37);
        beans.put("cedba258de991a4c42edcb47d7ff806f30eb4d86", bean_22);
        
        // Bean define: io.quarkus.arc.impl.DefaultAsyncObserverExceptionHandler
        DefaultAsyncObserverExceptionHandler_Bean bean_23;
        // No dependencies; used for exceptions from asynchronous observers.
        bean_23 = new DefaultAsyncObserverExceptionHandler_Bean();
        beans.put("4a48356d9f6ddfbd6c7128734fd2cdfe39be2e8d", bean_23);
        
        // Bean define: io.quarkus.qute.i18n.MessageBundles
        MessageBundles_Bean bean_24;
        // MessageBundles is only read by the two observers in addObservers1, not by any bean here.
        bean_24 = new MessageBundles_Bean();
        beans.put("9756e18dce948e43b7fd922c8806e3ac0a2e0852", bean_24);
        
        // Bean define: io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer
        RegisterSerializersAndDeserializersCustomizer_Bean bean_25;
        // No dependencies.
        bean_25 = new RegisterSerializersAndDeserializersCustomizer_Bean();
        beans.put("fa01c1511a5093e7091f7f1aaf486740f49a1ec2", bean_25);
        
        // Bean define: dev.daldavia.json5e.Completion
        Completion_Bean bean_26;
        // Completion takes no Suppliers.
        bean_26 = new Completion_Bean();
        beans.put("a4fe1f713f5cc4d2eadcfa7a8c9d2c360f13923e", bean_26);
        
        // Bean define: io.quarkus.qute.runtime.TemplateProducer#getTemplate
        Object dependency_38 = beans.get("b14657d670102a2cf49f762a10493797e72fb13b");
        TemplateProducer_ProducerMethod_getTemplate_89fd96c4f6ad2cc338378d5d0388aeada6020f92_Bean bean_27;
        // getTemplate wraps the TemplateProducer bean, like getDefaultTemplate but under its own
        // key.
        bean_27 = new TemplateProducer_ProducerMethod_getTemplate_89fd96c4f6ad2cc338378d5d0388aeada6020f92_Bean((Supplier) dependency_38);
        beans.put("e58c3a2789b51fca11fed865dc53380fdd9f7917", bean_27);
        
        // Bean define: synthetic java.lang.Object
        Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean bean_28;
        // Synthetic Object bean with no dependencies, last bean put in this method.
        bean_28 = new Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean();
        beans.put("1db071b8dcb8b723de56cb86df6920a2d21e0e9c", bean_28);
        
      }
      /**
       * Puts the MessageBundleRecorder BundleContext bean; it must run before addObservers1, where
       * both MessageBundles observers read this key.
       */
      private void addBeans2(Map beans) {
        // Bean define: io.quarkus.qute.runtime.MessageBundleRecorder$BundleContext
        MessageBundleRecorder_BundleContext_b98132898322f0f81b9c7f3e6d6dafcf648b2680_Synthetic_Bean bean;
        bean = new MessageBundleRecorder_BundleContext_b98132898322f0f81b9c7f3e6d6dafcf648b2680_Synthetic_Bean();
        beans.put("b98132898322f0f81b9c7f3e6d6dafcf648b2680", bean);
        
      }

      /**
       * Creates each observer with Suppliers for the beans it uses, read from the finished map,
       * and appends it to observerInitializers; the list order is the order of the adds here.
       */
      private void addObservers1(Map beans, List observerInitializers) {
        // Observer define: io.quarkus.qute.runtime.EngineProducer_onShutdown_af1fd2c55ac217174c0bbc4cfd612b3eb17ee306
        Object dependency_39 = beans.get("80f487c919f9e73d18568c759df63392f3e385a5");
        EngineProducer_Observer_onShutdown_af1fd2c55ac217174c0bbc4cfd612b3eb17ee306 observer;
        // The shutdown observer gets the EngineProducer bean, so EngineProducer must already be in
        // the map when this method runs.
        observer = new EngineProducer_Observer_onShutdown_af1fd2c55ac217174c0bbc4cfd612b3eb17ee306((Supplier) dependency_39);
        observerInitializers.add(observer);
        // Observer define: io.quarkus.qute.i18n.MessageBundles_setupNamespaceResolvers_9096f6c1d00fa450620875532a0ec09de07531c3
        Object dependency_40 = beans.get("9756e18dce948e43b7fd922c8806e3ac0a2e0852");
        Object dependency_41 = beans.get("b98132898322f0f81b9c7f3e6d6dafcf648b2680");
        MessageBundles_Observer_setupNamespaceResolvers_9096f6c1d00fa450620875532a0ec09de07531c3 observer_0;
        // Takes the MessageBundles bean from addBeans1 and the BundleContext bean from addBeans2;
        // calling this method before addBeans2 would pass a null second Supplier.
        observer_0 = new MessageBundles_Observer_setupNamespaceResolvers_9096f6c1d00fa450620875532a0ec09de07531c3((Supplier) dependency_40,(Supplier) dependency_41);
        observerInitializers.add(observer_0);
        // Observer define: io.quarkus.qute.i18n.MessageBundles_setupMessageTemplates_f6e315fec6ae4fd5fce504ede605b5ee41cb0bbb
        Object dependency_42 = beans.get("9756e18dce948e43b7fd922c8806e3ac0a2e0852");
        Object dependency_43 = beans.get("b98132898322f0f81b9c7f3e6d6dafcf648b2680");
        MessageBundles_Observer_setupMessageTemplates_f6e315fec6ae4fd5fce504ede605b5ee41cb0bbb observer_1;
        // Reads the same two beans as the previous observer, under fresh lookups, and is added
        // after it.
        observer_1 = new MessageBundles_Observer_setupMessageTemplates_f6e315fec6ae4fd5fce504ede605b5ee41cb0bbb((Supplier) dependency_42,(Supplier) dependency_43);
        observerInitializers.add(observer_1);
        // Observer define: io.quarkus.qute.runtime.EngineProducer_061e6187f218c3414f8ddecf61c776a335706e06
        EngineProducer_Observer_Synthetic_061e6187f218c3414f8ddecf61c776a335706e06 observer_2;
        // Synthetic observer built with no Suppliers, so it needs nothing from the map and is
        // added last.
        observer_2 = new EngineProducer_Observer_Synthetic_061e6187f218c3414f8ddecf61c776a335706e06();
        observerInitializers.add(observer_2);
      }
      
    }
