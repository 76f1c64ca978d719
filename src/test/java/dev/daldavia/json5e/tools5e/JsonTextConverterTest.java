/*
 * Checks the converter that renders JSON entry trees as Markdown and rewrites inline {@tag ...}
 * markup. entryTypes covers one sample of each of many entry kinds, plus an unknown type that is
 * dropped with a warning. tags covers formatting tags, and links covers tags resolved against the
 * index into relative Markdown links, with plain text when the target is not indexed.
 */
package dev.daldavia.json5e.tools5e;

import static dev.daldavia.json5e.tools5e.Fixture.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class JsonTextConverterTest {
    final Fixture fixture = new Fixture();
    final JsonTextConverter converter = new JsonTextConverter(fixture.index, fixture.tui);

    @Test
    void entryTypes() {
        // Blocks are separated by blank lines. A name gets a period unless it already ends in
        // punctuation ("Why?", "Languages:"). Inline entries join with no separator, giving "ab".
        // Roll cells render as "2-3" for min 2 and max 3, and as "4" for exact 4. A dice tag in a
        // column label reduces to "d4". Insets and quotes become blockquotes, with the quote's
        // attribution after an em dash.
        assertEquals("First.\n\n"
                + "**Named.** One\n\nTwo\n\n"
                + "**Why?** Asked\n\n"
                + "Plain\n\n"
                + "- a\n- **Archery.** +2\n- **Languages:** Two of your choice\n\n"
                + "**Loose.** item\n\n"
                + "**Trait**\n\n| d4 | Trait |\n|---|---|\n| 1 | Calm |\n| 2-3 | Bold |\n| 4 | **Odd** |\n\n"
                + "> **Symptoms**\n>\n> It takes 1d4 days\n>\n> - x\n\n"
                + "> Two blades\n>\n> — An old saying\n\n"
                + "ab",
                converter.text(json("['First.',"
                        + "{'type': 'entries', 'name': 'Named', 'entries': ['One', 'Two']},"
                        + "{'type': 'section', 'name': 'Why?', 'entries': ['Asked']},"
                        + "{'type': 'entries', 'entries': ['Plain']},"
                        + "{'type': 'list', 'items': ['a', {'type': 'item', 'name': 'Archery', 'entry': '+2'},"
                        + "  {'type': 'item', 'name': 'Languages:', 'entries': ['Two of your choice']}]},"
                        + "{'type': 'item', 'name': 'Loose', 'entry': 'item'},"
                        + "{'type': 'table', 'caption': 'Trait', 'colLabels': ['{@dice d4}', 'Trait'], 'rows': ["
                        + "  ['1', 'Calm'], [{'type': 'cell', 'roll': {'min': 2, 'max': 3}}, 'Bold'],"
                        + "  [{'type': 'cell', 'roll': {'exact': 4}}, '{@b Odd}']]},"
                        + "{'type': 'inset', 'name': 'Symptoms', 'entries': ['It takes {@dice 1d4} days',"
                        + "  {'type': 'list', 'items': ['x']}]},"
                        + "{'type': 'quote', 'entries': ['Two blades'], 'by': 'An old saying'},"
                        + "{'type': 'inline', 'entries': ['a', 'b']},"
                        + "{'type': 'gallery', 'entries': ['skipped']}]")));
        // The gallery entry leaves nothing in the output; the error text doubles as the failure
        // message.
        assertTrue(fixture.err.toString().contains("Unknown entry type gallery"), fixture.err.toString());
    }

    @Test
    void tags() {
        // Each tag has its own rule: scaledamage keeps its last part (1d6), hit adds a sign (+4
        // and -1), a bare {@h} becomes "*Hit:* ", recharge 5 becomes "5-6" and a bare recharge
        // becomes 6, and nested tags resolve from the inside out.
        assertEquals("**bold** *it* 1d6 2d4 + 2 1d6 +4 -1 DC 12 *Hit:* 5 "
                + "*Melee Weapon Attack:* *Ranged Weapon Attack:* *Melee or Ranged Weapon Attack:* "
                + "(Recharge 5-6) (Recharge 6) 25 percent *a note* Perception **nested 1d4**",
                converter.replaceText("{@b bold} {@i it} {@dice 1d6} {@damage 2d4 + 2} {@scaledamage 8d6|3-9|1d6} "
                        + "{@hit 4} {@hit -1} {@dc 12} {@h}5 {@atk mw} {@atk rw} {@atk mw,rw} "
                        + "{@recharge 5} {@recharge} {@chance 25} {@note a note} {@skill Perception} "
                        + "{@b nested {@dice 1d4}}"));
    }

    @Test
    void links() {
        // Only Fireball, Shield and Blinded are indexed, so leather armor and sanctuary have
        // nothing to link to.
        fixture.index.importTree("test.json", json("{'spell': [{'name': 'Fireball', 'source': 'PHB'}],"
                + "'baseitem': [{'name': 'Shield', 'source': 'PHB'}], 'condition': [{'name': 'Blinded'}]}"));
        // The lookup matches "fireball" to "Fireball". A third pipe part overrides the link text,
        // and an empty source part is allowed. Targets that are not indexed fall back to their
        // display text.
        assertEquals("[fireball](../spells/fireball.md) [shields](../items/shield.md) "
                + "[blind](../rules/blinded.md) light sanctuary",
                converter.replaceText("{@spell fireball} {@item shield|phb|shields} {@condition Blinded||blind} "
                        + "{@item leather armor|phb|light} {@spell sanctuary}"));
    }
}
