/*
 * Registers two client command trees, gcm and greencheckmark, with identical open and reload
 * branches, and loads the configuration once at start-up. The open branch takes the rest of the
 * input as a player name and shows a PlayerCommandScreen for it. The reload branch re-reads the
 * JSON file into the shared ModConfig instance and confirms in chat, so the next screen opened
 * lists the reloaded buttons.
 */
package ru.teltavel.greencheckmark;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;
import net.minecraft.class_310;

import ru.teltavel.greencheckmark.config.ModConfig;
import ru.teltavel.greencheckmark.gui.PlayerCommandScreen;

public class GreenCheckmarkClient implements ClientModInitializer {
    public static final String MOD_ID = "greencheckmark";

    @Override
    public void onInitializeClient() {
        System.out.println("[GreenCheckmark] Инициализация мода зелёной галочки для Minecraft 1.20.6 Fabric...");

        // Creating the singleton here reads the config file, or writes the defaults if it is
        // missing, before any command can run; reload relies on the instance already existing.
        ModConfig.getInstance();

        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {

            LiteralArgumentBuilder<FabricClientCommandSource> gcmRoot = ClientCommandManager.literal("gcm")
                    .then(ClientCommandManager.literal("open")
                            .then(ClientCommandManager.argument("player", StringArgumentType.greedyString())
                                    .executes(ctx -> {
                                        // Because the argument is greedyString, everything after
                                        // "open " is the name, spaces included, so "/gcm open
                                        // Steve" yields "Steve".
                                        String playerName = StringArgumentType.getString(ctx, "player");
                                        class_310 client = class_310.method_1551();
                                        // The screen switch is queued through execute instead of
                                        // being made inside the command callback, and method_1507
                                        // is given the new screen.
                                        client.execute(() -> client.method_1507(new PlayerCommandScreen(playerName)));
                                        // Returning 1 reports one success to Brigadier.
                                        return 1;
                                    }))
                    )
                    .then(ClientCommandManager.literal("reload")
                            .executes(ctx -> {
                                // load copies the file's values into the existing instance, so
                                // references that other code already holds stay valid and see the
                                // new values.
                                ModConfig.load();
                                ctx.getSource().sendFeedback(
                                        class_2561.method_43470("§a[✔] §fКонфигурация GreenCheckmark перезагружена!")
                                );
                                return 1;
                            }));

            dispatcher.register(gcmRoot);

            // Second root with the same branches as gcm; any change to one tree has to be repeated
            // in the other.
            LiteralArgumentBuilder<FabricClientCommandSource> greencheckmarkRoot = ClientCommandManager.literal("greencheckmark")
                    .then(ClientCommandManager.literal("open")
                            .then(ClientCommandManager.argument("player", StringArgumentType.greedyString())
                                    .executes(ctx -> {
                                        String playerName = StringArgumentType.getString(ctx, "player");
                                        class_310 client = class_310.method_1551();
                                        client.execute(() -> client.method_1507(new PlayerCommandScreen(playerName)));
                                        return 1;
                                    }))
                    )
                    .then(ClientCommandManager.literal("reload")
                            .executes(ctx -> {
                                ModConfig.load();
                                ctx.getSource().sendFeedback(
                                        class_2561.method_43470("§a[✔] §fКонфигурация GreenCheckmark перезагружена!")
                                );
                                return 1;
                            }));

            dispatcher.register(greencheckmarkRoot);
        });

        System.out.println("[GreenCheckmark] Мод успешно инициализирован! Зелёная галочка добавлена в чат.");
    }
}
