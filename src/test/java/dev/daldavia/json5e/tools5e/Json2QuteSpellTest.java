/*
 * Checks the formatters that turn spell JSON for level and school, casting time, range, components
 * and duration into stat-block text. levelText, range and duration are called statically, while
 * time and components go through a converter built on the fixture's index and tui.
 */
package dev.daldavia.json5e.tools5e;

import static dev.daldavia.json5e.tools5e.Fixture.json;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class Json2QuteSpellTest {
    final Fixture fixture = new Fixture();
    final Json2QuteSpell converter = new Json2QuteSpell(fixture.index, fixture.tui);

    @Test
    void level() {
        // Level 0 gives the capitalized school followed by "cantrip"; higher levels use an ordinal
        // and a lowercase school.
        assertEquals("Evocation cantrip", Json2QuteSpell.levelText(0, "evocation", false));
        // The ritual flag appends " (ritual)".
        assertEquals("1st-level divination (ritual)", Json2QuteSpell.levelText(1, "divination", true));
        assertEquals("2nd-level illusion", Json2QuteSpell.levelText(2, "illusion", false));
        assertEquals("3rd-level evocation", Json2QuteSpell.levelText(3, "evocation", false));
        assertEquals("9th-level conjuration", Json2QuteSpell.levelText(9, "conjuration", false));
    }

    @Test
    void castingTime() {
        // Unit 'bonus' expands to "bonus action".
        assertEquals("1 action", converter.time(json("[{'number': 1, 'unit': 'action'}]")));
        assertEquals("1 bonus action", converter.time(json("[{'number': 1, 'unit': 'bonus'}]")));
        // A number above 1 pluralizes the unit: 10 with 'minute' gives "10 minutes".
        assertEquals("10 minutes", converter.time(json("[{'number': 10, 'unit': 'minute'}]")));
        // A condition is appended after a comma.
        assertEquals("1 reaction, which you take when hit", converter.time(
                json("[{'number': 1, 'unit': 'reaction', 'condition': 'which you take when hit'}]")));
    }

    @Test
    void range() {
        assertEquals("150 feet", Json2QuteSpell.range(json("{'type': 'point', 'distance': {'type': 'feet', 'amount': 150}}")));
        // The plural unit name is made singular for an amount of 1: 'miles' with 1 gives "1 mile".
        assertEquals("1 mile", Json2QuteSpell.range(json("{'type': 'point', 'distance': {'type': 'miles', 'amount': 1}}")));
        // Touch and self carry no amount and map to a single capitalized word.
        assertEquals("Touch", Json2QuteSpell.range(json("{'type': 'point', 'distance': {'type': 'touch'}}")));
        assertEquals("Self", Json2QuteSpell.range(json("{'type': 'point', 'distance': {'type': 'self'}}")));
        // A radius range is shown as Self with a hyphenated singular size: 30 feet gives "30-foot
        // radius".
        assertEquals("Self (30-foot radius)",
                Json2QuteSpell.range(json("{'type': 'radius', 'distance': {'type': 'feet', 'amount': 30}}")));
        assertEquals("Special", Json2QuteSpell.range(json("{'type': 'special'}")));
    }

    @Test
    void components() {
        assertEquals("V, S, M (a tiny ball of bat guano and sulfur)",
                converter.components(json("{'v': true, 's': true, 'm': 'a tiny ball of bat guano and sulfur'}")));
        // For an object material only its text is printed; the cost value does not show up.
        assertEquals("V, M (a diamond worth 300 gp)",
                converter.components(json("{'v': true, 'm': {'text': 'a diamond worth 300 gp', 'cost': 30000}}")));
        // A material given as true prints a bare M with no parentheses.
        assertEquals("S, M", converter.components(json("{'s': true, 'm': true}")));
    }

    @Test
    void duration() {
        assertEquals("Instantaneous", Json2QuteSpell.duration(json("[{'type': 'instant'}]")));
        // The concentration flag turns the text into "Concentration, up to" followed by the amount
        // and unit.
        assertEquals("Concentration, up to 10 minutes", Json2QuteSpell.duration(
                json("[{'type': 'timed', 'duration': {'type': 'minute', 'amount': 10}, 'concentration': true}]")));
        assertEquals("1 hour", Json2QuteSpell.duration(json("[{'type': 'timed', 'duration': {'type': 'hour', 'amount': 1}}]")));
        assertEquals("Until dispelled", Json2QuteSpell.duration(json("[{'type': 'permanent', 'ends': ['dispel']}]")));
        // End conditions map to past participles and are joined with " or ".
        assertEquals("Until dispelled or triggered",
                Json2QuteSpell.duration(json("[{'type': 'permanent', 'ends': ['dispel', 'trigger']}]")));
        assertEquals("Special", Json2QuteSpell.duration(json("[{'type': 'special'}]")));
    }
}
