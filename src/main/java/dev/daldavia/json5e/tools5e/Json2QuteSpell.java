/*
 * Builds spell notes: a level and school line, casting time, range, components, duration, the
 * class list and text for higher levels. Tags cover the level, the school and each class in
 * fromClassList. The formatters below are independent and each turns one JSON part into a short
 * phrase.
 */
package dev.daldavia.json5e.tools5e;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;

import dev.daldavia.json5e.io.Json5eTui;
import dev.daldavia.json5e.qute.QuteSpell;

public class Json2QuteSpell extends JsonTextConverter {
    /**
     * A school letter missing from this map is kept as it is.
     */
    static final Map<String, String> SCHOOLS = Map.of("A", "abjuration", "C", "conjuration", "D", "divination",
            "E", "enchantment", "V", "evocation", "I", "illusion", "N", "necromancy", "T", "transmutation");

    public Json2QuteSpell(JsonIndex index, Json5eTui tui) {
        super(index, tui);
    }

    public QuteSpell build(JsonNode spell) {
        int level = spell.path("level").asInt();
        String school = SCHOOLS.getOrDefault(spell.path("school").asText(), spell.path("school").asText());
        // The list is mutable because a tag is added for each class.
        List<String> tags = new ArrayList<>(List.of("spell/level/" + level, "spell/school/" + school));
        List<String> classes = new ArrayList<>();
        for (JsonNode c : spell.path("classes").path("fromClassList")) {
            classes.add(c.path("name").asText());
            tags.add("spell/class/" + tui.slugify(c.path("name").asText()));
        }
        // text gives "" when the field is missing, and that is passed on as null.
        String higherLevels = text(spell.path("entriesHigherLevel"));
        return new QuteSpell(spell.path("name").asText(), source(spell), text(spell.path("entries")), tags,
                levelText(level, school, spell.path("meta").path("ritual").asBoolean()),
                time(spell.path("time")), range(spell.path("range")), components(spell.path("components")),
                duration(spell.path("duration")), String.join(", ", classes),
                higherLevels.isEmpty() ? null : higherLevels);
    }

    /** "3rd-level evocation", "Evocation cantrip", with " (ritual)" */
    static String levelText(int level, String school, boolean ritual) {
        // ordinal(3) gives "3rd-level evocation", and level 0 gives "Evocation cantrip".
        String text = level == 0 ? capitalize(school) + " cantrip" : ordinal(level) + "-level " + school;
        return ritual ? text + " (ritual)" : text;
    }

    String time(JsonNode times) {
        List<String> list = new ArrayList<>();
        for (JsonNode time : times) {
            // "bonus" becomes "bonus action", and number defaults to 1; the plural adds an s,
            // giving "1 action" or "10 minutes". Several times are joined with " or ".
            String unit = time.path("unit").asText().replace("bonus", "bonus action");
            int number = time.path("number").asInt(1);
            list.add(number + " " + unit + (number == 1 ? "" : "s")
                    + (time.has("condition") ? ", " + replaceText(time.get("condition").asText()) : ""));
        }
        return String.join(" or ", list);
    }

    /** "150 feet", "Self (30-foot radius)", "Touch" */
    static String range(JsonNode range) {
        String type = range.path("type").asText();
        JsonNode distance = range.path("distance");
        String unit = distance.path("type").asText();
        int amount = distance.path("amount").asInt();
        // A point range with feet or miles shows the distance, singular for 1 ("1 mile"); other
        // point units such as touch or self are capitalized.
        if (type.equals("point")) {
            return switch (unit) {
                case "feet", "miles" -> amount + " " + (amount == 1 ? unit.replace("feet", "foot").replace("miles", "mile") : unit);
                default -> capitalize(unit);
            };
        } else if (type.equals("special")) {
            return "Special";
        }
        // Any other area type becomes a Self range with a singular, hyphenated unit: cone with 15
        // feet gives "Self (15-foot cone)".
        return "Self (" + amount + "-" + unit.replace("feet", "foot").replace("miles", "mile") + " " + type + ")";
    }

    /** "V, S, M (a tiny ball of bat guano and sulfur)" */
    String components(JsonNode components) {
        List<String> list = new ArrayList<>();
        if (components.path("v").asBoolean()) {
            list.add("V");
        }
        if (components.path("s").asBoolean()) {
            list.add("S");
        }
        JsonNode m = components.path("m");
        // The material component may be a string, an object with text, or a boolean.
        if (m.isTextual() || m.has("text")) {
            list.add("M (" + replaceText(m.isTextual() ? m.asText() : m.get("text").asText()) + ")");
        } else if (m.asBoolean()) {
            list.add("M");
        }
        return String.join(", ", list);
    }

    /** "Instantaneous", "Concentration, up to 10 minutes", "Until dispelled" */
    static String duration(JsonNode durations) {
        List<String> list = new ArrayList<>();
        for (JsonNode duration : durations) {
            switch (duration.path("type").asText()) {
                case "instant" -> list.add("Instantaneous");
                case "timed" -> {
                    JsonNode time = duration.path("duration");
                    // amount 10 with type minute and concentration gives "Concentration, up to 10
                    // minutes".
                    int amount = time.path("amount").asInt();
                    list.add((duration.path("concentration").asBoolean() ? "Concentration, up to " : "")
                            + amount + " " + time.path("type").asText() + (amount == 1 ? "" : "s"));
                }
                // ends is read as its JSON text and searched for "trigger".
                case "permanent" -> list.add(duration.path("ends").toString().contains("trigger")
                        ? "Until dispelled or triggered"
                        : "Until dispelled");
                default -> list.add("Special");
            }
        }
        return String.join(" or ", list);
    }
}
