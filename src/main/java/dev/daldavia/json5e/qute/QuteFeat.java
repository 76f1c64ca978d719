/*
 * Feat note data; prerequisite is a single preformatted string for the feat template.
 */
package dev.daldavia.json5e.qute;

import java.util.List;

/** A feat */
public class QuteFeat extends QuteNote {
    public final String prerequisite;

    public QuteFeat(String name, String source, String text, List<String> tags, String prerequisite) {
        super(name, source, text, tags);
        this.prerequisite = prerequisite;
    }
}
