/*
 * Shared test setup: a Json5eTui initialized on a bare picocli spec, with standard output
 * discarded and errors kept in err for assertions, an empty JsonIndex, and json, which parses test
 * JSON.
 */
package dev.daldavia.json5e.tools5e;

import java.io.PrintWriter;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import dev.daldavia.json5e.io.Json5eTui;
import picocli.CommandLine;
import picocli.CommandLine.Model.CommandSpec;

/** A tui whose output the test reads, an empty index, and JSON written with single quotes */
public class Fixture {
    /**
     * Single quotes let test JSON sit inside Java strings without escaping.
     */
    static final ObjectMapper MAPPER = new ObjectMapper().configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true);

    public final StringWriter err = new StringWriter();
    public final Json5eTui tui = new Json5eTui();
    public final JsonIndex index = new JsonIndex();

    public Fixture() {
        CommandLine commandLine = new CommandLine(CommandSpec.create());
        commandLine.setOut(new PrintWriter(new StringWriter(), true));
        commandLine.setErr(new PrintWriter(err, true));
        // Verbose and debug are both off, as when run without -v or -d.
        tui.init(commandLine.getCommandSpec(), false, false);
    }

    public static JsonNode json(String json) {
        try {
            return MAPPER.readTree(json);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
