/*
 * Unit tests for Json5eTui's name slugs and its reading of 5etools folders, with each file name
 * the reader passes on collected in read.
 */
package dev.daldavia.json5e.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dev.daldavia.json5e.tools5e.Fixture;

class Json5eTuiTest {
    final Fixture fixture = new Fixture();
    final Json5eTui tui = fixture.tui;
    final List<String> read = new ArrayList<>();

    @Test
    void slugify() {
        // Slugs are lower case and drop straight and curly apostrophes; each run of spaces and
        // punctuation becomes one hyphen, and hyphens are trimmed from both ends.
        assertEquals("bigbys-hand", tui.slugify("Bigby's Hand"));
        assertEquals("tashas-hideous-laughter", tui.slugify("Tasha’s Hideous Laughter"));
        assertEquals("dwarf-hill", tui.slugify("Dwarf (Hill)"));
        assertEquals("fire-bolt-2", tui.slugify(" -Fire  Bolt #2! "));
    }

    @Test
    void read5eToolsFolder(@TempDir Path tools) throws IOException {
        Path data = Files.createDirectories(tools.resolve("data"));
        for (String file : List.of("a.json", "fluff-a.json", "foundry.json", "notes.txt", "spells/b.json",
                "bestiary/c.json", "class/d.json", "other/e.json")) {
            Files.createDirectories(data.resolve(file).getParent());
            Files.writeString(data.resolve(file), "{}");
        }
        // From the root or from the data folder alike, read5eTools reads the top-level JSON files,
        // except fluff- files and foundry.json, then the bestiary, class and spells folders in
        // that order. Other folders and non-JSON files are skipped.
        tui.read5eTools(tools, (name, node) -> read.add(name));
        assertEquals(List.of("a.json", "c.json", "d.json", "b.json"), read);

        read.clear();
        tui.read5eTools(data, (name, node) -> read.add(name));
        assertEquals(List.of("a.json", "c.json", "d.json", "b.json"), read);

        read.clear();
        // readDirectory reads whatever folder it is given.
        tui.readDirectory(data.resolve("other"), (name, node) -> read.add(name));
        assertEquals(List.of("e.json"), read);
    }

    @Test
    void brokenJson(@TempDir Path data) throws IOException {
        Path broken = Files.writeString(data.resolve("broken.json"), "{\"spell\": [");
        Files.writeString(data.resolve("good.json"), "{\"spell\": []}");
        assertThrows(IOException.class, () -> tui.readFile(broken, (name, node) -> read.add(name)));

        // A broken file does not stop the other files from being read: good.json is still passed
        // on and the error printed before the IOException is thrown.
        assertThrows(IOException.class, () -> tui.read5eTools(data, (name, node) -> read.add(name)));
        assertEquals(List.of("good.json"), read);
        assertTrue(fixture.err.toString().contains("Error: Unable to read " + broken), fixture.err.toString());
    }
}
