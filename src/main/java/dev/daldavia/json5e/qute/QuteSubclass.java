/*
 * Subclass note data; classFile is the class note's file name, such as "fighter.md", so the
 * template can link back.
 */
package dev.daldavia.json5e.qute;

import java.util.List;

/** A subclass with its features */
public class QuteSubclass extends QuteNote {
    public final String className;
    public final String classFile;

    public QuteSubclass(String name, String source, String text, List<String> tags, String className, String classFile) {
        super(name, source, text, tags);
        this.className = className;
        this.classFile = classFile;
    }
}
