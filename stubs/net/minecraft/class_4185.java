// Stand-in for the game's ButtonWidget, its PressAction and its Builder.
package net.minecraft;

public class class_4185 extends class_339 {
    private final class_4241 onPress;

    protected class_4185(class_2561 message, class_4241 onPress) {
        super(message);
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(new class_4185(message, onPress));
    }

    public void method_25306() {
        onPress.onPress(this);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Unlike the game, no active or visible check is made and no click sound plays.
        boolean pressed = button == 0 && contains(mouseX, mouseY);
        if (pressed) {
            method_25306();
        }
        return pressed;
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_4185 button;

        class_7840(class_4185 button) {
            this.button = button;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            button.field_22760 = x;
            button.field_22761 = y;
            button.field_22758 = width;
            button.field_22759 = height;
            return this;
        }

        public class_4185 method_46431() {
            return button;
        }
    }
}
