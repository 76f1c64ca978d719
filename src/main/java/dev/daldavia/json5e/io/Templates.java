/*
 * Renders notes to Markdown with Qute. The built-in templates are injected by field name, and
 * setCustomTemplates parses user files into a map keyed by those same names. Every render call
 * looks in that map first and falls back to the injected template, so custom files apply only to
 * renders after setCustomTemplates runs. Note templates get the note as resource; the index
 * template gets title and resources.
 */
package dev.daldavia.json5e.io;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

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
import io.quarkus.qute.Engine;
import io.quarkus.qute.Template;

@ApplicationScoped
public class Templates {
    /**
     * Used only to parse the custom template files.
     */
    @Inject
    Engine engine;

    @Inject
    Json5eTui tui;

    /**
     * Quarkus resolves each injected Template by its field name, so these names double as the ids
     * in TemplatePaths and in the render calls; renaming a field changes which built-in file is
     * loaded.
     */
    @Inject
    Template background2md;
    @Inject
    Template class2md;
    @Inject
    Template deity2md;
    @Inject
    Template feat2md;
    @Inject
    Template index;
    @Inject
    Template item2md;
    @Inject
    Template monster2md;
    @Inject
    Template name2md;
    @Inject
    Template note2md;
    @Inject
    Template race2md;
    @Inject
    Template spell2md;
    @Inject
    Template subclass2md;

    /**
     * Filled only by setCustomTemplates; a later file for the same id replaces an earlier one.
     */
    private final Map<String, Template> customTemplates = new HashMap<>();

    /** Parses each custom template with the engine; it replaces the built-in template of the same id */
    public void setCustomTemplates(TemplatePaths paths) {
        paths.customTemplates().forEach((id, path) -> {
            try {
                customTemplates.put(id, engine.parse(Files.readString(path)));
                tui.verbosef("Using template %s for %s", path, id);
            } catch (IOException e) {
                // The forEach lambda cannot throw a checked exception, so a read failure is
                // rethrown unchecked; it stops at that file and keeps the templates already
                // parsed.
                throw new UncheckedIOException(e);
            }
        });
    }

    public String renderIndex(String title, Collection<MarkdownWriter.FileMap> filemaps) {
        return customTemplates.getOrDefault("index", index)
                .data("title", title)
                .data("resources", filemaps)
                .render();
    }

    public String renderBackground(QuteBackground background) {
        return render("background2md", background2md, background);
    }

    public String renderClass(QuteClass qc) {
        return render("class2md", class2md, qc);
    }

    public String renderDeity(QuteDeity deity) {
        return render("deity2md", deity2md, deity);
    }

    public String renderFeat(QuteFeat feat) {
        return render("feat2md", feat2md, feat);
    }

    public String renderItem(QuteItem item) {
        return render("item2md", item2md, item);
    }

    public String renderMonster(QuteMonster monster) {
        return render("monster2md", monster2md, monster);
    }

    public String renderName(QuteName name) {
        return render("name2md", name2md, name);
    }

    public String renderNote(QuteNote note) {
        return render("note2md", note2md, note);
    }

    public String renderRace(QuteRace race) {
        return render("race2md", race2md, race);
    }

    public String renderSpell(QuteSpell spell) {
        return render("spell2md", spell2md, spell);
    }

    public String renderSubclass(QuteSubclass subclass) {
        return render("subclass2md", subclass2md, subclass);
    }

    private String render(String id, Template template, Object resource) {
        // With --spell given, "spell2md" is in the map and its parsed file is used instead of the
        // injected spell2md.
        return customTemplates.getOrDefault(id, template)
                .data("resource", resource)
                .render();
    }
}
