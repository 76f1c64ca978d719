/*
 * Class note data with strings already formatted by Json2QuteClass: hitDice reads like "1d10 per
 * fighter level", subclasses holds Markdown links to each subclass note, and skills is null when
 * the class lists none.
 */
package dev.daldavia.json5e.qute;

import java.util.List;

/** A class with its features */
public class QuteClass extends QuteNote {
    public final String hitDice;
    public final String savingThrows;
    public final String armor;
    public final String weapons;
    public final String skills;
    public final List<String> subclasses;

    public QuteClass(String name, String source, String text, List<String> tags, String hitDice, String savingThrows, String armor, String weapons, String skills, List<String> subclasses) {
        super(name, source, text, tags);
        this.hitDice = hitDice;
        this.savingThrows = savingThrows;
        this.armor = armor;
        this.weapons = weapons;
        this.skills = skills;
        this.subclasses = subclasses;
    }
}
