package dev.daldavia.json5e.qute;

import java.util.List;

/** Name tables, the tables in its text */
public class QuteName extends QuteNote {
    public QuteName(String name, String source, String text, List<String> tags) {
        super(name, source, text, tags);
    }
}
