/*
 * A picocli completion subcommand that prints a bash or zsh completion script for the root
 * command.
 */
package dev.daldavia.json5e;

import picocli.AutoComplete;
import picocli.CommandLine.Command;

@Command(name = "completion", description = "Generate a bash/zsh completion script for ${ROOT-COMMAND-NAME:-the root command of this command}")
public class Completion extends AutoComplete.GenerateCompletion {
}
