/*
 * Deity note data for the deity template; each field is a preformatted string except image, which
 * may be null and, when set, is collected by Json2Markdown for copying.
 */
package dev.daldavia.json5e.qute;

import java.util.List;

/** A deity */
public class QuteDeity extends QuteNote {
    public final String pantheon;
    public final String title;
    public final String alignment;
    public final String domains;
    public final String symbol;
    public final ImageRef image;

    public QuteDeity(String name, String source, String text, List<String> tags, String pantheon, String title, String alignment, String domains, String symbol, ImageRef image) {
        super(name, source, text, tags);
        this.pantheon = pantheon;
        this.title = title;
        this.alignment = alignment;
        this.domains = domains;
        this.symbol = symbol;
        this.image = image;
    }
}
