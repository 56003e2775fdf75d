// Stand-in for Brigadier's CommandDispatcher: it keeps the command trees and runs a line through them.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.LiteralCommandNode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

    /** Nothing here reads the built node. */
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        roots.add(command);
        return null;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        String line = input.trim();
        String rest = line;
        List<ArgumentBuilder<S, ?>> choices = roots;
        Command<S> command = null;
        while (!rest.isEmpty()) {
            String[] words = rest.split(" +", 2);
            // Any argument node takes the whole rest of the line, whatever its type, where
            // Brigadier parses with the argument's type.
            ArgumentBuilder<S, ?> node = choices.stream()
                    .filter(child -> child instanceof RequiredArgumentBuilder || child.name.equals(words[0]))
                    .findFirst().orElse(null);
            if (node == null) {
                // The cursor tells an unknown root (0) from a known command that went wrong later.
                throw new CommandSyntaxException("Unknown command: " + line, line.length() - rest.length());
            }
            if (node instanceof RequiredArgumentBuilder) {
                arguments.put(node.name, rest);
                rest = "";
            } else {
                rest = words.length == 1 ? "" : words[1];
            }
            choices = node.children;
            command = node.command;
        }
        if (command == null) {
            throw new CommandSyntaxException("Incomplete command: " + line, line.length());
        }
        return command.run(new CommandContext<>(source, arguments));
    }
}
