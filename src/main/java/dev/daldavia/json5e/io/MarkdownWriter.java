/*
 * Turns notes into Markdown files under the output folder, then writes one index per folder. write
 * picks a template by the note's runtime type, writes output/folder/slug.md, and records the
 * note's title and file name under its folder. writeIndexes renders each folder's recorded list,
 * so it covers only notes written before it runs. Write errors are logged and set the failed flag
 * instead of stopping the run, and count tracks the notes written.
 */
package dev.daldavia.json5e.io;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import dev.daldavia.json5e.qute.QuteBackground;
import dev.daldavia.json5e.qute.QuteClass;
import dev.daldavia.json5e.qute.QuteDeity;
import dev.daldavia.json5e.qute.QuteFeat;
import dev.daldavia.json5e.qute.QuteItem;
import dev.daldavia.json5e.qute.QuteMonster;
import dev.daldavia.json5e.qute.QuteName;
import dev.daldavia.json5e.qute.QuteNote;
import dev.daldavia.json5e.qute.QuteRace;
import dev.daldavia.json5e.qute.QuteSpell;
import dev.daldavia.json5e.qute.QuteSubclass;
import io.quarkus.qute.TemplateData;

/** Renders each note through the templates, writes it under the output folder, and the index of each folder */
public class MarkdownWriter {
    private final Path output;
    private final Templates templates;
    private final Json5eTui tui;
    /**
     * Recorded notes per folder; a TreeMap, so indexes are written in folder-name order.
     */
    private final Map<String, List<FileMap>> folders = new TreeMap<>();
    private int count;
    /**
     * Set by any failed note or index write and never cleared, so it stays true for the rest of
     * the run.
     */
    private boolean failed;

    public MarkdownWriter(Path output, Templates templates, Json5eTui tui) {
        this.output = output;
        this.templates = templates;
        this.tui = tui;
    }

    public void write(String folder, QuteNote note) {
        // The slug comes from the note's name through tui.slugify.
        write(folder, tui.slugify(note.name), note);
    }

    public void write(String folder, String slug, QuteNote note) {
        String fileName = slug + ".md";
        try {
            Path file = writeFile(folder, fileName, render(note));
            // Recorded only after the file is written, so a failed note never appears in an index.
            folders.computeIfAbsent(folder, k -> new ArrayList<>()).add(new FileMap(note.name, fileName));
            count++;
            tui.verbosef("Wrote %s", file);
        } catch (IOException | RuntimeException e) {
            tui.errorf(e, "Unable to write %s/%s", folder, fileName);
            failed = true;
        }
    }

    /** Writes index.md in each folder that has notes, the notes sorted by title */
    public void writeIndexes() {
        folders.forEach((folder, files) -> {
            files.sort(Comparator.comparing(f -> f.title));
            // The index title is the folder name with its first letter upper-cased: "spells"
            // becomes "Spells".
            String title = Character.toUpperCase(folder.charAt(0)) + folder.substring(1);
            try {
                writeFile(folder, "index.md", templates.renderIndex(title, files));
            } catch (IOException | RuntimeException e) {
                tui.errorf(e, "Unable to write %s/index.md", folder);
                failed = true;
            }
        });
    }

    public int count() {
        return count;
    }

    public boolean failed() {
        return failed;
    }

    private Path writeFile(String folder, String fileName, String content) throws IOException {
        Path dir = output.resolve(folder);
        // Creates the folder if needed; Files.writeString writes UTF-8 and replaces any existing
        // file of that name, so a rerun overwrites earlier output.
        Files.createDirectories(dir);
        return Files.writeString(dir.resolve(fileName), content);
    }

    private String render(QuteNote note) {
        // Each listed type extends QuteNote directly, so their order does not matter; a plain
        // QuteNote, such as the item-properties note, falls through to the rules-note template.
        if (note instanceof QuteSpell spell) {
            return templates.renderSpell(spell);
        } else if (note instanceof QuteItem item) {
            return templates.renderItem(item);
        } else if (note instanceof QuteMonster monster) {
            return templates.renderMonster(monster);
        } else if (note instanceof QuteClass qc) {
            return templates.renderClass(qc);
        } else if (note instanceof QuteSubclass subclass) {
            return templates.renderSubclass(subclass);
        } else if (note instanceof QuteRace race) {
            return templates.renderRace(race);
        } else if (note instanceof QuteBackground background) {
            return templates.renderBackground(background);
        } else if (note instanceof QuteFeat feat) {
            return templates.renderFeat(feat);
        } else if (note instanceof QuteDeity deity) {
            return templates.renderDeity(deity);
        } else if (note instanceof QuteName name) {
            return templates.renderName(name);
        }
        return templates.renderNote(note);
    }

    @TemplateData
    public static class FileMap {
        public final String title;
        public final String fileName;

        public FileMap(String title, String fileName) {
            this.title = title;
            this.fileName = fileName;
        }
    }
}
