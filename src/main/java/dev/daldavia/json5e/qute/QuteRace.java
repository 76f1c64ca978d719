package dev.daldavia.json5e.qute;

import java.util.List;

/** A race, or a subrace with the abilities and text of its race */
public class QuteRace extends QuteNote {
    public final String ability;
    public final String size;
    public final String speed;

    public QuteRace(String name, String source, String text, List<String> tags, String ability, String size, String speed) {
        super(name, source, text, tags);
        this.ability = ability;
        this.size = size;
        this.speed = speed;
    }
}
