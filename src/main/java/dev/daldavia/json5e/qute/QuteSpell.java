/*
 * Spell note data for the spell template; level, time, range, components, duration, classes and
 * higherLevels are each a single preformatted string, not structured values, so any parsing
 * happens before the note is built.
 */
package dev.daldavia.json5e.qute;

import java.util.List;

/** A spell */
public class QuteSpell extends QuteNote {
    public final String level;
    public final String time;
    public final String range;
    public final String components;
    public final String duration;
    public final String classes;
    public final String higherLevels;

    public QuteSpell(String name, String source, String text, List<String> tags, String level, String time, String range, String components, String duration, String classes, String higherLevels) {
        super(name, source, text, tags);
        this.level = level;
        this.time = time;
        this.range = range;
        this.components = components;
        this.duration = duration;
        this.classes = classes;
        this.higherLevels = higherLevels;
    }
}
