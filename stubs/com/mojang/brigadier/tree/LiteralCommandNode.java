// Stand-in for Brigadier's LiteralCommandNode.
package com.mojang.brigadier.tree;

public class LiteralCommandNode<S> {
}
