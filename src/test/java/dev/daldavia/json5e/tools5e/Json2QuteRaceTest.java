/*
 * Checks race conversion: the static ability formatter that turns ability-bonus arrays into text,
 * and subrace building, which merges a subrace onto a parent race held in the fixture's index.
 * JUnit builds a new instance per test, so each test gets its own fixture, and an index import in
 * one test is not seen by another.
 */
package dev.daldavia.json5e.tools5e;

import static dev.daldavia.json5e.tools5e.Fixture.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import dev.daldavia.json5e.qute.QuteRace;

class Json2QuteRaceTest {
    final Fixture fixture = new Fixture();
    final Json2QuteRace converter = new Json2QuteRace(fixture.index, fixture.tui);

    @Test
    void abilityScores() {
        assertEquals("Int +1, Cha +2", Json2QuteRace.ability(json("[{'int': 1, 'cha': 2}]")));
        // Fixed bonuses come before the choose block, whose abbreviations are capitalized; the
        // input gives no amount for the choice, yet the text shows +1.
        assertEquals("Cha +2, Choose 2 from Str, Dex, Con (+1)",
                Json2QuteRace.ability(json("[{'cha': 2, 'choose': {'from': ['str', 'dex', 'con'], 'count': 2}}]")));
        assertEquals("Str -2", Json2QuteRace.ability(json("[{'str': -2}]")));
        // An empty array yields null rather than an empty string.
        assertNull(Json2QuteRace.ability(json("[]")));
    }

    @Test
    void subrace() {
        // The parent must be imported before buildSubrace, because size, speed and the Con bonus
        // all come from Dwarf.
        fixture.index.importTree("races.json", json("{'race': [{'name': 'Dwarf', 'size': ['M'], 'speed': 25,"
                + "'ability': [{'con': 2}], 'entries': ['Sturdy.']}]}"));
        QuteRace hill = converter.buildSubrace(json("{'name': 'Hill', 'raceName': 'Dwarf', 'source': 'PHB', 'page': 20,"
                + "'ability': [{'wis': 1}], 'entries': ['Tough.']}"));
        assertEquals("Dwarf (Hill)", hill.name);
        assertEquals("Con +2, Wis +1", hill.ability);
        assertEquals("Medium", hill.size);
        assertEquals("25 ft.", hill.speed);
        // Parent entries come first, and a blank line separates them from the subrace's own
        // entries.
        assertEquals("Sturdy.\n\nTough.", hill.text);

        // No Gnome is indexed, so the result is null and a skip message goes to the fixture's
        // error output.
        assertNull(converter.buildSubrace(json("{'name': 'Deep', 'raceName': 'Gnome'}")));
        assertTrue(fixture.err.toString().contains("Subrace Deep of Gnome skipped"));
    }
}
