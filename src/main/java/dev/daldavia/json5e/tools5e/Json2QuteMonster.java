/*
 * Turns one 5etools monster node into a QuteMonster that carries the stat block twice: as readable
 * Markdown strings for each part, and as a YAML statblock map written by the shared YAML mapper.
 * build reads every field through path(), so a missing field yields an empty or default value
 * rather than an exception. Formatting and tag replacement come from the inherited
 * JsonTextConverter helpers. Saves and skills go through bonuses twice: once as "Dex +6" text and
 * once as one-key maps for the YAML.
 */
package dev.daldavia.json5e.tools5e;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;
import com.fasterxml.jackson.dataformat.yaml.YAMLGenerator;

import dev.daldavia.json5e.io.Json5eTui;
import dev.daldavia.json5e.qute.QuteMonster;

public class Json2QuteMonster extends JsonTextConverter {
    /**
     * The order here fixes the order of the six ability scores in stats, both in the YAML list and
     * in the shown scores.
     */
    static final List<String> SCORES = List.of("str", "dex", "con", "int", "wis", "cha");
    /**
     * No "---" start marker, quotes only where needed and no line splitting, so the YAML text can
     * be embedded as it is.
     */
    static final ObjectMapper YAML = new ObjectMapper(new YAMLFactory()
            .disable(YAMLGenerator.Feature.WRITE_DOC_START_MARKER)
            .enable(YAMLGenerator.Feature.MINIMIZE_QUOTES)
            .disable(YAMLGenerator.Feature.SPLIT_LINES));

    public Json2QuteMonster(JsonIndex index, Json5eTui tui) {
        super(index, tui);
    }

    public QuteMonster build(JsonNode monster) {
        String name = monster.path("name").asText();
        // Only the first size letter is used, and an unknown or missing letter gives "".
        String size = SIZES.getOrDefault(monster.path("size").path(0).asText(), "");
        JsonNode typeNode = monster.path("type");
        // type is either plain text or an object with type and tags, where each tag is a string or
        // a {tag} object; {"type":"humanoid","tags":["elf"]} gives type humanoid and subtype elf.
        String type = typeNode.isTextual() ? typeNode.asText() : typeNode.path("type").asText();
        List<String> subtypes = new ArrayList<>();
        typeNode.path("tags").forEach(t -> subtypes.add(t.isTextual() ? t.asText() : t.path("tag").asText()));
        String subtype = String.join(", ", subtypes);
        String alignment = alignment(monster.path("alignment"));
        // cr is either a string such as "1/2" or an object whose cr field holds that string.
        String cr = monster.path("cr").isTextual() ? monster.path("cr").asText() : monster.path("cr").path("cr").asText();
        // A special text replaces the usual "average (formula)" form, such as "45 (6d10 + 12)".
        String hp = monster.path("hp").has("special") ? monster.path("hp").get("special").asText()
                : monster.path("hp").path("average").asText() + " (" + monster.path("hp").path("formula").asText() + ")";
        List<Integer> stats = new ArrayList<>();
        // A missing score defaults to 10, which shows as "10 (+0)".
        SCORES.forEach(s -> stats.add(monster.path(s).asInt(10)));
        String speed = speed(monster.path("speed"));
        String traits = namedEntries(monster.path("trait"));
        String spellcasting = spellcasting(monster.path("spellcasting"));
        // Spellcasting paragraphs follow the traits after a blank line, and either one may be
        // null.
        if (spellcasting != null) {
            traits = traits == null ? spellcasting : traits + "\n\n" + spellcasting;
        }
        String senses = join(monster.path("senses"));
        // Passive Perception is always added and defaults to 10; senses ["darkvision 60 ft."] with
        // passive 12 give "darkvision 60 ft., passive Perception 12".
        senses = (senses == null ? "" : senses + ", ") + "passive Perception " + monster.path("passive").asText("10");

        // LinkedHashMap keeps insertion order, so the YAML keys come out in the order they are
        // put.
        Map<String, Object> statblock = new LinkedHashMap<>();
        statblock.put("name", name);
        statblock.put("size", size);
        statblock.put("type", type);
        statblock.put("subtype", subtype);
        statblock.put("alignment", alignment);
        // Only the first AC entry is used here, either a bare number or an object with ac; the
        // text form lists every entry.
        statblock.put("ac", monster.path("ac").path(0).has("ac") ? monster.path("ac").path(0).get("ac").asInt()
                : monster.path("ac").path(0).asInt());
        // With only a special hp and no average, asInt gives 0 here.
        statblock.put("hp", monster.path("hp").path("average").asInt());
        statblock.put("hit_dice", monster.path("hp").path("formula").asText());
        statblock.put("speed", speed);
        statblock.put("stats", stats);
        statblock.put("saves", bonuses(monster.path("save"), true));
        statblock.put("skillsaves", bonuses(monster.path("skill"), true));
        statblock.put("senses", senses);
        statblock.put("languages", join(monster.path("languages")));
        statblock.put("cr", cr);
        statblock.put("traits", yamlEntries(monster.path("trait")));
        statblock.put("actions", yamlEntries(monster.path("action")));
        statblock.put("legendary_actions", yamlEntries(monster.path("legendary")));

        // The cr slash becomes a hyphen in the tag, so "1/2" gives monster/cr/1-2. The description
        // reads like "Medium humanoid (elf), chaotic evil". A token image is looked up only when
        // hasToken is true.
        return new QuteMonster(name, source(monster), null,
                List.of("monster/type/" + tui.slugify(type), "monster/cr/" + cr.replace("/", "-")),
                size + " " + type + (subtype.isEmpty() ? "" : " (" + subtype + ")") + ", " + alignment,
                armorClass(monster.path("ac")), hp, speed, stats.stream().map(Json2QuteMonster::score).toList(),
                join(bonuses(monster.path("save"), false)), join(bonuses(monster.path("skill"), false)),
                damages(monster.path("immune"), "immune"), damages(monster.path("resist"), "resist"),
                damages(monster.path("vulnerable"), "vulnerable"),
                damages(monster.path("conditionImmune"), "conditionImmune"), senses, join(monster.path("languages")),
                cr, traits, namedEntries(monster.path("action")), namedEntries(monster.path("reaction")),
                namedEntries(monster.path("legendary")),
                monster.path("hasToken").asBoolean()
                        ? image("bestiary", name, "bestiary/tokens/" + monster.path("source").asText() + "/" + name + ".webp")
                        : null,
                yaml(statblock));
    }

    /** A score and its modifier: "8 (-1)", "14 (+2)" */
    static String score(int value) {
        // floorDiv rounds toward negative infinity, so odd scores below 10 round down: 9 gives -1
        // and 7 gives -2, where plain division would give 0 and -1.
        int modifier = Math.floorDiv(value - 10, 2);
        // Zero and positive modifiers get a "+", so 10 gives "10 (+0)".
        return value + " (" + (modifier < 0 ? "" : "+") + modifier + ")";
    }

    /** "15 (leather armor, shield)" */
    String armorClass(JsonNode acs) {
        List<String> list = new ArrayList<>();
        for (JsonNode ac : acs) {
            // A bare number is printed as is; an object adds its sources in parentheses and then
            // its condition, so {ac:16, from:["chain mail"]} gives "16 (chain mail)".
            if (ac.isNumber()) {
                list.add(ac.asText());
            } else {
                String from = join(ac.path("from"));
                list.add(ac.path("ac").asText() + (from == null ? "" : " (" + from + ")")
                        + (ac.has("condition") ? " " + replaceText(ac.get("condition").asText()) : ""));
            }
        }
        return String.join(", ", list);
    }

    /** Saves or skills: "Dex +6", as text or as statblock entries ({dexterity: 6}) */
    List<Object> bonuses(JsonNode bonuses, boolean statblock) {
        List<Object> list = new ArrayList<>();
        // Fields are visited in the order the JSON lists them.
        for (Iterator<Map.Entry<String, JsonNode>> it = bonuses.fields(); it.hasNext();) {
            Map.Entry<String, JsonNode> bonus = it.next();
            String key = bonus.getKey();
            if (statblock) {
                // The key becomes the full ability name when ABILITIES has it (skills stay as they
                // are), lower-cased with spaces turned into underscores, and "+4" parses to 4. For
                // example, "animal handling": "+4" gives {animal_handling: 4}. A non-numeric value
                // makes parseInt throw NumberFormatException.
                list.add(Map.of(ABILITIES.getOrDefault(key, key).toLowerCase().replace(" ", "_"),
                        Integer.parseInt(bonus.getValue().asText().replace("+", "").trim())));
            } else {
                // The text form title-cases the key, so dex: "+6" gives "Dex +6".
                list.add(title(key) + " " + bonus.getValue().asText());
            }
        }
        return list;
    }

    /**
     * Returns null for an empty list, so an absent list of saves or skills gives null rather than
     * "".
     */
    private String join(List<Object> values) {
        return values.isEmpty() ? null : String.join(", ", values.stream().map(Object::toString).toList());
    }

    /** Immunities, resistances, vulnerabilities: names, or groups with a note */
    String damages(JsonNode damages, String field) {
        List<String> list = new ArrayList<>();
        // Groups recurse on the same field and wrap the joined names in preNote and note;
        // {resist:["fire","cold"], note:"from nonmagical attacks"} gives "fire, cold from
        // nonmagical attacks". Elements with none of these forms add nothing.
        for (JsonNode damage : damages) {
            if (damage.isTextual()) {
                list.add(replaceText(damage.asText()));
            } else if (damage.has(field)) {
                String group = damages(damage.get(field), field);
                list.add((damage.has("preNote") ? damage.get("preNote").asText() + " " : "") + group
                        + (damage.has("note") ? " " + replaceText(damage.get("note").asText()) : ""));
            } else if (damage.has("special")) {
                list.add(replaceText(damage.get("special").asText()));
            }
        }
        return list.isEmpty() ? null : String.join(", ", list);
    }

    /** Header entries, then a line for the spells at will, each day, and of each level */
    String spellcasting(JsonNode spellcasting) {
        List<String> paragraphs = new ArrayList<>();
        // Each casting block adds its named header paragraph, then one block of spell lines, then
        // its footer entries.
        for (JsonNode casting : spellcasting) {
            appendNamed(paragraphs, casting.path("name").asText("Spellcasting"), casting.path("headerEntries"));
            List<String> lines = new ArrayList<>();
            if (casting.has("will")) {
                lines.add("- At will: " + join(casting.get("will")));
            }
            for (Iterator<Map.Entry<String, JsonNode>> it = casting.path("daily").fields(); it.hasNext();) {
                Map.Entry<String, JsonNode> daily = it.next();
                // Daily keys look like "1" or "3e", where the trailing e means each: "3e" gives "-
                // 3/day each: ...".
                String times = daily.getKey().replace("e", "");
                lines.add("- " + times + "/day" + (daily.getKey().endsWith("e") ? " each" : "") + ": "
                        + join(daily.getValue()));
            }
            for (Iterator<Map.Entry<String, JsonNode>> it = casting.path("spells").fields(); it.hasNext();) {
                Map.Entry<String, JsonNode> level = it.next();
                int slots = level.getValue().path("slots").asInt();
                // Key "0" is cantrips; any other key must be a number, which becomes an ordinal:
                // "3" with 2 slots gives "- 3rd level (2 slots): ...".
                lines.add("- " + (level.getKey().equals("0") ? "Cantrips (at will)"
                        : ordinal(Integer.parseInt(level.getKey())) + " level (" + slots + " slot"
                                + (slots == 1 ? "" : "s") + ")")
                        + ": " + join(level.getValue().path("spells")));
            }
            // The block of spell lines is added only when there is at least one line.
            if (!lines.isEmpty()) {
                paragraphs.add(String.join("\n", lines));
            }
            appendEntries(paragraphs, casting.path("footerEntries"));
        }
        return paragraphs.isEmpty() ? null : String.join("\n\n", paragraphs);
    }

    /**
     * Used for the YAML statblock, where each element becomes {name, desc} with tags replaced;
     * empty input gives an empty list, not null.
     */
    List<Map<String, String>> yamlEntries(JsonNode elements) {
        List<Map<String, String>> list = new ArrayList<>();
        for (JsonNode element : elements) {
            Map<String, String> entry = new LinkedHashMap<>();
            entry.put("name", replaceText(element.path("name").asText()));
            entry.put("desc", text(element.path("entries")));
            list.add(entry);
        }
        return list;
    }

    static String yaml(Map<String, Object> statblock) {
        try {
            // trim drops the trailing newline the mapper writes; the checked exception is rethrown
            // unchecked.
            return YAML.writeValueAsString(statblock).trim();
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }
}
