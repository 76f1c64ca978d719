/*
 * Background note; it has no extra fields, but its type selects the background template.
 */
package dev.daldavia.json5e.qute;

import java.util.List;

/** A background */
public class QuteBackground extends QuteNote {
    public QuteBackground(String name, String source, String text, List<String> tags) {
        super(name, source, text, tags);
    }
}
