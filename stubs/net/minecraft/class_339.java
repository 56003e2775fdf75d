// Stand-in for the game's ClickableWidget.
package net.minecraft;

public abstract class class_339 implements class_364 {
    public int field_22760, field_22761, field_22758, field_22759;
    protected boolean field_22762;
    private final class_2561 message;

    protected class_339(class_2561 message) {
        this.message = message;
    }

    protected boolean contains(double x, double y) {
        return x >= field_22760 && y >= field_22761 && x < field_22760 + field_22758 && y < field_22761 + field_22759;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        field_22762 = contains(mouseX, mouseY);
        // Only the label is drawn, in white; the game's buttons also draw their texture.
        context.method_27534(null, message, field_22760 + field_22758 / 2, field_22761 + (field_22759 - 8) / 2, 0xFFFFFF);
    }

    public boolean method_49606() {
        return field_22762;
    }
}
