// Stand-in for Brigadier's LiteralArgumentBuilder: a node for one fixed word.
package com.mojang.brigadier.builder;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    public LiteralArgumentBuilder(String literal) {
        name = literal;
    }
}
