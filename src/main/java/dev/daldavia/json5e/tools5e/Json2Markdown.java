/*
 * Drives the conversion of the whole index into notes. writeFiles builds one converter per family,
 * all sharing the index and tui, turns each element of the matching types into a note, and passes
 * it to the writer with its folder. Monster tokens and deity images found along the way are
 * collected, so images is complete only after writeFiles returns. The families are written in a
 * fixed order: spells, items, bestiary, classes, races, then backgrounds, feats, deities, names
 * and rules.
 */
package dev.daldavia.json5e.tools5e;

import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.databind.JsonNode;

import dev.daldavia.json5e.io.Json5eTui;
import dev.daldavia.json5e.io.MarkdownWriter;
import dev.daldavia.json5e.qute.ImageRef;
import dev.daldavia.json5e.qute.QuteDeity;
import dev.daldavia.json5e.qute.QuteMonster;
import dev.daldavia.json5e.qute.QuteRace;

/** Converts each type of the index to its notes, and collects the images they show */
public class Json2Markdown {
    private final JsonIndex index;
    private final Json5eTui tui;
    private final List<ImageRef> images = new ArrayList<>();

    public Json2Markdown(JsonIndex index, Json5eTui tui) {
        this.index = index;
        this.tui = tui;
    }

    public void writeFiles(MarkdownWriter writer) {
        Json2QuteSpell spells = new Json2QuteSpell(index, tui);
        index.elements("spell").forEach(spell -> writer.write("spells", spells.build(spell)));

        Json2QuteItem items = new Json2QuteItem(index, tui);
        index.elements("item").forEach(item -> writer.write("items", items.build(item)));
        // Base items go through the same builder and into the same items folder as other items.
        index.elements("baseitem").forEach(item -> writer.write("items", items.build(item)));
        // itemProperties reads the first itemProperty element, so the combined note is written
        // only when there is at least one.
        if (!index.elements("itemProperty").isEmpty()) {
            writer.write("rules", items.itemProperties());
        }

        Json2QuteMonster monsters = new Json2QuteMonster(index, tui);
        for (JsonNode monster : index.elements("monster")) {
            QuteMonster qm = monsters.build(monster);
            writer.write("bestiary", qm);
            addImage(qm.token);
        }

        Json2QuteClass classes = new Json2QuteClass(index, tui);
        index.elements("class").forEach(cls -> writer.write("classes", classes.build(cls)));
        // Subclasses take a slug built from the class and subclass names instead of the note name.
        index.elements("subclass").forEach(sc -> writer.write("classes", classes.subclassSlug(sc), classes.buildSubclass(sc)));

        Json2QuteRace races = new Json2QuteRace(index, tui);
        index.elements("race").forEach(race -> writer.write("races", races.build(race)));
        for (JsonNode subrace : index.elements("subrace")) {
            QuteRace race = races.buildSubrace(subrace);
            // buildSubrace may return null; such subraces are skipped and nothing is written for
            // them.
            if (race != null) {
                writer.write("races", race);
            }
        }

        Json2QuteNote notes = new Json2QuteNote(index, tui);
        index.elements("background").forEach(bg -> writer.write("backgrounds", notes.buildBackground(bg)));
        index.elements("feat").forEach(feat -> writer.write("feats", notes.buildFeat(feat)));
        for (JsonNode deity : index.elements("deity")) {
            QuteDeity qd = notes.buildDeity(deity);
            writer.write("deities", qd);
            addImage(qd.image);
        }
        index.elements("name").forEach(name -> writer.write("names", notes.buildName(name)));
        // Conditions, diseases and variant rules all go to rules; the type tells buildNote which
        // kind it has.
        for (String type : List.of("condition", "disease", "variantrule")) {
            index.elements(type).forEach(note -> writer.write("rules", notes.buildNote(note, type)));
        }
    }

    /** The images of the notes written, to be copied beside them */
    public List<ImageRef> images() {
        return images;
    }

    private void addImage(ImageRef image) {
        if (image != null) {
            images.add(image);
        }
    }
}
