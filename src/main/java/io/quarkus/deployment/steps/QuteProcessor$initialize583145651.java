/*
 * Builds the Qute template context from fixed data: 34 value-resolver class names, 15 template
 * file names, an empty list, a map from template id to file names, and a second empty list, passed
 * in that order to QuteRecorder.createContext. The result is stored under proxykey22, which
 * SyntheticBeansProcessor$initStatic1190120725 later reads, so this task has to run before that
 * one. Nothing is read from the startup context here.
 */
package io.quarkus.deployment.steps;

import io.quarkus.qute.runtime.QuteRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class QuteProcessor$initialize583145651 implements StartupTask {
    
    public QuteProcessor$initialize583145651() {
    }
    
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("QuteProcessor.initialize");
        deploy_0(context, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] parameters) {
        // The recorder takes no constructor arguments, and its only use here is the createContext
        // call below.
        QuteRecorder quteRecorder1 = new io.quarkus.qute.runtime.QuteRecorder();
        // The capacity of 34 matches the 34 add calls that follow. Each entry is a fully qualified
        // class name ending in ValueResolver, and the ArrayList keeps them in the order added,
        // since nothing here sorts them. A hash-like suffix keeps entries with the same method
        // name distinct, such as the two subtractFromInt entries.
        java.util.List arrayList2 = new java.util.ArrayList(34);
        arrayList2.add("io.quarkus.qute.runtime.extensions.NumberTemplateExtensions_Extension_ValueResolver_mod_bd066910099671b808afec3771a44518fddd2bc9");
        arrayList2.add("io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_getByIndex_657afe9a25009c92a9bdafe71a002284cc5c15d2");
        arrayList2.add("io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_get_61a55da54cd4263e9dff1c28f2ed031026e30ccf");
        arrayList2.add("io.quarkus.qute.runtime.extensions.NumberTemplateExtensions_Extension_ValueResolver_addToInt_c4c2a444b875632d1f05e7e19edee263d5d3e57a");
        arrayList2.add("io.quarkus.qute.runtime.extensions.NumberTemplateExtensions_Extension_ValueResolver_subtractFromInt_c4c2a444b875632d1f05e7e19edee263d5d3e57a");
        arrayList2.add("io.quarkus.qute.runtime.extensions.NumberTemplateExtensions_Extension_ValueResolver_addToLong_9c9ad703eaa32c6f532414cf5a53b74af8f4a460");
        arrayList2.add("io.quarkus.qute.runtime.extensions.NumberTemplateExtensions_Extension_ValueResolver_subtractFromInt_7960693d39b2f712668a26c75b53fda89da3fb49");
        arrayList2.add("io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_take_61a55da54cd4263e9dff1c28f2ed031026e30ccf");
        arrayList2.add("io.quarkus.qute.runtime.extensions.ConfigTemplateExtensions_Namespace_Extension_ValueResolver_dfba7aade0868074c2861c98e2a9a92f3178a51b_6");
        // This entry, like the one near the end of the list, names a class outside the io.quarkus
        // packages. Entries with Namespace_ in the name occur both inside and outside those
        // packages.
        arrayList2.add("dev.daldavia.json5e.tools5e.PropertyEnum_Namespace_ValueResolver");
        arrayList2.add("io.quarkus.qute.runtime.extensions.ConfigTemplateExtensions_Namespace_Extension_ValueResolver_dfba7aade0868074c2861c98e2a9a92f3178a51b_7");
        arrayList2.add("io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Namespace_Extension_ValueResolver_3442496b96dd01591a8cd44b1eec1368ab728aba_2");
        arrayList2.add("io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Extension_ValueResolver_format_20fff29d757fefef0946b2d3432680c31e8cb1e1");
        arrayList2.add("io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_reversed_c79dcd7e0c0c2e87acbcdb6425088ca1593854ca");
        arrayList2.add("io.quarkus.qute.runtime.extensions.ConfigTemplateExtensions_Namespace_Extension_ValueResolver_dfba7aade0868074c2861c98e2a9a92f3178a51b_5");
        arrayList2.add("dev.daldavia.json5e.io.MarkdownWriter$_FileMap_ValueResolver");
        arrayList2.add("io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_first_c79dcd7e0c0c2e87acbcdb6425088ca1593854ca");
        arrayList2.add("io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Extension_ValueResolver_format_751439945e2ab1b1668ce644124b107cc3b9867b");
        arrayList2.add("io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Namespace_Extension_ValueResolver_3442496b96dd01591a8cd44b1eec1368ab728aba_3");
        arrayList2.add("io.quarkus.qute.runtime.extensions.MapTemplateExtensions_Extension_ValueResolver_get_bc0571c57a00283edd7750dce31b35b7894dab35");
        arrayList2.add("io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_takeLast_61a55da54cd4263e9dff1c28f2ed031026e30ccf");
        arrayList2.add("io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Namespace_Extension_ValueResolver_714eea0f4c980736bde0065fe73f573487f08e3a_5");
        arrayList2.add("io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_last_c79dcd7e0c0c2e87acbcdb6425088ca1593854ca");
        arrayList2.add("io.quarkus.qute.runtime.extensions.MapTemplateExtensions_Extension_ValueResolver_containsKey_c312eb3fc6948f9b67e43528a7682ca853ccafa2");
        arrayList2.add("io.quarkus.qute.runtime.extensions.NumberTemplateExtensions_Extension_ValueResolver_subtractFromLong_9c9ad703eaa32c6f532414cf5a53b74af8f4a460");
        arrayList2.add("io.quarkus.qute.runtime.extensions.NumberTemplateExtensions_Extension_ValueResolver_addToLong_b00a071e584486616d898c53585494d0942de97d");
        arrayList2.add("io.quarkus.qute.runtime.extensions.MapTemplateExtensions_Extension_ValueResolver_map_2916869ff3e33525b6b33460e43bcf5d56e2e69c");
        arrayList2.add("io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Extension_ValueResolver_fmtInstance_0e0c8527d491c736ae8021d28078331a20315a36");
        arrayList2.add("io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Extension_ValueResolver_fmtInstance_6f657fb2a556a9885d398f282d9ed1dab1b37921");
        arrayList2.add("io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_orEmpty_49cd7d5d995da0ed2a0b410e1718aafcfdfbec2b");
        arrayList2.add("io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Extension_ValueResolver_format_9d2fa65ff1dc33288b60815fc775a809a8f911d2");
        arrayList2.add("io.quarkus.qute.runtime.extensions.NumberTemplateExtensions_Extension_ValueResolver_subtractFromLong_b00a071e584486616d898c53585494d0942de97d");
        arrayList2.add("dev.daldavia.json5e.tools5e.PropertyEnum_ValueResolver");
        arrayList2.add("io.quarkus.qute.runtime.extensions.NumberTemplateExtensions_Extension_ValueResolver_addToInt_7960693d39b2f712668a26c75b53fda89da3fb49");
        // The capacity of 15 matches the 15 template file names added next. Each name ends in .txt
        // and also appears as a value in hashMap5.
        java.util.List arrayList3 = new java.util.ArrayList(15);
        arrayList3.add("monster2md-yamlStatblock-header.txt");
        arrayList3.add("name2md.txt");
        arrayList3.add("monster2md.txt");
        arrayList3.add("class2md.txt");
        arrayList3.add("race2md.txt");
        arrayList3.add("note2md.txt");
        arrayList3.add("monster2md-scores.txt");
        arrayList3.add("monster2md-yamlStatblock-body.txt");
        arrayList3.add("spell2md.txt");
        arrayList3.add("item2md.txt");
        arrayList3.add("subclass2md.txt");
        arrayList3.add("background2md.txt");
        arrayList3.add("index.txt");
        arrayList3.add("deity2md.txt");
        arrayList3.add("feat2md.txt");
        // The third createContext argument is a new list that stays empty.
        java.util.List arrayList4 = new java.util.ArrayList();
        // Maps each template id to a one-element list holding its file name, where the id is the
        // file name without .txt. For example, spell2md maps to [spell2md.txt]. The map ends with
        // 15 keys, one for each name in arrayList3.
        java.util.Map hashMap5 = new java.util.HashMap();
        java.util.List arrayList6 = new java.util.ArrayList();
        // Each pair builds a fresh list before the put, so no two keys share one list object.
        // Changing one key's list leaves the others untouched.
        arrayList6.add("monster2md-yamlStatblock-body.txt");
        hashMap5.put("monster2md-yamlStatblock-body", arrayList6);
        java.util.List arrayList7 = new java.util.ArrayList();
        arrayList7.add("index.txt");
        hashMap5.put("index", arrayList7);
        java.util.List arrayList8 = new java.util.ArrayList();
        arrayList8.add("monster2md-scores.txt");
        hashMap5.put("monster2md-scores", arrayList8);
        java.util.List arrayList9 = new java.util.ArrayList();
        arrayList9.add("deity2md.txt");
        hashMap5.put("deity2md", arrayList9);
        java.util.List arrayList10 = new java.util.ArrayList();
        arrayList10.add("monster2md-yamlStatblock-header.txt");
        hashMap5.put("monster2md-yamlStatblock-header", arrayList10);
        java.util.List arrayList11 = new java.util.ArrayList();
        arrayList11.add("class2md.txt");
        hashMap5.put("class2md", arrayList11);
        java.util.List arrayList12 = new java.util.ArrayList();
        arrayList12.add("item2md.txt");
        hashMap5.put("item2md", arrayList12);
        java.util.List arrayList13 = new java.util.ArrayList();
        arrayList13.add("subclass2md.txt");
        hashMap5.put("subclass2md", arrayList13);
        java.util.List arrayList14 = new java.util.ArrayList();
        arrayList14.add("feat2md.txt");
        hashMap5.put("feat2md", arrayList14);
        java.util.List arrayList15 = new java.util.ArrayList();
        arrayList15.add("race2md.txt");
        hashMap5.put("race2md", arrayList15);
        java.util.List arrayList16 = new java.util.ArrayList();
        arrayList16.add("background2md.txt");
        hashMap5.put("background2md", arrayList16);
        java.util.List arrayList17 = new java.util.ArrayList();
        arrayList17.add("monster2md.txt");
        hashMap5.put("monster2md", arrayList17);
        java.util.List arrayList18 = new java.util.ArrayList();
        arrayList18.add("name2md.txt");
        hashMap5.put("name2md", arrayList18);
        java.util.List arrayList19 = new java.util.ArrayList();
        arrayList19.add("spell2md.txt");
        hashMap5.put("spell2md", arrayList19);
        java.util.List arrayList20 = new java.util.ArrayList();
        arrayList20.add("note2md.txt");
        hashMap5.put("note2md", arrayList20);
        // The fifth argument is another fresh empty list, separate from arrayList4.
        java.util.List emptyList21 = new java.util.ArrayList();
        // The arguments are positional. Because all of them are raw List or Map types, swapping
        // two List arguments would still compile, so keep this order exactly.
        Object returned22 = quteRecorder1.createContext(arrayList2, arrayList3, arrayList4, hashMap5, emptyList21);
        // SyntheticBeansProcessor$initStatic1190120725 reads this same key string, so any rename
        // must change both classes.
        context.putValue("proxykey22", returned22);
    }
    
    /**
     * Returns a new zero-length array on each call, which deploy becomes the parameters of
     * deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
