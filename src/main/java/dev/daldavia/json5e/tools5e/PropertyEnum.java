/*
 * Maps item property codes from the data to constants that carry a display name and a flag for
 * whether the property is mundane. fromValue turns a code into a constant, and the display name is
 * then used for both tag slugs and Markdown links into the item-properties rules note.
 */
package dev.daldavia.json5e.tools5e;

import io.quarkus.qute.TemplateData;

/** Item properties: the weapon properties by their 5etools codes, and the properties of magic items */
@TemplateData(namespace = "PropertyEnum")
public enum PropertyEnum {
    AMMUNITION("A", "Ammunition"),
    AMMUNITION_FUTURISTIC("AF", "Ammunition (futuristic)"),
    BURST_FIRE("BF", "Burst Fire"),
    FINESSE("F", "Finesse"),
    HEAVY("H", "Heavy"),
    LIGHT("L", "Light"),
    LOADING("LD", "Loading"),
    REACH("R", "Reach"),
    RELOAD("RLD", "Reload"),
    SPECIAL("S", "Special"),
    THROWN("T", "Thrown"),
    TWO_HANDED("2H", "Two-Handed"),
    VERSATILE("V", "Versatile"),
    /**
     * Only these two constants pass false, so getMarkdownLink always returns their plain name.
     */
    CURSED("curse", "Cursed", false),
    SENTIENT("sentient", "Sentient", false);

    private final String code;
    public final String longName;
    private final boolean mundane;

    PropertyEnum(String code, String longName) {
        this(code, longName, true);
    }

    PropertyEnum(String code, String longName, boolean mundane) {
        this.code = code;
        this.longName = longName;
        this.mundane = mundane;
    }

    public String value() {
        return code;
    }

    public boolean mundaneProperty() {
        return mundane;
    }

    public String tagValue() {
        // For example, "Ammunition (futuristic)" is lowercased, each run of other characters
        // becomes one dash to give "ammunition-futuristic-", and the trailing dash is stripped.
        return longName.toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    /** A link to its definition in the item-properties note, when the index holds it; else its name */
    public String getMarkdownLink(JsonIndex index) {
        if (mundane && index.get("itemProperty", code) != null) {
            // Only spaces are encoded in the anchor, so "Burst Fire" becomes "Burst%20Fire" while
            // other characters stay as written.
            return "[" + longName + "](../rules/item-properties.md#" + longName.replace(" ", "%20") + ")";
        }
        return longName;
    }

    static PropertyEnum fromValue(String value) {
        for (PropertyEnum p : values()) {
            // The match ignores case, so "f" and "F" both give FINESSE; a null or unknown code
            // matches nothing and falls through to null.
            if (p.code.equalsIgnoreCase(value)) {
                return p;
            }
        }
        return null;
    }
}
