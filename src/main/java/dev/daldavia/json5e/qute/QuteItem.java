/*
 * Item note data built by Json2QuteItem: detail, cost, weight, damage and armor are finished
 * strings such as "15 gp" or "AC 18"; cost, weight, damage and armor are null when the item lacks
 * them. properties also carries the cursed and sentient flags, and index gives the template the
 * whole JsonIndex.
 */
package dev.daldavia.json5e.qute;

import java.util.List;

import dev.daldavia.json5e.tools5e.JsonIndex;
import dev.daldavia.json5e.tools5e.PropertyEnum;

/** An item, magic or mundane */
public class QuteItem extends QuteNote {
    public final String detail;
    public final String cost;
    public final String weight;
    public final String damage;
    public final String armor;
    public final List<PropertyEnum> properties;
    public final JsonIndex index;

    public QuteItem(String name, String source, String text, List<String> tags, String detail, String cost, String weight, String damage, String armor, List<PropertyEnum> properties, JsonIndex index) {
        super(name, source, text, tags);
        this.detail = detail;
        this.cost = cost;
        this.weight = weight;
        this.damage = damage;
        this.armor = armor;
        this.properties = properties;
        this.index = index;
    }
}
