/*
 * Bestiary note data for the monster template. Each statblock part, from ac and hp through
 * legendary, is its own field, mostly a preformatted string, so a template can place or leave out
 * parts one by one. Json2QuteMonster builds it and Json2Markdown writes it to the bestiary folder.
 */
package dev.daldavia.json5e.qute;

import java.util.List;

/** A creature of the bestiary */
public class QuteMonster extends QuteNote {
    public final String description;
    public final String ac;
    public final String hp;
    public final String speed;
    public final List<String> scores;
    public final String saves;
    public final String skills;
    public final String immune;
    public final String resist;
    public final String vulnerable;
    public final String conditionImmune;
    public final String senses;
    public final String languages;
    public final String cr;
    public final String traits;
    public final String actions;
    public final String reactions;
    public final String legendary;
    /**
     * May be null; Json2Markdown adds it to the images to copy only when it is set.
     */
    public final ImageRef token;
    /**
     * A whole statblock as one string, kept alongside the separate parts.
     */
    public final String statblock;

    public QuteMonster(String name, String source, String text, List<String> tags, String description, String ac, String hp, String speed, List<String> scores, String saves, String skills, String immune, String resist, String vulnerable, String conditionImmune, String senses, String languages, String cr, String traits, String actions, String reactions, String legendary, ImageRef token, String statblock) {
        super(name, source, text, tags);
        this.description = description;
        this.ac = ac;
        this.hp = hp;
        this.speed = speed;
        this.scores = scores;
        this.saves = saves;
        this.skills = skills;
        this.immune = immune;
        this.resist = resist;
        this.vulnerable = vulnerable;
        this.conditionImmune = conditionImmune;
        this.senses = senses;
        this.languages = languages;
        this.cr = cr;
        this.traits = traits;
        this.actions = actions;
        this.reactions = reactions;
        this.legendary = legendary;
        this.token = token;
        this.statblock = statblock;
    }
}
