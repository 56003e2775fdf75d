// Stand-in for the game's DrawContext: it writes each thing drawn to a stream, one line each, which is
// how a person sees a screen here.
package net.minecraft;

import java.io.PrintStream;
import java.util.List;

public class class_332 {
    final PrintStream out;

    public class_332(PrintStream out) {
        this.out = out;
    }

    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
        out.println("text " + centerX + " " + y + ": " + text.getString());
    }

    public void method_51434(class_327 renderer, List<class_2561> lines, int x, int y) {
        lines.forEach(line -> out.println("tooltip " + x + " " + y + ": " + line.getString()));
    }
}
