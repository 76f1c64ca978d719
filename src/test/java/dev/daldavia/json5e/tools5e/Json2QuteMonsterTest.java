/*
 * Tests the parts of a monster stat block that Json2QuteMonster builds from 5etools JSON: ability
 * scores, speed, alignment, armor class and spellcasting.
 */
package dev.daldavia.json5e.tools5e;

import static dev.daldavia.json5e.tools5e.Fixture.json;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class Json2QuteMonsterTest {
    final Fixture fixture = new Fixture();
    final Json2QuteMonster converter = new Json2QuteMonster(fixture.index, fixture.tui);

    @Test
    void scoreModifier() {
        // The modifier is (score - 10) / 2 rounded down. So 8 gives -1, 11 gives +0, 1 gives -5
        // because -4.5 rounds down, and 27 gives +8; zero is shown as +0.
        assertEquals("8 (-1)", Json2QuteMonster.score(8));
        assertEquals("10 (+0)", Json2QuteMonster.score(10));
        assertEquals("11 (+0)", Json2QuteMonster.score(11));
        assertEquals("1 (-5)", Json2QuteMonster.score(1));
        assertEquals("27 (+8)", Json2QuteMonster.score(27));
    }

    @Test
    void speed() {
        // A bare number is the walk speed. In an object, walk comes first and the other modes
        // follow, with a fly condition such as (hover) after its number.
        assertEquals("25 ft.", converter.speed(json("25")));
        assertEquals("40 ft., climb 40 ft., fly 80 ft.", converter.speed(json("{'walk': 40, 'climb': 40, 'fly': 80}")));
        assertEquals("30 ft., fly 50 ft. (hover)",
                converter.speed(json("{'fly': {'number': 50, 'condition': '(hover)'}, 'walk': 30, 'canHover': true}")));
    }

    @Test
    void alignment() {
        // Alignment codes become words; A means any alignment and U means unaligned.
        assertEquals("neutral evil", converter.alignment(json("['N', 'E']")));
        assertEquals("any alignment", converter.alignment(json("['A']")));
        assertEquals("unaligned", converter.alignment(json("['U']")));
        assertEquals("neutral", converter.alignment(json("['N']")));
    }

    @Test
    void armorClass() {
        // Armor class entries are joined with commas; the items in a from list lose their tags and
        // go in brackets, and a condition follows its value.
        assertEquals("10", converter.armorClass(json("[10]")));
        assertEquals("15 (leather armor, shield)",
                converter.armorClass(json("[{'ac': 15, 'from': ['{@item leather armor|phb}', '{@item shield|phb}']}]")));
        assertEquals("12, 15 with mage armor",
                converter.armorClass(json("[12, {'ac': 15, 'condition': 'with {@spell mage armor}'}]")));
    }

    @Test
    void spellcasting() {
        // Daily keys ending in e read as each. Spell level 0 becomes Cantrips (at will), a count
        // of 1 takes the singular slot, and footer entries close the block.
        assertEquals("**Innate Spellcasting.** It casts DC 13.\n\n"
                + "- At will: light\n- 3/day each: bless, fly\n- 1/day: sleep\n"
                + "- Cantrips (at will): guidance\n- 1st level (3 slots): bless\n- 2nd level (1 slot): hold person\n\n"
                + "Footer.",
                converter.spellcasting(json("[{'name': 'Innate Spellcasting', 'headerEntries': ['It casts {@dc 13}.'],"
                        + "'will': ['{@spell light}'], 'daily': {'3e': ['{@spell bless}', '{@spell fly}'], '1': ['{@spell sleep}']},"
                        + "'spells': {'0': {'spells': ['{@spell guidance}']}, '1': {'slots': 3, 'spells': ['{@spell bless}']},"
                        + "'2': {'slots': 1, 'spells': ['{@spell hold person}']}}, 'footerEntries': ['Footer.']}]")));
    }
}
