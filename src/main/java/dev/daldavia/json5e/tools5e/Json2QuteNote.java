/*
 * Builds notes for backgrounds, feats, deities, name tables and rules from 5etools nodes. Each
 * note gets its name, source, Markdown text from the shared entry converter and fixed or derived
 * tags. Feats add a prerequisite sentence, deities a pantheon tag and an optional symbol image,
 * and name tables are rendered here as Markdown tables.
 */
package dev.daldavia.json5e.tools5e;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;

import dev.daldavia.json5e.io.Json5eTui;
import dev.daldavia.json5e.qute.QuteBackground;
import dev.daldavia.json5e.qute.QuteDeity;
import dev.daldavia.json5e.qute.QuteFeat;
import dev.daldavia.json5e.qute.QuteName;
import dev.daldavia.json5e.qute.QuteNote;

/** Backgrounds, feats, deities, name tables and rules notes */
public class Json2QuteNote extends JsonTextConverter {

    public Json2QuteNote(JsonIndex index, Json5eTui tui) {
        super(index, tui);
    }

    public QuteBackground buildBackground(JsonNode background) {
        return new QuteBackground(background.path("name").asText(), source(background),
                text(background.path("entries")), List.of("background"));
    }

    public QuteFeat buildFeat(JsonNode feat) {
        return new QuteFeat(feat.path("name").asText(), source(feat), text(feat.path("entries")), List.of("feat"),
                prerequisite(feat.path("prerequisite")));
    }

    public QuteDeity buildDeity(JsonNode deity) {
        String name = deity.path("name").asText();
        String pantheon = deity.path("pantheon").asText();
        JsonNode symbol = deity.path("symbolImg").path("href").path("path");
        // The tag comes from the slugified pantheon, and title and symbol are null when absent.
        // The symbol image is looked up only when symbolImg.href.path is a string.
        return new QuteDeity(name, source(deity), text(deity.path("entries")),
                List.of("deity/" + tui.slugify(pantheon)), pantheon, deity.path("title").asText(null),
                title(alignment(deity.path("alignment"))), join(deity.path("domains")),
                deity.path("symbol").asText(null), symbol.isTextual() ? image("deities", name, symbol.asText()) : null);
    }

    /** A section for each table: "## Female", then a table of the rolls and names */
    public QuteName buildName(JsonNode names) {
        List<String> sections = new ArrayList<>();
        for (JsonNode table : names.path("tables")) {
            // The first column header is the table's dice expression, for example "| d100 | Name
            // |" under "## Female".
            StringBuilder section = new StringBuilder("## " + table.path("option").asText() + "\n\n| "
                    + table.path("diceExpression").asText() + " | Name |\n|---|---|");
            table.path("table").forEach(row -> section.append("\n| ").append(rowLabel(row)).append(" | ")
                    .append(replaceText(row.path("result").asText())).append(" |"));
            sections.add(section.toString());
        }
        return new QuteName(names.path("name").asText(), source(names), String.join("\n\n", sections),
                List.of("names"));
    }

    /** A condition, disease or variant rule */
    public QuteNote buildNote(JsonNode note, String type) {
        return new QuteNote(note.path("name").asText(), source(note), text(note.path("entries")),
                List.of("rules/" + type));
    }

    /** "1-5", or "6" when the row is one number */
    static String rowLabel(JsonNode row) {
        String min = row.path("min").asText();
        String max = row.path("max").asText();
        // min 1 and max 5 give "1-5", and min 6 and max 6 give "6".
        return min.equals(max) ? min : min + "-" + max;
    }

    /** "Strength 13 or higher", "Elf or Half-Elf"; the parts of one prerequisite joined with a comma, each with or */
    String prerequisite(JsonNode prerequisites) {
        List<String> alternatives = new ArrayList<>();
        // Each array element is one alternative, and alternatives are joined with " or "; the keys
        // inside one element are joined with ", ".
        for (JsonNode prerequisite : prerequisites) {
            List<String> parts = new ArrayList<>();
            for (Iterator<Map.Entry<String, JsonNode>> it = prerequisite.fields(); it.hasNext();) {
                Map.Entry<String, JsonNode> part = it.next();
                List<String> options = new ArrayList<>();
                switch (part.getKey()) {
                    // Each object maps one or more abilities to a score; the names are joined with
                    // or, and the first value is used: {"str":13} gives "Strength 13 or higher".
                    case "ability" -> part.getValue().forEach(a -> {
                        List<String> names = new ArrayList<>();
                        a.fieldNames().forEachRemaining(n -> names.add(ABILITIES.getOrDefault(n, n)));
                        options.add(String.join(" or ", names) + " " + a.elements().next().asText() + " or higher");
                    });
                    case "race" -> part.getValue().forEach(r -> options.add(title(r.path("name").asText())
                            + (r.has("subrace") ? " (" + title(r.get("subrace").asText()) + ")" : "")));
                    case "spellcasting", "spellcasting2020" -> options.add("The ability to cast at least one spell");
                    case "level" -> options.add("Level " + (part.getValue().isNumber() ? part.getValue().asText()
                            : part.getValue().path("level").asText()));
                    // Each field names a kind and its value: {armor: "medium"} gives "Proficiency
                    // with medium armor".
                    case "proficiency" -> part.getValue().forEach(p -> p.fields().forEachRemaining(
                            f -> options.add("Proficiency with " + f.getValue().asText() + " " + f.getKey())));
                    case "other" -> options.add(replaceText(part.getValue().asText()));
                    // Any other key just appears capitalized.
                    default -> options.add(capitalize(part.getKey()));
                }
                parts.add(String.join(" or ", options));
            }
            alternatives.add(String.join(", ", parts));
        }
        // No prerequisites give null.
        return alternatives.isEmpty() ? null : String.join(" or ", alternatives);
    }
}
