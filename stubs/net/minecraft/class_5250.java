// Stand-in for the game's MutableText.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String literal;

    class_5250(String literal) {
        this.literal = literal;
    }

    @Override
    public String getString() {
        return literal;
    }
}
