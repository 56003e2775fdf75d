// Stand-in for the game's MinecraftClient.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_437 field_1755;
    public class_746 field_1724;
    public final class_329 field_1705 = new class_329();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    /** The window is 854×480 at GUI scale 2. */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, 427, 240);
        }
    }

    /** The stand-in has the client thread alone, so the task runs at once. */
    public void execute(Runnable task) {
        task.run();
    }
}
