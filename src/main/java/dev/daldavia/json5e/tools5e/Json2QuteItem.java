/*
 * Builds item notes from item and base-item entries, plus one rules note that gathers every item
 * property definition. build maps the type and damage codes to words, collects property flags, and
 * formats detail, cost, weight, damage and armor through the static helpers; cost, weight, damage
 * and armor come back null when the item lacks the data.
 */
package dev.daldavia.json5e.tools5e;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;

import dev.daldavia.json5e.io.Json5eTui;
import dev.daldavia.json5e.qute.QuteItem;
import dev.daldavia.json5e.qute.QuteNote;

public class Json2QuteItem extends JsonTextConverter {
    /**
     * Item type codes; build falls back to the raw code, and a missing type becomes an empty
     * string.
     */
    static final Map<String, String> TYPES = Map.ofEntries(Map.entry("M", "melee weapon"),
            Map.entry("R", "ranged weapon"), Map.entry("A", "ammunition"), Map.entry("LA", "light armor"),
            Map.entry("MA", "medium armor"), Map.entry("HA", "heavy armor"), Map.entry("S", "shield"),
            Map.entry("P", "potion"), Map.entry("RG", "ring"), Map.entry("RD", "rod"), Map.entry("WD", "wand"),
            Map.entry("ST", "staff"), Map.entry("SC", "scroll"), Map.entry("W", "wondrous item"),
            Map.entry("G", "adventuring gear"), Map.entry("$", "treasure"));
    static final Map<String, String> DAMAGE_TYPES = Map.ofEntries(Map.entry("A", "acid"),
            Map.entry("B", "bludgeoning"), Map.entry("C", "cold"), Map.entry("F", "fire"), Map.entry("O", "force"),
            Map.entry("L", "lightning"), Map.entry("N", "necrotic"), Map.entry("P", "piercing"),
            Map.entry("I", "poison"), Map.entry("Y", "psychic"), Map.entry("R", "radiant"),
            Map.entry("S", "slashing"), Map.entry("T", "thunder"));

    public Json2QuteItem(JsonIndex index, Json5eTui tui) {
        super(index, tui);
    }

    public QuteItem build(JsonNode item) {
        String type = TYPES.getOrDefault(item.path("type").asText(), item.path("type").asText());
        List<PropertyEnum> properties = new ArrayList<>();
        for (JsonNode code : item.path("property")) {
            // An unrecognized property code is logged at debug level and dropped.
            PropertyEnum property = PropertyEnum.fromValue(code.asText());
            if (property == null) {
                tui.debugf("Unknown item property %s (%s)", code.asText(), item.path("name").asText());
            } else {
                properties.add(property);
            }
        }
        // The curse and sentient flags are appended after the listed properties.
        if (item.path("curse").asBoolean()) {
            properties.add(PropertyEnum.CURSED);
        }
        if (item.path("sentient").asBoolean()) {
            properties.add(PropertyEnum.SENTIENT);
        }
        // ac 18, strength 15 and stealth true give "AC 18, requires Strength 15, disadvantage on
        // Stealth checks"; no ac gives null.
        String armor = item.has("ac") ? "AC " + item.get("ac").asText()
                + (item.has("strength") ? ", requires Strength " + item.get("strength").asText() : "")
                + (item.path("stealth").asBoolean() ? ", disadvantage on Stealth checks" : "") : null;
        return new QuteItem(item.path("name").asText(), source(item), text(item.path("entries")),
                List.of("item/type/" + tui.slugify(type)), detail(item, type), cost(item.path("value")),
                weight(item.path("weight")), damage(item), armor, properties, index);
    }

    /** The item-property definitions as one note, a section each */
    public QuteNote itemProperties() {
        List<String> sections = new ArrayList<>();
        for (JsonNode property : index.elements("itemProperty")) {
            JsonNode entries = property.path("entries");
            JsonNode first = entries.path(0);
            // A property without its own name takes the name of its first entry.
            String name = property.has("name") ? property.get("name").asText() : first.path("name").asText();
            // When that first entry is named, its entries become the body; otherwise all entries
            // do.
            sections.add("## " + name + "\n\n" + text(first.has("name") ? first.path("entries") : entries));
        }
        // The source comes from the first property, so this needs at least one itemProperty
        // element; Json2Markdown checks for one before calling.
        return new QuteNote("Item Properties", source(index.elements("itemProperty").get(0)),
                String.join("\n\n", sections), List.of("rules/item-properties"));
    }

    /** "Weapon (longsword), uncommon (requires attunement)" */
    static String detail(JsonNode item, String type) {
        String detail = type;
        if (item.has("baseItem")) {
            // Only the part before the first bar is kept: "longsword|phb" gives "longsword", and a
            // melee weapon's detail becomes "weapon (longsword)".
            String base = item.get("baseItem").asText().split("\\|")[0];
            detail = (type.endsWith("weapon") ? "weapon" : type.endsWith("armor") ? "armor" : type) + " (" + base + ")";
        } else if (item.has("weaponCategory")) {
            detail = item.get("weaponCategory").asText() + " " + type;
        }
        // A missing rarity reads as "none" and is left out, the same as an explicit "none".
        String rarity = item.path("rarity").asText("none");
        if (!rarity.equals("none")) {
            detail += ", " + rarity;
        }
        JsonNode attune = item.path("reqAttune");
        // Text attunement is appended as given, so "by a wizard" gives "(requires attunement by a
        // wizard)"; a true flag gives the plain form.
        if (attune.isTextual()) {
            detail += " (requires attunement " + attune.asText() + ")";
        } else if (attune.asBoolean()) {
            detail += " (requires attunement)";
        }
        return capitalize(detail);
    }

    /** The value in copper pieces, in the largest coin that it is a whole number of: "15 gp" */
    static String cost(JsonNode value) {
        if (!value.isNumber()) {
            return null;
        }
        int cp = value.asInt();
        // The largest whole coin wins: 1500 gives "15 gp", 150 gives "15 sp", 25 gives "25 cp" and
        // 0 gives "0 gp"; asInt drops any fraction first.
        return cp % 100 == 0 ? cp / 100 + " gp" : cp % 10 == 0 ? cp / 10 + " sp" : cp + " cp";
    }

    static String weight(JsonNode weight) {
        if (!weight.isNumber()) {
            return null;
        }
        double lb = weight.asDouble();
        // Whole weights print without a decimal point: 3.0 gives "3 lb.", while 0.25 gives "0.25
        // lb.".
        return (lb == Math.floor(lb) ? String.valueOf((long) lb) : String.valueOf(lb)) + " lb.";
    }

    /** "1d8 slashing (versatile 1d10)" */
    static String damage(JsonNode item) {
        if (!item.has("dmg1")) {
            return null;
        }
        String type = item.path("dmgType").asText();
        // trim drops the trailing space when dmgType is missing, so "1d8" alone stays "1d8"; with
        // "S" it becomes "1d8 slashing", plus "(versatile 1d10)" when dmg2 is set.
        return (item.get("dmg1").asText() + " " + DAMAGE_TYPES.getOrDefault(type, type)).trim()
                + (item.has("dmg2") ? " (versatile " + item.get("dmg2").asText() + ")" : "");
    }
}
