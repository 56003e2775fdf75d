// Stand-in for the game's ClientPlayNetworkHandler: a command that the client dispatcher knows runs
// there, as with Fabric; any other is printed as sent to the server.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;

public class class_634 {
    public boolean method_45731(String command) {
        class_338 chat = class_310.method_1551().field_1705.method_1743();
        try {
            ClientCommandManager.getActiveDispatcher().execute(command, chat::method_1812);
        } catch (CommandSyntaxException e) {
            if (e.getCursor() > 0) {
                chat.method_1812(class_2561.method_43470("§c" + e.getMessage()));
            } else {
                System.out.println("[server] /" + command);
            }
        }
        return true;
    }
}
