/*
 * Base of the converters: turns 5etools entry trees into Markdown and replaces {@tag ...} markup
 * inside strings. appendEntries and appendEntry walk the tree recursively and add paragraphs to
 * the caller's list, which is then joined with blank lines; every string leaf goes through
 * replaceText. Link tags are resolved through the shared JsonIndex, so the index must be filled
 * before converting. It also holds formatting that several kinds of notes share: source,
 * alignment, speed, lists and images.
 */
package dev.daldavia.json5e.tools5e;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import com.fasterxml.jackson.databind.JsonNode;

import dev.daldavia.json5e.io.Json5eTui;
import dev.daldavia.json5e.qute.ImageRef;

/** 5etools entries and tags to Markdown, and the parts that several kinds of notes share */
public class JsonTextConverter {
    /**
     * The tag body cannot contain braces, so only innermost tags match; the body after the tag
     * name is optional.
     */
    static final Pattern TAG = Pattern.compile("\\{@(\\w+)(?: ([^{}]*))?}");
    /**
     * A word starts at the beginning of the text or after a space or hyphen.
     */
    static final Pattern WORD_START = Pattern.compile("(^|[ -])([a-z])");
    static final Map<String, String> SIZES = Map.of("T", "Tiny", "S", "Small", "M", "Medium", "L", "Large",
            "H", "Huge", "G", "Gargantuan");
    static final Map<String, String> ABILITIES = Map.of("str", "Strength", "dex", "Dexterity",
            "con", "Constitution", "int", "Intelligence", "wis", "Wisdom", "cha", "Charisma");
    /**
     * Letters missing from this map pass through unchanged.
     */
    static final Map<String, String> ALIGNMENTS = Map.of("L", "lawful", "N", "neutral", "NX", "neutral",
            "NY", "neutral", "C", "chaotic", "G", "good", "E", "evil", "U", "unaligned", "A", "any alignment");
    /** Link tags: the index type and the output folder */
    static final Map<String, String[]> LINKS = Map.ofEntries(
            Map.entry("spell", new String[] { "spell", "spells" }),
            Map.entry("item", new String[] { "item", "items" }),
            Map.entry("creature", new String[] { "monster", "bestiary" }),
            Map.entry("condition", new String[] { "condition", "rules" }),
            Map.entry("disease", new String[] { "disease", "rules" }),
            Map.entry("variantrule", new String[] { "variantrule", "rules" }),
            Map.entry("background", new String[] { "background", "backgrounds" }),
            Map.entry("feat", new String[] { "feat", "feats" }),
            Map.entry("race", new String[] { "race", "races" }),
            Map.entry("class", new String[] { "class", "classes" }),
            Map.entry("deity", new String[] { "deity", "deities" }));

    final JsonIndex index;
    final Json5eTui tui;

    public JsonTextConverter(JsonIndex index, Json5eTui tui) {
        this.index = index;
        this.tui = tui;
    }

    /** The entries as Markdown paragraphs, separated by a blank line */
    public String text(JsonNode entries) {
        List<String> paragraphs = new ArrayList<>();
        appendEntries(paragraphs, entries);
        return String.join("\n\n", paragraphs);
    }

    /** Each {name, entries} element as a paragraph that starts with its bold name */
    String namedEntries(JsonNode elements) {
        List<String> paragraphs = new ArrayList<>();
        for (JsonNode element : elements) {
            // A missing name gives null, so that element gets no bold prefix.
            appendNamed(paragraphs, element.path("name").asText(null), element.path("entries"));
        }
        return paragraphs.isEmpty() ? null : String.join("\n\n", paragraphs);
    }

    void appendEntries(List<String> paragraphs, JsonNode entries) {
        // Accepts an array, a single entry, or a missing node, which adds nothing.
        if (entries.isArray()) {
            entries.forEach(entry -> appendEntry(paragraphs, entry));
        } else if (!entries.isMissingNode()) {
            appendEntry(paragraphs, entries);
        }
    }

    void appendEntry(List<String> paragraphs, JsonNode entry) {
        if (entry.isTextual()) {
            paragraphs.add(replaceText(entry.asText()));
            return;
        }
        String name = entry.path("name").asText(null);
        // An entry with no type is treated as "entries".
        String type = entry.path("type").asText("entries");
        switch (type) {
            case "entries", "section" -> appendNamed(paragraphs, name, entry.path("entries"));
            case "list" -> {
                List<String> items = new ArrayList<>();
                entry.path("items").forEach(item -> items.add("- " + inline(item)));
                paragraphs.add(String.join("\n", items));
            }
            case "item" -> paragraphs.add(inline(entry));
            case "table" -> {
                if (entry.has("caption")) {
                    paragraphs.add("**" + replaceText(entry.get("caption").asText()) + "**");
                }
                paragraphs.add(table(entry));
            }
            case "inset", "insetReadaloud", "quote" -> {
                List<String> quoted = new ArrayList<>();
                // Quotes do not show their name; each paragraph gets "> " on every line, and
                // paragraphs are joined by "\n>\n" so the blockquote stays unbroken.
                if (name != null && !type.equals("quote")) {
                    quoted.add("**" + replaceText(name) + "**");
                }
                appendEntries(quoted, entry.path("entries"));
                if (entry.has("by")) {
                    quoted.add("— " + replaceText(entry.get("by").asText()));
                }
                paragraphs.add(quoted.stream().map(p -> "> " + p.replace("\n", "\n> "))
                        .collect(Collectors.joining("\n>\n")));
            }
            case "inline", "inlineBlock" -> {
                List<String> parts = new ArrayList<>();
                appendEntries(parts, entry.path("entries"));
                // Inline parts are joined with no separator.
                paragraphs.add(String.join("", parts));
            }
            // Unknown types only warn, and their content is left out.
            default -> tui.warnf("Unknown entry type %s%s", type, name == null ? "" : " (" + name + ")");
        }
    }

    /** The entries, the first paragraph starting with the bold name when there is one */
    void appendNamed(List<String> paragraphs, String name, JsonNode entries) {
        List<String> inner = new ArrayList<>();
        appendEntries(inner, entries);
        if (name != null) {
            String title = boldName(name);
            // A name with no entries becomes a paragraph of its own, without the trailing space.
            if (inner.isEmpty()) {
                inner.add(title.trim());
            } else {
                inner.set(0, title + inner.get(0));
            }
        }
        paragraphs.addAll(inner);
    }

    /** A list item: a string, or an item with its name and entry (or entries) */
    String inline(JsonNode item) {
        if (!"item".equals(item.path("type").asText())) {
            return text(item);
        }
        List<String> parts = new ArrayList<>();
        appendEntries(parts, item.has("entry") ? item.get("entry") : item.path("entries"));
        String text = String.join(" ", parts);
        return item.has("name") ? boldName(item.get("name").asText()) + text : text;
    }

    /** {@code **Name.** }, with no period when the name ends in a punctuation mark */
    String boldName(String name) {
        String text = replaceText(name).trim();
        // "Multiattack" gives "**Multiattack.** ", while "Spells:" gets no added period.
        return "**" + text + (text.matches(".*[.:?!]$") ? "" : ".") + "** ";
    }

    String table(JsonNode table) {
        List<String> labels = new ArrayList<>();
        table.path("colLabels").forEach(label -> labels.add(replaceText(label.asText())));
        StringBuilder md = new StringBuilder("| " + String.join(" | ", labels) + " |\n|");
        // The separator row has one "---|" for each label; rows are not padded to the column
        // count.
        md.append("---|".repeat(labels.size()));
        for (JsonNode row : table.path("rows")) {
            md.append("\n|");
            row.forEach(cell -> md.append(' ').append(cell(cell)).append(" |"));
        }
        return md.toString();
    }

    String cell(JsonNode cell) {
        if (cell.has("roll")) {
            JsonNode roll = cell.get("roll");
            // A roll cell shows its exact value or "min-max".
            return roll.has("exact") ? roll.get("exact").asText()
                    : roll.path("min").asText() + "-" + roll.path("max").asText();
        }
        return cell.isValueNode() ? replaceText(cell.asText()) : text(cell);
    }

    /** Replaces the tags, the innermost first */
    public String replaceText(String input) {
        String result = input;
        Matcher matcher = TAG.matcher(result);
        // Each pass replaces every innermost tag, which can expose an enclosing tag for the next
        // pass: "{@note see {@spell fireball}}" loses the spell tag first and the note tag second.
        // quoteReplacement keeps any $ or \ in the output literal.
        while (matcher.find()) {
            result = matcher.replaceAll(m -> Matcher.quoteReplacement(tag(m.group(1), m.group(2) == null ? "" : m.group(2))));
            matcher = TAG.matcher(result);
        }
        return result;
    }

    String tag(String tag, String text) {
        // The first "|" part is the name; a third part, when present, is the text shown.
        String[] parts = text.split("\\|");
        String first = parts[0].trim();
        switch (tag) {
            case "b", "bold":
                return "**" + first + "**";
            case "i", "italic":
                return "*" + first + "*";
            case "note":
                return "*" + text + "*";
            case "dice", "damage":
                return first;
            case "scaledamage":
                // Shows the third part when there is one, otherwise the first.
                return parts.length > 2 ? parts[2] : first;
            case "hit":
                return first.startsWith("-") ? first : "+" + first;
            case "dc":
                return "DC " + first;
            case "h":
                return "*Hit:* ";
            case "atk":
                // The letters m, r and s mean melee, ranged and spell: "mw" gives "*Melee Weapon
                // Attack:*", and "mw,rw" gives "*Melee or Ranged Weapon Attack:*".
                return "*" + (first.contains("m") ? (first.contains("r") ? "Melee or Ranged" : "Melee") : "Ranged")
                        + (first.contains("s") ? " Spell" : " Weapon") + " Attack:*";
            case "recharge":
                // "{@recharge 5}" gives "(Recharge 5-6)", and an empty body gives "(Recharge 6)".
                return first.isEmpty() ? "(Recharge 6)" : "(Recharge " + first + "-6)";
            case "chance":
                return first + " percent";
            default:
                String shown = parts.length > 2 && !parts[2].isBlank() ? parts[2] : first;
                String[] link = LINKS.get(tag);
                if (link == null) {
                    tui.debugf("Tag {@%s %s} as text", tag, text);
                } else if (index.get(link[0], first) != null
                        || (tag.equals("item") && index.get("baseitem", first) != null)) {
                    // The link points to a sibling output folder and the slug of the name, and
                    // items also match base items. Unknown tags and targets missing from the index
                    // fall back to the shown text.
                    return "[" + shown + "](../" + link[1] + "/" + tui.slugify(first) + ".md)";
                }
                return shown;
        }
    }

    /** The image at this path under img/ of the 5etools folder, to be copied to img/ of the note's folder */
    ImageRef image(String folder, String name, String relative) {
        // A tools root that is not set counts as the image not being found.
        Path source = index.getToolsRoot() == null ? null : index.getToolsRoot().resolve("img").resolve(relative);
        if (source == null || !Files.isRegularFile(source)) {
            tui.warnf("Image of %s not found: img/%s", name, relative);
            return null;
        }
        // The copy is named after the slug of the note name and keeps the extension of the source
        // file.
        String path = "img/" + tui.slugify(name) + relative.substring(relative.lastIndexOf('.'));
        return new ImageRef(source, Path.of(folder, path), path);
    }

    /** "PHB p. 241" */
    String source(JsonNode node) {
        String source = node.path("source").asText();
        // The page is added only when the node has one.
        return node.has("page") ? source + " p. " + node.get("page").asText() : source;
    }

    /** Alignment letters as text: "neutral evil", "any alignment" */
    String alignment(JsonNode alignment) {
        List<String> words = new ArrayList<>();
        // ["N","E"] gives "neutral evil".
        alignment.forEach(a -> words.add(ALIGNMENTS.getOrDefault(a.asText(), a.asText())));
        return String.join(" ", words);
    }

    /** "30 ft., climb 40 ft., fly 80 ft." from a number or the speeds by mode */
    String speed(JsonNode speed) {
        if (speed.isNumber()) {
            return speed.asText() + " ft.";
        }
        List<String> speeds = new ArrayList<>();
        for (Iterator<Map.Entry<String, JsonNode>> it = speed.fields(); it.hasNext();) {
            Map.Entry<String, JsonNode> mode = it.next();
            // A mode's value is a number or {number, condition}; other values, such as booleans,
            // are skipped.
            JsonNode value = mode.getValue().has("number") ? mode.getValue().get("number") : mode.getValue();
            if (value.isNumber()) {
                String text = value.asText() + " ft." + (mode.getValue().has("condition")
                        ? " " + replaceText(mode.getValue().get("condition").asText())
                        : "");
                // Walk always goes first, without a label, even when it appears later in the JSON;
                // {walk:30, fly:{number:60, condition:"(hover)"}} gives "30 ft., fly 60 ft.
                // (hover)".
                speeds.add(mode.getKey().equals("walk") ? 0 : speeds.size(),
                        mode.getKey().equals("walk") ? text : mode.getKey() + " " + text);
            }
        }
        return String.join(", ", speeds);
    }

    /** The strings of an array, tags replaced, joined with a comma */
    String join(JsonNode values) {
        List<String> list = new ArrayList<>();
        // Non-text elements are rendered as entries; an empty array gives null.
        values.forEach(v -> list.add(v.isTextual() ? replaceText(v.asText()) : text(v)));
        return list.isEmpty() ? null : String.join(", ", list);
    }

    static String capitalize(String text) {
        // Empty text is returned as it is.
        return text.isEmpty() ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    /** Each word capitalized: "animal handling" to "Animal Handling", "half-elf" to "Half-Elf" */
    static String title(String text) {
        return WORD_START.matcher(text).replaceAll(m -> m.group(1) + m.group(2).toUpperCase());
    }

    static String ordinal(int n) {
        // A tens digit of 1 forces "th", so 11 to 13 give "11th" to "13th", while 21 gives "21st"
        // and 112 gives "112th".
        return n + (n % 100 / 10 == 1 ? "th" : switch (n % 10) {
            case 1 -> "st";
            case 2 -> "nd";
            case 3 -> "rd";
            default -> "th";
        });
    }
}
