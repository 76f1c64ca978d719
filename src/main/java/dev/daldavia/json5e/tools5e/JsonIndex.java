/*
 * Holds every imported 5etools entry in a map keyed by lower-cased "type|key", plus a list per
 * type in import order. importTree must run before get or elements can find anything, and the
 * first entry imported for a key wins. The key comes from the name for most types and from several
 * fields for features, subclasses, subraces and item properties.
 */
package dev.daldavia.json5e.tools5e;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;

/** The 5etools entries read, by type and by type and name (case-insensitive): the first source read wins */
public class JsonIndex {
    /**
     * Only these top-level arrays of a file are read.
     */
    static final List<String> TYPES = List.of("background", "baseitem", "class", "classFeature", "condition",
            "deity", "disease", "feat", "item", "itemProperty", "monster", "name", "race", "spell", "subclass",
            "subclassFeature", "subrace", "variantrule");

    private final Map<String, JsonNode> entries = new HashMap<>();
    private final Map<String, List<JsonNode>> byType = new HashMap<>();
    private Path toolsRoot;

    public void importTree(String fileName, JsonNode root) {
        for (String type : TYPES) {
            for (JsonNode node : root.path(type)) {
                // A duplicate key is ignored here and is left out of byType too, so both views
                // hold the same entries.
                if (entries.putIfAbsent(key(type, key(type, node)), node) == null) {
                    byType.computeIfAbsent(type, k -> new ArrayList<>()).add(node);
                }
            }
        }
    }

    /** The entry of this type by name; features by their reference, item properties by abbreviation */
    public JsonNode get(String type, String name) {
        return entries.get(key(type, name));
    }

    public List<JsonNode> elements(String type) {
        // A type that was never imported gives an empty list.
        return byType.getOrDefault(type, List.of());
    }

    /** The 5etools folder, under whose img/ the images are */
    public Path getToolsRoot() {
        return toolsRoot;
    }

    public void setToolsRoot(Path toolsRoot) {
        this.toolsRoot = toolsRoot;
    }

    private static String key(String type, String name) {
        // Locale.ROOT keeps the lower-casing independent of the default locale.
        return (type + "|" + name).toLowerCase(Locale.ROOT);
    }

    private static String key(String type, JsonNode node) {
        String name = node.path("name").asText();
        return switch (type) {
            // A class feature keys as "Rage|Barbarian|1", so get must be passed the same composite
            // name.
            case "classFeature" -> String.join("|", name, node.path("className").asText(), node.path("level").asText());
            case "subclassFeature" -> String.join("|", name, node.path("className").asText(),
                    node.path("subclassShortName").asText(), node.path("level").asText());
            case "subclass" -> String.join("|", name, node.path("className").asText());
            case "subrace" -> String.join("|", name, node.path("raceName").asText());
            case "itemProperty" -> node.path("abbreviation").asText();
            default -> name;
        };
    }
}
