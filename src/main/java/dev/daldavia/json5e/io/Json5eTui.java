package dev.daldavia.json5e.io;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Locale;
import java.util.function.BiConsumer;
import java.util.stream.Stream;

import javax.enterprise.context.ApplicationScoped;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import dev.daldavia.json5e.qute.ImageRef;
import picocli.CommandLine.Model.CommandSpec;

/**
 * init must run before any output method: until then out and err are null.
 */
@ApplicationScoped
public class Json5eTui {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private PrintWriter out;
    private PrintWriter err;
    private boolean verbose;
    private boolean debug;
    private Path output;

    public void init(CommandSpec spec, boolean verbose, boolean debug) {
        this.out = spec.commandLine().getOut();
        this.err = spec.commandLine().getErr();
        // Debug implies verbose, so -d alone also prints the per-note lines.
        this.verbose = verbose || debug;
        this.debug = debug;
    }

    public void setOutputPath(Path output) {
        this.output = output;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public boolean isDebug() {
        return debug;
    }

    public void close() {
        out.flush();
        err.flush();
    }

    public void showUsage(CommandSpec spec) {
        spec.commandLine().usage(out);
    }

    public void errShowUsage(CommandSpec spec) {
        spec.commandLine().usage(err);
    }

    /**
     * Unlike the other output methods this does not flush. Text may wait until close().
     */
    public void outPrintln(String text) {
        out.println(text);
    }

    public void outPrintf(String format, Object... args) {
        out.printf(format, args);
        out.flush();
    }

    public void done(String message) {
        out.println("Done: " + message);
        out.flush();
    }

    public void donef(String format, Object... args) {
        done(String.format(format, args));
    }

    public void verbose(String message) {
        // Verbose and debug lines are not flushed either, so they can appear after later error
        // lines.
        if (verbose) {
            out.println(message);
        }
    }

    public void verbosef(String format, Object... args) {
        verbose(String.format(format, args));
    }

    public void debug(String msg) {
        if (debug) {
            out.println("[debug] " + msg);
        }
    }

    public void debugf(String format, Object... args) {
        debug(String.format(format, args));
    }

    public void warn(String message) {
        err.println("Warning: " + message);
        err.flush();
    }

    public void warnf(String format, Object... args) {
        warn(String.format(format, args));
    }

    public void error(String msg) {
        err.println("Error: " + msg);
        err.flush();
    }

    public void errorf(String format, Object... args) {
        error(String.format(format, args));
    }

    public void error(Throwable t, String msg) {
        // The message line is always printed. The stack trace is added only with --debug.
        error(msg + ": " + t.getMessage());
        if (debug) {
            t.printStackTrace(err);
        }
    }

    public void errorf(Throwable e, String format, Object... args) {
        error(e, String.format(format, args));
    }

    /** Lower case, apostrophes dropped, each other run of characters outside a-z0-9 as one dash */
    public String slugify(String input) {
        // The last step strips a dash left at either end: " -Fire  Bolt #2! " becomes
        // "fire-bolt-2".
        return input.toLowerCase(Locale.ROOT)
                .replaceAll("['’]", "")
                .replaceAll("[^a-z0-9]+", "-")
                .replaceAll("^-|-$", "");
    }

    public void readFile(Path file, BiConsumer<String, JsonNode> func) throws IOException {
        // Malformed JSON throws here, before func runs, so a broken file never reaches the index.
        JsonNode node = MAPPER.readTree(file.toFile());
        debugf("Read %s", file);
        // func gets only the file name, not the path.
        func.accept(file.getFileName().toString(), node);
    }

    public void readDirectory(Path directory, BiConsumer<String, JsonNode> eval) {
        readJsonFiles(directory, eval);
    }

    /** Reads the data folder of a 5etools folder (or the data folder itself), then its bestiary, class and spells */
    public void read5eTools(Path directory, BiConsumer<String, JsonNode> func) throws IOException {
        // Accepts either the 5etools root or its data folder.
        Path data = Files.isDirectory(directory.resolve("data")) ? directory.resolve("data") : directory;
        boolean ok = readJsonFiles(data, func);
        // Order is fixed: top-level data files first, then bestiary, class and spells. Other
        // subfolders are never read.
        for (String folder : List.of("bestiary", "class", "spells")) {
            if (Files.isDirectory(data.resolve(folder))) {
                // &= rather than &&, so the later folders are still read after a failure.
                ok &= readJsonFiles(data.resolve(folder), func);
            }
        }
        if (!ok) {
            // Thrown only after every readable file has been passed to func.
            throw new IOException("some files could not be read");
        }
    }

    private boolean readJsonFiles(Path directory, BiConsumer<String, JsonNode> func) {
        boolean ok = true;
        try (Stream<Path> files = Files.list(directory)) {
            // Sorted so files are imported in a stable order. Only direct children are listed,
            // without recursion.
            for (Path file : files.sorted().toList()) {
                String name = file.getFileName().toString();
                if (Files.isRegularFile(file) && name.endsWith(".json")
                        && !name.startsWith("fluff") && !name.startsWith("foundry")) {
                    try {
                        readFile(file, func);
                    } catch (IOException e) {
                        errorf(e, "Unable to read %s", file);
                        ok = false;
                    }
                }
            }
        } catch (IOException e) {
            errorf(e, "Unable to read %s", directory);
            ok = false;
        }
        return ok;
    }

    /** Copies each image to the output folder, then throws if any of them could not be copied */
    public void copyImages(List<ImageRef> imageRefs) {
        boolean ok = true;
        for (ImageRef image : imageRefs) {
            // targetPath is resolved against the output folder given to setOutputPath.
            Path target = output.resolve(image.targetPath);
            try {
                // Fails when a regular file sits where a folder is needed. The deities test blocks
                // img this way.
                Files.createDirectories(target.getParent());
                Files.copy(image.sourcePath, target, StandardCopyOption.REPLACE_EXISTING);
                verbosef("Copied %s to %s", image.sourcePath, target);
            } catch (IOException e) {
                errorf(e, "Unable to copy %s", image.sourcePath);
                ok = false;
            }
        }
        if (!ok) {
            // Thrown only after every image has been tried, so one failure does not stop the
            // others.
            throw new UncheckedIOException(new IOException("some images could not be copied"));
        }
    }
}
