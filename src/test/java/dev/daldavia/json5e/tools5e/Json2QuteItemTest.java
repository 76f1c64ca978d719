/*
 * Tests the static item helpers that build the type line, cost, weight and damage text from
 * 5etools item JSON.
 */
package dev.daldavia.json5e.tools5e;

import static dev.daldavia.json5e.tools5e.Fixture.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class Json2QuteItemTest {

    @Test
    void detail() {
        // A base item names the kind, taken from the type argument, with the base item in
        // brackets. The rarity follows, and a string reqAttune is added after requires attunement.
        assertEquals("Weapon (longsword), uncommon (requires attunement)", Json2QuteItem.detail(
                json("{'baseItem': 'longsword|phb', 'rarity': 'uncommon', 'reqAttune': true}"), "melee weapon"));
        assertEquals("Armor (plate), rare (requires attunement by a cleric)", Json2QuteItem.detail(
                json("{'baseItem': 'plate|phb', 'rarity': 'rare', 'reqAttune': 'by a cleric'}"), "heavy armor"));
        // Rarity none is left out, and without a base item the weapon category leads.
        assertEquals("Simple melee weapon", Json2QuteItem.detail(
                json("{'weaponCategory': 'simple', 'rarity': 'none'}"), "melee weapon"));
        assertEquals("Potion, common", Json2QuteItem.detail(json("{'rarity': 'common'}"), "potion"));
        assertEquals("Heavy armor", Json2QuteItem.detail(json("{}"), "heavy armor"));
    }

    @Test
    void costAndWeight() {
        // Values are in copper: 5000 gives 50 gp and 5 stays 5 cp, while 250, not a whole number
        // of gold, gives 25 sp.
        assertEquals("50 gp", Json2QuteItem.cost(json("5000")));
        assertEquals("25 sp", Json2QuteItem.cost(json("250")));
        assertEquals("5 cp", Json2QuteItem.cost(json("5")));
        // A missing node, as path returns it, gives null for both cost and weight.
        assertNull(Json2QuteItem.cost(json("{}").path("value")));
        assertEquals("0.5 lb.", Json2QuteItem.weight(json("0.5")));
        assertEquals("3 lb.", Json2QuteItem.weight(json("3")));
        assertNull(Json2QuteItem.weight(json("{}").path("weight")));
    }

    @Test
    void damage() {
        // Damage type codes become words, dmg2 is shown as the versatile die, and an item with no
        // dmg1 gives null.
        assertEquals("1d8 slashing (versatile 1d10)",
                Json2QuteItem.damage(json("{'dmg1': '1d8', 'dmgType': 'S', 'dmg2': '1d10'}")));
        assertEquals("1d4 piercing", Json2QuteItem.damage(json("{'dmg1': '1d4', 'dmgType': 'P'}")));
        assertEquals("1d6 force", Json2QuteItem.damage(json("{'dmg1': '1d6', 'dmgType': 'O'}")));
        assertNull(Json2QuteItem.damage(json("{'ac': 16}")));
    }
}
