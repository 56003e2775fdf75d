/*
 * Shows a column of buttons for a named player, one per configured command, with a close button
 * beneath them. method_25426 builds the buttons and a parallel list of tooltips in the same order.
 * method_25394 relies on that order to match a hovered child to its tooltip. A command button
 * sends its command with the name filled in and then passes null to method_1507, while closing
 * passes the stored parent.
 */
package ru.teltavel.greencheckmark.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import ru.teltavel.greencheckmark.config.CommandButtonConfig;
import ru.teltavel.greencheckmark.config.ModConfig;

public class PlayerCommandScreen extends class_437 {

    private final String playerName;
    private final class_437 parent;
    private final ModConfig config;

    public record ButtonTooltipPair(String displayText, class_2561 tooltip) {}

    /**
     * Index i holds the tooltip for the i-th command button, which is also the i-th child.
     */
    private final List<ButtonTooltipPair> buttonTooltips = new ArrayList<>();

    public PlayerCommandScreen(String playerName) {
        super(class_2561.method_43470("GreenCheckmark — " + playerName));
        this.playerName = playerName;
        // The parent is read from the client once, at construction, and is what closing hands back
        // to method_1507.
        this.parent     = class_310.method_1551().field_1755;
        this.config     = ModConfig.getInstance();
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Cleared so that a repeated call starts over instead of appending a second set and
        // breaking the index match.
        buttonTooltips.clear();

        // Buttons are 200 wide and centred, so with field_22789 = 400 they span x 100 to 300.
        int centerX      = this.field_22789 / 2;
        int startY       = 50;
        int btnWidth     = 200;
        int btnHeight    = 20;
        int btnSpacing   = 4;

        List<CommandButtonConfig> cmds = config.getCommands();

        for (int i = 0; i < cmds.size(); i++) {
            CommandButtonConfig cmdCfg = cmds.get(i);
            // Rows are 24 pixels apart, so the third entry (i = 2) sits at y = 50 + 2 × 24 = 98.
            int y = startY + i * (btnHeight + btnSpacing);

            // An entry without a command keeps its button, which sends an empty command.
            String rawCommand = (cmdCfg.getCommand() != null ? cmdCfg.getCommand() : "")
                    .replace("{player}", playerName)
                    .replace("%player%",  playerName); 

            // Each lambda captures its own entry's resolved command, so "msg {player} hi" for
            // Steve is sent as "msg Steve hi"; it is sent through field_3944 only when field_1724
            // is non-null.
            class_4185 btn = class_4185.method_46430(
                    class_2561.method_43470(cmdCfg.getName()),
                    button -> {
                        if (class_310.method_1551().field_1724 != null) {
                            class_310.method_1551().field_1724.field_3944
                                    .method_45731(rawCommand); 
                        }
                        if (this.field_22787 != null) {
                            this.field_22787.method_1507(null);
                        }
                    }
            )
            .method_46434(centerX - btnWidth / 2, y, btnWidth, btnHeight)
            .method_46431();

            this.method_37063(btn);

            // With no configured tooltip, the resolved command is shown on hover.
            buttonTooltips.add(new ButtonTooltipPair(
                    cmdCfg.getName(),
                    class_2561.method_43470(cmdCfg.getTooltip() != null
                            ? cmdCfg.getTooltip()
                            : rawCommand)
            ));
        }

        // The close button goes 10 pixels below the last row; with six commands it sits at y = 50
        // + 6 × 24 + 10 = 204.
        int closeY = startY + cmds.size() * (btnHeight + btnSpacing) + 10;
        class_4185 closeBtn = class_4185.method_46430(
                class_2561.method_43470("§cЗакрыть"),
                button -> {
                    if (this.field_22787 != null) this.field_22787.method_1507(parent);
                }
        )
        .method_46434(centerX - btnWidth / 2, closeY, btnWidth, btnHeight)
        .method_46431();

        this.method_37063(closeBtn);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {

        // Draw order is super (background, then buttons), title, then tooltip, so nothing covers the
        // title and the tooltip ends up on top.
        super.method_25394(context, mouseX, mouseY, delta);

        context.method_27534(
                this.field_22793,
                class_2561.method_43470("§aДействия с игроком: §e" + playerName),
                this.field_22789 / 2,
                20,
                0xFFFFFF
        );

        // Command buttons were added first, so child index matches tooltip index
        for (int i = 0; i < buttonTooltips.size() && i < this.method_25396().size(); i++) {
            // Only the first child whose method_49606 is true gets a tooltip. The close button,
            // added last, lies beyond buttonTooltips and is never checked.
            if (this.method_25396().get(i) instanceof class_4185 btn && btn.method_49606()) {

                context.method_51434(
                        this.field_22793,
                        List.of(buttonTooltips.get(i).tooltip()),
                        mouseX,
                        mouseY
                );
                break;
            }
        }
    }

    @Override
    public void method_25419() {
        // Matches the close button by handing parent to method_1507, whereas a command click
        // passes null.
        if (this.field_22787 != null) {
            this.field_22787.method_1507(parent);
        }
    }
}
