// Stand-in for the game and Fabric Loader starting the mod: it starts the client entrypoint of
// fabric.mod.json, puts the player into a world and plays each line of standard input as README.md tells.
package net.minecraft.client.main;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_634;
import net.minecraft.class_7157;
import net.minecraft.class_746;

public class Main {
    public static void main(String[] args) throws Exception {
        // Unlike the game's Main, it calls the client entrypoints from fabric.mod.json itself.
        JsonElement mod = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), UTF_8));
        for (JsonElement entrypoint : mod.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
        ClientCommandManager.setActiveDispatcher(dispatcher);
        ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157());

        class_310 client = class_310.method_1551();
        client.field_1724 = new class_746(new class_634());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.split(" ");
            class_437 screen = client.field_1755;
            try {
                switch (line.startsWith("/") ? "/" : words[0]) {
                    case "/" -> client.field_1724.field_3944.method_45731(line.substring(1));
                    // A frame is drawn only for a move line, at that mouse position, not every
                    // frame.
                    case "move" -> screen.method_25394(new class_332(System.out), Integer.parseInt(words[1]), Integer.parseInt(words[2]), 0);
                    case "click" -> screen.method_25402(Integer.parseInt(words[1]), Integer.parseInt(words[2]), 0);
                    case "esc" -> screen.method_25404(256, 0, 0);
                    default -> System.out.println("[launcher] unknown line");
                }
            } catch (RuntimeException e) {
                System.out.println("[launcher] " + e);
            }
            System.out.println("[screen] " + (client.field_1755 == null ? "none" : client.field_1755.field_22785.getString()));
        }
    }
}
