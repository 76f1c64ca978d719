/*
 * Holds the optional command-line template files. picocli converts each option with ExistingFile
 * while it parses, so a path that is missing or is not a regular file fails the command before any
 * rendering. customTemplates then maps the options that were given to the ids Templates uses for
 * its built-in templates.
 */
package dev.daldavia.json5e.io;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import picocli.CommandLine.ITypeConverter;
import picocli.CommandLine.Option;
import picocli.CommandLine.TypeConversionException;

/** Custom templates given on the command line */
public class TemplatePaths {
    @Option(names = "--background", paramLabel = "<file>", converter = ExistingFile.class, description = "Template for backgrounds")
    Path background;

    /**
     * Named classTemplate because class is a Java keyword; its id is still class2md.
     */
    @Option(names = "--class", paramLabel = "<file>", converter = ExistingFile.class, description = "Template for classes")
    Path classTemplate;

    @Option(names = "--deity", paramLabel = "<file>", converter = ExistingFile.class, description = "Template for deities")
    Path deity;

    @Option(names = "--feat", paramLabel = "<file>", converter = ExistingFile.class, description = "Template for feats")
    Path feat;

    /**
     * The index template receives title and resources, where every other template receives a
     * single resource.
     */
    @Option(names = "--index", paramLabel = "<file>", converter = ExistingFile.class, description = "Template for the index notes")
    Path index;

    @Option(names = "--item", paramLabel = "<file>", converter = ExistingFile.class, description = "Template for items")
    Path item;

    @Option(names = "--monster", paramLabel = "<file>", converter = ExistingFile.class, description = "Template for monsters")
    Path monster;

    @Option(names = "--name", paramLabel = "<file>", converter = ExistingFile.class, description = "Template for name tables")
    Path name;

    @Option(names = "--note", paramLabel = "<file>", converter = ExistingFile.class, description = "Template for rules notes")
    Path note;

    @Option(names = "--race", paramLabel = "<file>", converter = ExistingFile.class, description = "Template for races")
    Path race;

    @Option(names = "--spell", paramLabel = "<file>", converter = ExistingFile.class, description = "Template for spells")
    Path spell;

    @Option(names = "--subclass", paramLabel = "<file>", converter = ExistingFile.class, description = "Template for subclasses")
    Path subclass;

    /** The custom templates by the id of the built-in template they replace */
    Map<String, Path> customTemplates() {
        // Built fresh on each call; options left unset stay null and put skips them, so the map
        // holds only the templates to replace.
        Map<String, Path> templates = new HashMap<>();
        put(templates, "background2md", background);
        put(templates, "class2md", classTemplate);
        put(templates, "deity2md", deity);
        put(templates, "feat2md", feat);
        put(templates, "index", index);
        put(templates, "item2md", item);
        put(templates, "monster2md", monster);
        put(templates, "name2md", name);
        put(templates, "note2md", note);
        put(templates, "race2md", race);
        put(templates, "spell2md", spell);
        put(templates, "subclass2md", subclass);
        return templates;
    }

    private static void put(Map<String, Path> templates, String id, Path path) {
        if (path != null) {
            templates.put(id, path);
        }
    }

    /** A template file: a missing file is a usage error */
    public static class ExistingFile implements ITypeConverter<Path> {
        @Override
        public Path convert(String value) {
            Path path = Path.of(value);
            // isRegularFile is false both for a missing path and for a directory, so "--spell
            // templates" naming a folder fails with "template not found: templates".
            if (!Files.isRegularFile(path)) {
                // picocli reports a TypeConversionException as an invalid value for the option.
                throw new TypeConversionException("template not found: " + value);
            }
            return path;
        }
    }
}
