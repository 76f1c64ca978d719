/*
 * Checks the item-property enum: lookup from short codes, its code and tag forms, which properties
 * count as mundane, and Markdown links whose form depends on what the index holds.
 */
package dev.daldavia.json5e.tools5e;

import static dev.daldavia.json5e.tools5e.Fixture.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PropertyEnumTest {

    @Test
    void codes() {
        assertEquals(PropertyEnum.VERSATILE, PropertyEnum.fromValue("V"));
        assertEquals(PropertyEnum.TWO_HANDED, PropertyEnum.fromValue("2H"));
        assertEquals(PropertyEnum.LOADING, PropertyEnum.fromValue("ld"));
        // An unknown code gives null rather than throwing.
        assertNull(PropertyEnum.fromValue("XX"));
        assertEquals("2H", PropertyEnum.TWO_HANDED.value());
        // The tag form is the lowercase, hyphenated name, while value() keeps the short code.
        assertEquals("two-handed", PropertyEnum.TWO_HANDED.tagValue());
        assertTrue(PropertyEnum.FINESSE.mundaneProperty());
        assertFalse(PropertyEnum.CURSED.mundaneProperty());
        assertFalse(PropertyEnum.SENTIENT.mundaneProperty());
    }

    @Test
    void markdownLink() {
        JsonIndex index = new JsonIndex();
        // With an empty index the link is just the display name.
        assertEquals("Versatile", PropertyEnum.VERSATILE.getMarkdownLink(index));
        index.importTree("items-base.json", json("{'itemProperty': [{'abbreviation': 'V'}, {'abbreviation': 'curse'}]}"));
        // Once an itemProperty entry with abbreviation V exists, the link points to an anchor on
        // the item-properties page.
        assertEquals("[Versatile](../rules/item-properties.md#Versatile)", PropertyEnum.VERSATILE.getMarkdownLink(index));
        // CURSED stays plain text even though an entry with abbreviation 'curse' was imported, and
        // FINESSE stays plain because it has no entry.
        assertEquals("Cursed", PropertyEnum.CURSED.getMarkdownLink(index));
        assertEquals("Finesse", PropertyEnum.FINESSE.getMarkdownLink(index));
    }
}
