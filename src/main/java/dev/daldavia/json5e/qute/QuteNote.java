package dev.daldavia.json5e.qute;

import java.util.List;

/** A note: its name, source and page, Markdown text and tags; the other notes add their own parts */
public class QuteNote {
    public final String name;
    public final String source;
    public final String text;
    public final List<String> tags;

    public QuteNote(String name, String source, String text, List<String> tags) {
        this.name = name;
        this.source = source;
        this.text = text;
        this.tags = tags;
    }
}
