/*
 * Builds race notes. A subrace is merged with its parent race, which is looked up in the index by
 * raceName. The subrace's ability bonuses are added to the race's, its text follows the race's,
 * and its size and speed replace the race's when present.
 */
package dev.daldavia.json5e.tools5e;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;

import dev.daldavia.json5e.io.Json5eTui;
import dev.daldavia.json5e.qute.QuteRace;

public class Json2QuteRace extends JsonTextConverter {

    public Json2QuteRace(JsonIndex index, Json5eTui tui) {
        super(index, tui);
    }

    public QuteRace build(JsonNode race) {
        String name = race.path("name").asText();
        // An unknown or missing size letter gives null, not "".
        return new QuteRace(name, source(race), text(race.path("entries")), List.of("race/" + tui.slugify(name)),
                ability(race.path("ability")), SIZES.getOrDefault(race.path("size").path(0).asText(), null),
                speed(race.path("speed")));
    }

    /** A subrace, "Dwarf (Hill)", with the abilities and text of its race and its own; null without its race */
    public QuteRace buildSubrace(JsonNode subrace) {
        // The index lookup ignores case; a subrace with no name or no matching race produces no
        // note.
        JsonNode race = index.get("race", subrace.path("raceName").asText());
        if (race == null || !subrace.has("name")) {
            tui.warnf("Subrace %s of %s skipped: no name or no race", subrace.path("name").asText(),
                    subrace.path("raceName").asText());
            return null;
        }
        String name = race.path("name").asText() + " (" + subrace.path("name").asText() + ")";
        String ability = ability(race.path("ability"));
        String own = ability(subrace.path("ability"));
        // The race text comes before the subrace text; trim removes the blank separator when one
        // of them is empty.
        String text = text(race.path("entries")) + "\n\n" + text(subrace.path("entries"));
        return new QuteRace(name, source(subrace), text.trim(), List.of("race/" + tui.slugify(name)),
                ability == null ? own : own == null ? ability : ability + ", " + own,
                SIZES.getOrDefault((subrace.has("size") ? subrace : race).path("size").path(0).asText(), null),
                speed((subrace.has("speed") ? subrace : race).path("speed")));
    }

    /** "Int +1, Cha +2", "Choose 1 from Str, Dex (+1)" */
    static String ability(JsonNode abilities) {
        List<String> list = new ArrayList<>();
        for (JsonNode ability : abilities) {
            for (Iterator<Map.Entry<String, JsonNode>> it = ability.fields(); it.hasNext();) {
                Map.Entry<String, JsonNode> score = it.next();
                // A choose entry becomes one line; count and amount default to 1, so
                // {from:["str","dex"]} gives "Choose 1 from Str, Dex (+1)".
                if (score.getKey().equals("choose")) {
                    JsonNode choose = score.getValue();
                    List<String> from = new ArrayList<>();
                    choose.path("from").forEach(f -> from.add(capitalize(f.asText())));
                    int amount = choose.path("amount").asInt(1);
                    list.add("Choose " + choose.path("count").asInt(1) + " from " + String.join(", ", from)
                            + " (" + (amount < 0 ? "" : "+") + amount + ")");
                } else {
                    int value = score.getValue().asInt();
                    // Fixed bonuses keep their sign, so {int:1} gives "Int +1".
                    list.add(capitalize(score.getKey()) + " " + (value < 0 ? "" : "+") + value);
                }
            }
        }
        return list.isEmpty() ? null : String.join(", ", list);
    }
}
