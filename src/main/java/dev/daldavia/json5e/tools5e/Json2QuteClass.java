/*
 * Builds class and subclass notes from the index. build formats hit dice, saves and starting
 * proficiencies, and links to every subclass whose className matches; buildSubclass links back to
 * the class file. Both expand feature references through features, which looks each one up in the
 * index and turns it into a section, warning about any it cannot find.
 */
package dev.daldavia.json5e.tools5e;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.fasterxml.jackson.databind.JsonNode;

import dev.daldavia.json5e.io.Json5eTui;
import dev.daldavia.json5e.qute.QuteClass;
import dev.daldavia.json5e.qute.QuteSubclass;

public class Json2QuteClass extends JsonTextConverter {

    public Json2QuteClass(JsonIndex index, Json5eTui tui) {
        super(index, tui);
    }

    public QuteClass build(JsonNode cls) {
        String name = cls.path("name").asText();
        JsonNode hd = cls.path("hd");
        List<String> saves = new ArrayList<>();
        // Save codes are mapped through ABILITIES; an unknown code is kept as written.
        cls.path("proficiency").forEach(p -> saves.add(ABILITIES.getOrDefault(p.asText(), p.asText())));
        JsonNode proficiencies = cls.path("startingProficiencies");
        List<String> subclasses = new ArrayList<>();
        // Scans every subclass for each class, matching className while ignoring case, so
        // "fighter" matches class "Fighter".
        for (JsonNode subclass : index.elements("subclass")) {
            if (subclass.path("className").asText().equalsIgnoreCase(name)) {
                subclasses.add("[" + subclass.path("name").asText() + "](" + subclassSlug(subclass) + ".md)");
            }
        }
        // Hit dice join number and faces with the lower-cased class name: number 1 and faces 10
        // for Fighter give "1d10 per fighter level".
        return new QuteClass(name, source(cls), features(cls.path("classFeatures"), "classFeature"),
                List.of("class/" + tui.slugify(name)),
                hd.path("number").asText() + "d" + hd.path("faces").asText() + " per " + name.toLowerCase() + " level",
                String.join(", ", saves), join(proficiencies.path("armor")), join(proficiencies.path("weapons")),
                skills(proficiencies.path("skills")), subclasses);
    }

    public QuteSubclass buildSubclass(JsonNode subclass) {
        String className = subclass.path("className").asText();
        return new QuteSubclass(subclass.path("name").asText(), source(subclass),
                features(subclass.path("subclassFeatures"), "subclassFeature"),
                List.of("class/" + tui.slugify(className) + "/" + tui.slugify(subclass.path("name").asText())),
                className, tui.slugify(className) + ".md");
    }

    /** The note of a subclass: its class, then its name, "fighter-champion" */
    public String subclassSlug(JsonNode subclass) {
        return tui.slugify(subclass.path("className").asText() + " " + subclass.path("name").asText());
    }

    /**
     * A section for each feature, from references "Name|Class|ClassSource|Level" (class features) or
     * "Name|Class|ClassSource|Subclass|SubclassSource|Level" (subclass features), as strings or objects
     */
    String features(JsonNode references, String type) {
        List<String> sections = new ArrayList<>();
        for (JsonNode reference : references) {
            String ref = reference.isTextual() ? reference.asText() : reference.path(type).asText();
            // A limit of -1 keeps empty fields, so "Action Surge|Fighter||2" splits into four
            // parts with an empty source, not three.
            String[] parts = ref.split("\\|", -1);
            boolean subclass = type.equals("subclassFeature");
            String level = parts[parts.length - 1];
            // The lookup key drops the sources: "Action Surge|Fighter||2" becomes "Action
            // Surge|Fighter|2", and a subclass reference keys Name|Class|Subclass|Level. Too few
            // parts means no lookup and a warning.
            JsonNode feature = parts.length < (subclass ? 6 : 4) ? null
                    : index.get(type, String.join("|", parts[0], parts[1], subclass ? parts[3] + "|" + level : level));
            if (feature == null) {
                tui.warnf("Feature %s not found", ref);
            } else {
                String text = text(feature.path("entries"));
                // The heading reads like "## Level 2: Action Surge"; the body follows only when
                // the feature has text.
                sections.add("## Level " + level + ": " + parts[0] + (text.isEmpty() ? "" : "\n\n" + text));
            }
        }
        return String.join("\n\n", sections);
    }

    /** "Choose 2 from Acrobatics, Animal Handling", or the skills by name */
    static String skills(JsonNode skills) {
        List<String> list = new ArrayList<>();
        for (JsonNode skill : skills) {
            JsonNode choose = skill.path("choose");
            List<String> names = new ArrayList<>();
            // Without choose, the object's keys are the fixed skills, each passed through title.
            if (choose.isMissingNode()) {
                for (Iterator<String> it = skill.fieldNames(); it.hasNext();) {
                    names.add(title(it.next()));
                }
                list.add(String.join(", ", names));
            } else {
                choose.path("from").forEach(s -> names.add(title(s.asText())));
                list.add("Choose " + choose.path("count").asInt(1) + " from " + String.join(", ", names));
            }
        }
        // Several entries are joined with "; "; with none the result is null.
        return list.isEmpty() ? null : String.join("; ", list);
    }
}
