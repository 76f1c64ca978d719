/*
 * Integration tests that launch the packaged application as a separate process and check exit
 * codes, console output and the Markdown files it writes. Each test converts the sample 5etools
 * folder, or single files from it, into a fresh temporary folder and searches the notes for
 * expected fragments with assertContains. The usage tests cover the help option and subcommand,
 * the completion script and the parameter errors that picocli reports with exit code 2. The
 * conversion tests cover each kind of note, their index notes and the copied images.
 */
package dev.daldavia.json5e;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import io.quarkus.test.junit.main.LaunchResult;
import io.quarkus.test.junit.main.QuarkusMainIntegrationTest;
import io.quarkus.test.junit.main.QuarkusMainLauncher;

/** Runs the runner jar as users do, on the sample 5etools folder */
@QuarkusMainIntegrationTest
class Json5eConvertCliIT {
    /**
     * Resolved against the test's working directory so that the paths passed to the launched
     * process are absolute.
     */
    static final Path TOOLS = Path.of("src/test/resources/5etools").toAbsolutePath();

    /**
     * A new empty folder for each test, used both as the output folder and to hold scratch input
     * files.
     */
    @TempDir
    Path out;

    @Test
    void usage(QuarkusMainLauncher launcher) {
        // The help option and the help subcommand must both exit with 0 and print the full usage,
        // which starts with the command header and lists every option, each template option and
        // both subcommands.
        for (String arg : new String[] { "--help", "help" }) {
            LaunchResult result = launcher.launch(arg);
            assertEquals(0, result.exitCode());
            String usage = result.getOutput();
            assertTrue(usage.startsWith("Convert 5etools data"), usage);
            for (String option : new String[] { "-o, --output=<dir>", "-v, --verbose", "-d, --debug", "-h, --help",
                    "<input>...", "--background=<file>", "--class=<file>", "--deity=<file>", "--feat=<file>",
                    "--index=<file>", "--item=<file>", "--monster=<file>", "--name=<file>", "--note=<file>",
                    "--race=<file>", "--spell=<file>", "--subclass=<file>", "completion", "help" }) {
                assertTrue(usage.contains(option), option);
            }
        }
    }

    @Test
    void completion(QuarkusMainLauncher launcher) {
        LaunchResult result = launcher.launch("completion");
        assertEquals(0, result.exitCode());
        // The completion subcommand prints a bash script whose completion function is named after
        // the command.
        assertTrue(result.getOutput().startsWith("#!/usr/bin/env bash"), result.getOutput());
        assertTrue(result.getOutput().contains("complete -F _complete_5e-convert"));
    }

    @Test
    void usageErrors(QuarkusMainLauncher launcher) throws IOException {
        // A missing input fails inside setInput during parsing, before any conversion.
        LaunchResult missingInput = launcher.launch("-o", out.toString(), "does-not-exist.json");
        assertEquals(2, missingInput.exitCode());
        assertTrue(missingInput.getErrorOutput().contains("Input not found: does-not-exist.json"));

        // An existing regular file given as the output is refused by setOutputPath.
        Path file = Files.writeString(out.resolve("file.txt"), "");
        LaunchResult outputFile = launcher.launch("-o", file.toString(), TOOLS.resolve("data/feats.json").toString());
        assertEquals(2, outputFile.exitCode());
        assertTrue(outputFile.getErrorOutput().contains("Output is not a folder"));

        // A missing template file is a usage error too, raised before call runs, so no spells
        // folder is written.
        LaunchResult missingTemplate = launcher.launch("-o", out.toString(), "--spell", "none.txt", TOOLS.toString());
        assertEquals(2, missingTemplate.exitCode());
        assertTrue(missingTemplate.getErrorOutput().contains("template not found: none.txt"));
        assertFalse(Files.exists(out.resolve("spells")));
    }

    @Test
    void spells(QuarkusMainLauncher launcher) throws IOException {
        // With -v the full sample folder must give 31 notes, exit code 0 and no ERROR on the error
        // stream, so adding or removing sample data changes that count.
        LaunchResult result = launcher.launch("-v", "-o", out.toString(), TOOLS.toString());
        assertEquals(0, result.exitCode(), result.getErrorOutput());
        assertTrue(result.getOutput().contains("Wrote 31 notes to " + out));
        assertFalse(result.getErrorOutput().contains("ERROR"), result.getErrorOutput());

        // Links between notes are relative to the note's own folder, as in ../spells/fireball.md,
        // and the index note is expected to list its notes in name order: Detect Magic, Fire Bolt,
        // Fireball.
        String fireball = read("spells/fireball.md");
        assertContains(fireball, "---\ntags:\n- spell/level/3\n- spell/school/evocation\n", "- spell/class/wizard\n",
                "\n# Fireball\n*3rd-level evocation*", "150 feet", "V, S, M (a tiny ball of bat guano and sulfur)",
                "Instantaneous", "Sorcerer, Wizard", "takes 8d6 fire damage",
                "**At Higher Levels.** When you cast", "increases by 1d6 for each", "*Source: PHB p. 241*");
        assertContains(read("spells/detect-magic.md"), "*1st-level divination (ritual)*",
                "Concentration, up to 10 minutes", "Self (30-foot radius)", "[fireball](../spells/fireball.md)");
        assertContains(read("spells/fire-bolt.md"), "*Evocation cantrip*");
        assertContains(read("spells/index.md"), "# Spells\n",
                "- [Detect Magic](detect-magic.md)\n- [Fire Bolt](fire-bolt.md)\n- [Fireball](fireball.md)\n");
    }

    @Test
    void customTemplate(QuarkusMainLauncher launcher) throws IOException {
        // The custom spell template replaces the whole spell note, so fireball.md holds only the
        // rendered line, while items keep the built-in template.
        Path template = Files.writeString(out.resolve("my.txt"), "{resource.name} custom");
        LaunchResult result = launcher.launch("-o", out.resolve("notes").toString(), "--spell", template.toString(),
                TOOLS.toString());
        assertEquals(0, result.exitCode(), result.getErrorOutput());
        assertEquals("Fireball custom", read("notes/spells/fireball.md"));
        assertContains(read("notes/items/dagger.md"), "# Dagger");
    }

    @Test
    void brokenInput(QuarkusMainLauncher launcher) throws IOException {
        // The JSON stops after the opening bracket. Reading it fails with exit code 1, yet
        // feats.json, given after it, is still converted.
        Path broken = Files.writeString(out.resolve("broken.json"), "{\"spell\": [");
        LaunchResult result = launcher.launch("-o", out.resolve("notes").toString(), broken.toString(),
                TOOLS.resolve("data/feats.json").toString());
        assertEquals(1, result.exitCode());
        assertTrue(result.getErrorOutput().contains("Unable to read " + broken), result.getErrorOutput());
        assertTrue(Files.exists(out.resolve("notes/feats/alert.md")));
    }

    @Test
    void items(QuarkusMainLauncher launcher) throws IOException {
        assertEquals(0, launcher.launch("-o", out.toString(), TOOLS.toString()).exitCode());
        // With the whole folder, item properties link to anchors in rules/item-properties.md, and
        // the sample gives six entries in the item index.
        assertContains(read("items/sword-of-vengeance.md"), "- item/property/versatile\n",
                "*Weapon (longsword), uncommon (requires attunement)*", "1d8 slashing", "1d10",
                "[Versatile](../rules/item-properties.md#Versatile), Cursed\n", "**Curse.** This sword is cursed");
        assertContains(read("items/potion-of-healing.md"), "*Potion, common*", "50 gp", "0.5 lb.", "2d4 + 2");
        assertContains(read("items/dagger.md"), "[Finesse](../rules/item-properties.md#Finesse), "
                + "[Light](../rules/item-properties.md#Light), [Thrown](../rules/item-properties.md#Thrown)");
        assertContains(read("items/chain-mail.md"), "*Heavy armor*", "AC 16", "Strength 13");
        assertContains(read("items/bag-of-holding.md"), "\n\n- The bag can hold up to 500 pounds",
                "\n- Retrieving an item");
        assertContains(read("rules/item-properties.md"), "\n## Finesse\n\nWhen making an attack");
        assertEquals(6, read("items/index.md").lines().filter(l -> l.startsWith("- [")).count());

        // Given items.json alone, the same properties appear as plain text with no links.
        assertEquals(0, launcher.launch("-o", out.resolve("alone").toString(),
                TOOLS.resolve("data/items.json").toString()).exitCode());
        assertContains(read("alone/items/sword-of-vengeance.md"), "- **Properties:** Versatile, Cursed\n");
    }

    @Test
    void monsters(QuarkusMainLauncher launcher) throws IOException {
        assertEquals(0, launcher.launch("-o", out.toString(), TOOLS.toString()).exitCode());
        assertContains(read("bestiary/goblin.md"), "- monster/type/humanoid\n- monster/cr/1-4\n",
                "*Small humanoid (goblinoid), neutral evil*", "![Goblin](img/goblin.webp)",
                "15 (leather armor, shield)", "7 (2d6)", "30 ft.", "| 8 (-1) | 14 (+2) |", "Stealth +6",
                "darkvision 60 ft., passive Perception 9", "Common, Goblin", "1/4", "**Nimble Escape.**",
                "*Melee Weapon Attack:* +4 to hit", "*Hit:* 5 (1d6 + 2) slashing damage",
                "```statblock\nname: Goblin\n");
        // Files.mismatch returns -1 when both files are identical, so the token is copied byte for
        // byte, renamed from Goblin.webp to goblin.webp under bestiary/img.
        assertEquals(-1, Files.mismatch(TOOLS.resolve("img/bestiary/tokens/MM/Goblin.webp"),
                out.resolve("bestiary/img/goblin.webp")));
        assertContains(read("bestiary/acolyte.md"), "any alignment", "**Spellcasting.** The acolyte",
                "- Cantrips (at will): light, sacred flame, thaumaturgy\n- 1st level (3 slots): bless");
        assertContains(read("bestiary/adult-red-dragon.md"), "*Huge dragon, chaotic evil*",
                "40 ft., climb 40 ft., fly 80 ft.", "Dex +6", "**Damage Immunities:** fire",
                "**Fire Breath (Recharge 5-6).**", "## Legendary Actions\n\n**Detect.**");
    }

    @Test
    void classes(QuarkusMainLauncher launcher) throws IOException {
        assertEquals(0, launcher.launch("-o", out.toString(), TOOLS.toString()).exitCode());
        assertContains(read("classes/fighter.md"), "1d10 per fighter level", "Strength, Constitution",
                "light, medium, heavy, shields", "simple, martial", "Choose 2 from Acrobatics, Animal Handling, "
                        + "Athletics, History, Insight, Intimidation, Perception, Survival",
                "## Level 1: Fighting Style\n", "**Archery.**", "## Level 1: Second Wind\n\n",
                "regain hit points equal to 1d10", "## Level 3: Martial Archetype\n", "(fighter-champion.md)");
        // A subclass note is named after its class and subclass, and the class index lists it by
        // its own name, so Champion comes before Fighter.
        assertContains(read("classes/fighter-champion.md"), "[Fighter](fighter.md)",
                "## Level 3: Improved Critical\n");
        assertContains(read("classes/index.md"), "- [Champion](fighter-champion.md)\n- [Fighter](fighter.md)\n");
    }

    @Test
    void races(QuarkusMainLauncher launcher) throws IOException {
        assertEquals(0, launcher.launch("-o", out.toString(), TOOLS.toString()).exitCode());
        assertContains(read("races/dwarf.md"), "Con +2", "Medium", "25 ft.", "**Dwarven Resilience.**");
        // The subrace note carries its race's traits as well as its own, with the ability bonuses
        // of both.
        assertContains(read("races/dwarf-hill.md"), "\n# Dwarf (Hill)\n", "Con +2, Wis +1",
                "**Dwarven Resilience.**", "**Dwarven Toughness.**");
        assertContains(read("races/tiefling.md"), "Int +1, Cha +2");
    }

    @Test
    void backgrounds(QuarkusMainLauncher launcher) throws IOException {
        assertEquals(0, launcher.launch("-o", out.toString(), TOOLS.toString()).exitCode());
        assertContains(read("backgrounds/acolyte.md"), "- **Skill Proficiencies:** Insight, Religion\n");
        // A table row whose roll covers several values is labelled with a range, as 3-4.
        assertContains(read("backgrounds/sailor.md"), "**Personality Trait**\n\n| d4 | Personality Trait |",
                "\n| 1 | My friends", "\n| 2 | I work hard", "\n| 3-4 | I enjoy sailing");
    }

    @Test
    void feats(QuarkusMainLauncher launcher) throws IOException {
        assertEquals(0, launcher.launch("-o", out.toString(), TOOLS.toString()).exitCode());
        assertContains(read("feats/grappler.md"), "*Prerequisite: Strength 13 or higher*");
        assertContains(read("feats/elven-accuracy.md"), "*Prerequisite: Elf or Half-Elf*");
        // A feat with no prerequisite gets no prerequisite line at all.
        assertFalse(read("feats/alert.md").contains("Prerequisite"));
    }

    @Test
    void deities(QuarkusMainLauncher launcher) throws IOException {
        assertEquals(0, launcher.launch("-o", out.toString(), TOOLS.toString()).exitCode());
        assertContains(read("deities/tyr.md"), "*Forgotten Realms, god of justice*", "Lawful Good", "War",
                "Balanced scales on a warhammer", "![Tyr](img/tyr.png)");
        assertEquals(-1, Files.mismatch(TOOLS.resolve("img/deities/Tyr.png"), out.resolve("deities/img/tyr.png")));
        // Bane's symbol image is not in the sample folder, so its note has no image.
        assertFalse(read("deities/bane.md").contains("!["));

        // A plain file named img blocks the image folder, so copying fails with exit code 1 while
        // tyr.md is still written.
        Path blocked = Files.createDirectories(out.resolve("blocked/deities"));
        Files.writeString(blocked.resolve("img"), "");
        LaunchResult result = launcher.launch("-o", out.resolve("blocked").toString(), TOOLS.toString());
        assertEquals(1, result.exitCode());
        assertTrue(result.getErrorOutput().contains("Unable to copy"), result.getErrorOutput());
        assertTrue(Files.exists(blocked.resolve("tyr.md")));
    }

    @Test
    void names(QuarkusMainLauncher launcher) throws IOException {
        assertEquals(0, launcher.launch("-o", out.toString(), TOOLS.toString()).exitCode());
        // Each name table becomes its own section, with a roll range for each result.
        assertContains(read("names/dwarf.md"), "\n# Dwarf Names\n",
                "## Female\n\n| d10 | Name |\n|---|---|\n| 1-5 | Anbera |\n| 6-10 | Artin |", "## Male\n\n| d10 | Name |");
    }

    @Test
    void rulesNotes(QuarkusMainLauncher launcher) throws IOException {
        assertEquals(0, launcher.launch("-o", out.toString(), TOOLS.toString()).exitCode());
        // Boxed entries come out as Markdown quotes, with a lone > line between their paragraphs.
        assertContains(read("rules/sewer-plague.md"), "> **Symptoms**\n>\n> It takes 1d4 days");
        assertContains(read("rules/flanking.md"), "> Two blades are better than one.\n>\n> — An old saying");
        assertContains(read("spells/detect-magic.md"), "[blinded](../rules/blinded.md)");
        assertContains(read("rules/index.md"), "- [Blinded](blinded.md)", "- [Flanking](flanking.md)",
                "- [Prone](prone.md)", "- [Sewer Plague](sewer-plague.md)", "- [Surprised](surprised.md)");
    }

    private String read(String file) throws IOException {
        return Files.readString(out.resolve(file));
    }

    /**
     * Checks each fragment on its own; the supplier builds the failure message, with the whole
     * note, only when a check fails.
     */
    private static void assertContains(String text, String... parts) {
        for (String part : parts) {
            assertTrue(text.contains(part), () -> "missing: " + part + "\nin:\n" + text);
        }
    }
}
