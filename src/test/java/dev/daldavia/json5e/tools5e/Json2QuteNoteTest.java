/*
 * Tests Json2QuteNote on feat prerequisites, on deity notes with their symbol images, and on the
 * rows of name tables.
 */
package dev.daldavia.json5e.tools5e;

import static dev.daldavia.json5e.tools5e.Fixture.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import dev.daldavia.json5e.qute.QuteDeity;

class Json2QuteNoteTest {
    final Fixture fixture = new Fixture();
    final Json2QuteNote converter = new Json2QuteNote(fixture.index, fixture.tui);

    @Test
    void prerequisite() {
        // Within one prerequisite object the parts are joined with commas, the abilities of one
        // object become alternatives sharing one score, and separate objects are joined with or.
        assertEquals("Strength 13 or higher", converter.prerequisite(json("[{'ability': [{'str': 13}]}]")));
        assertEquals("Strength or Dexterity 13 or higher",
                converter.prerequisite(json("[{'ability': [{'str': 13, 'dex': 13}]}]")));
        assertEquals("Elf or Half-Elf", converter.prerequisite(json("[{'race': [{'name': 'elf'}, {'name': 'half-elf'}]}]")));
        assertEquals("Dwarf (Hill), Level 4", converter.prerequisite(
                json("[{'race': [{'name': 'dwarf', 'subrace': 'hill'}], 'level': 4}]")));
        assertEquals("The ability to cast at least one spell or Proficiency with medium armor",
                converter.prerequisite(json("[{'spellcasting': true}, {'proficiency': [{'armor': 'medium'}]}]")));
        assertEquals("Psionics, Wearing no armor",
                converter.prerequisite(json("[{'psionics': true, 'other': 'Wearing no armor'}]")));
        // A missing node gives null, so the feat gets no prerequisite line.
        assertNull(converter.prerequisite(json("{}").path("prerequisite")));
    }

    @Test
    void deityAlignmentAndSymbol() {
        // Images resolve against the tools root, so it must be set before a deity is built.
        fixture.index.setToolsRoot(Path.of("src/test/resources/5etools"));
        QuteDeity tyr = converter.buildDeity(json("{'name': 'Tyr', 'alignment': ['L', 'G'],"
                + "'symbolImg': {'href': {'path': 'deities/Tyr.png'}}}"));
        assertEquals("Lawful Good", tyr.alignment);
        // The symbol goes to img under the deities folder with a lower-case slug name, and the
        // note links it relative to itself.
        assertEquals(Path.of("deities/img/tyr.png"), tyr.image.targetPath);
        assertEquals("img/tyr.png", tyr.image.path);

        // A symbol missing from the img folder leaves image null and is reported with its path
        // under img, but the deity note is still built.
        QuteDeity missing = converter.buildDeity(json("{'name': 'Bane', 'alignment': ['N'],"
                + "'symbolImg': {'href': {'path': 'deities/Bane.png'}}}"));
        assertEquals("Neutral", missing.alignment);
        assertNull(missing.image);
        assertTrue(fixture.err.toString().contains("Image of Bane not found: img/deities/Bane.png"));
    }

    @Test
    void nameTableRows() {
        // A range whose min equals its max shows one number.
        assertEquals("1-5", Json2QuteNote.rowLabel(json("{'min': 1, 'max': 5}")));
        assertEquals("6", Json2QuteNote.rowLabel(json("{'min': 6, 'max': 6}")));
        // Each table becomes a section headed by its option, with the dice expression heading the
        // roll column.
        assertEquals("## Male\n\n| d10 | Name |\n|---|---|\n| 1-5 | Adrik |\n| 6-10 | Alberich |",
                converter.buildName(json("{'name': 'Dwarf', 'tables': [{'option': 'Male', 'diceExpression': 'd10',"
                        + "'table': [{'min': 1, 'max': 5, 'result': 'Adrik'}, {'min': 6, 'max': 10, 'result': 'Alberich'}]}]}")).text);
    }
}
