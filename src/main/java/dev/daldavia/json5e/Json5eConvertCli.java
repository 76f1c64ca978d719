/*
 * Command-line entry point that turns 5etools JSON into Markdown notes. Quarkus calls run, which
 * hands the arguments to picocli. While parsing, picocli calls setInput and setOutputPath, which
 * check the paths and raise usage errors, and then it calls call. call reads every input into one
 * JsonIndex, creates the output folder, has Json2Markdown write the notes through a
 * MarkdownWriter, then writes the index notes and copies images. Most failures are reported
 * through the tui and set the exit code to 1 while the later steps still run; only a failure to
 * create the output folder stops the run early.
 */
package dev.daldavia.json5e;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import dev.daldavia.json5e.io.Json5eTui;
import dev.daldavia.json5e.io.MarkdownWriter;
import dev.daldavia.json5e.io.TemplatePaths;
import dev.daldavia.json5e.io.Templates;
import dev.daldavia.json5e.tools5e.Json2Markdown;
import dev.daldavia.json5e.tools5e.JsonIndex;
import io.quarkus.picocli.runtime.annotations.TopCommand;
import io.quarkus.runtime.QuarkusApplication;
import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.HelpCommand;
import picocli.CommandLine.Model.CommandSpec;
import picocli.CommandLine.Option;
import picocli.CommandLine.Parameters;
import picocli.CommandLine.ParameterException;
import picocli.CommandLine.Spec;

@TopCommand
@Command(name = "5e-convert", header = "Convert 5etools data to Markdown notes for Obsidian", subcommands = {
        Completion.class, HelpCommand.class })
public class Json5eConvertCli implements Callable<Integer>, QuarkusApplication {

    @Inject
    CommandLine.IFactory factory;

    @Inject
    Templates tpl;

    // Gets the output folder from setOutputPath during parsing, before call runs init on it;
    // messages and file reads in call all go through it.
    @Inject
    Json5eTui tui;

    // picocli runs this command on the bean's client proxy, and call() runs on the bean instance
    // behind it. Option values reach that instance only through the delegated setters setInput and
    // setOutputPath: every other option, the template paths and the spec are static fields.
    @Spec
    static CommandSpec spec;

    @Option(names = { "-v", "--verbose" }, description = "Verbose output: a line for each note written")
    static boolean verbose;

    @Option(names = { "-d", "--debug" }, description = "Debug output: unknown tags, skipped entries")
    static boolean debug;

    @Option(names = { "-h", "--help" }, usageHelp = true, description = "Show this help message and exit")
    static boolean help;

    // Not exclusive, so any number of template options may be given together; call passes the
    // whole group to tpl.
    @ArgGroup(exclusive = false, heading = "%nTemplates (a file with a Qute template that replaces the built-in one):%n")
    static TemplatePaths paths = new TemplatePaths();

    private List<Path> input;
    private Path output;

    @Parameters(paramLabel = "<input>", arity = "1..*", description = "5etools folder, its data folder, or JSON files")
    public void setInput(List<File> input) {
        // Every file is checked before any is stored; picocli reports the exception as a usage
        // error, which the tests see as exit code 2.
        for (File file : input) {
            if (!file.exists()) {
                throw new ParameterException(spec.commandLine(), "Input not found: " + file);
            }
        }
        this.input = input.stream().map(f -> f.toPath().toAbsolutePath().normalize()).toList();
    }

    @Option(names = { "-o", "--output" }, required = true, paramLabel = "<dir>", description = "Output folder")
    public void setOutputPath(File path) {
        output = path.toPath().toAbsolutePath().normalize();
        // A missing folder is accepted here and created later in call; only an existing path that
        // is not a folder is refused.
        if (Files.exists(output) && !Files.isDirectory(output)) {
            throw new ParameterException(spec.commandLine(), "Output is not a folder: " + path);
        }
        tui.setOutputPath(output);
    }

    @Override
    public Integer call() {
        tui.init(spec, verbose, debug);
        int exitCode = 0;
        try {
            tpl.setCustomTemplates(paths);
        } catch (RuntimeException e) {
            tui.error(e, "Unable to use a custom template");
            exitCode = 1;
        }

        JsonIndex index = new JsonIndex();
        for (Path path : input) {
            tui.verbosef("Reading %s", path);
            try {
                if (Files.isDirectory(path)) {
                    // A folder that holds a data folder is itself the 5etools root; otherwise it
                    // is taken as the data folder and its parent is the root, so both /x/5etools
                    // and /x/5etools/data give root /x/5etools.
                    index.setToolsRoot(Files.isDirectory(path.resolve("data")) ? path : path.getParent());
                    tui.read5eTools(path, index::importTree);
                } else {
                    tui.readFile(path, index::importTree);
                }
            } catch (IOException e) {
                tui.errorf(e, "Unable to read %s", path);
                exitCode = 1;
            }
        }

        try {
            Files.createDirectories(output);
        } catch (IOException e) {
            tui.errorf(e, "Unable to create %s", output);
            return 1;
        }
        MarkdownWriter writer = new MarkdownWriter(output, tpl, tui);
        Json2Markdown converter = new Json2Markdown(index, tui);
        converter.writeFiles(writer);
        writer.writeIndexes();
        // Image copy failures arrive unchecked; catching them keeps the summary line and close
        // below running.
        try {
            tui.copyImages(converter.images());
        } catch (UncheckedIOException e) {
            exitCode = 1;
        }
        if (writer.failed()) {
            exitCode = 1;
        }
        tui.donef("Wrote %d notes to %s", writer.count(), output);
        tui.close();
        return exitCode;
    }

    @Override
    public int run(String... args) {
        return new CommandLine(this, factory).execute(args);
    }
}
