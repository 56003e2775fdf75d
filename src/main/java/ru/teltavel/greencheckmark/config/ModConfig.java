/*
 * Keeps one shared configuration object, created on the first getInstance call, and syncs it with
 * greencheckmark.json in the Fabric config directory through Gson. load fills the existing object
 * from the file in place, and save writes it back. A missing file is created from the defaults
 * built in the constructor. PlayerCommandScreen reads the commands list from this object, so a
 * reload shows up the next time a screen lays out its buttons.
 */
package ru.teltavel.greencheckmark.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

public class ModConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Null until getInstance runs; load and save both read it, so getInstance has to be called
     * before either of them.
     */
    private static ModConfig instance;

    private String checkmarkSymbol = "✔";

    private String hoverTooltip = "§aНажмите для действий с {player}";

    private List<CommandButtonConfig> commands = new ArrayList<>();

    /**
     * Six default buttons. Gson also runs this constructor when parsing, so a file without a
     * commands key keeps these defaults.
     */
    public ModConfig() {

        commands.add(new CommandButtonConfig(
                "§aПоздороваться",
                "msg {player} §6Привет! §eКак дела?",
                "Отправить ЛС"
        ));
        commands.add(new CommandButtonConfig(
                "§bПрофиль",
                "profile {player}",
                "Открыть профиль"
        ));
        commands.add(new CommandButtonConfig(
                "§dПоблагодарить",
                "msg {player} §dСпасибо за игру! §5Ты лучший!",
                "Поблагодарить"
        ));
        commands.add(new CommandButtonConfig(
                "§cПожаловаться",
                "report {player}",
                "Пожаловаться"
        ));
        commands.add(new CommandButtonConfig(
                "§eПригласить",
                "party invite {player}",
                "В пати"
        ));
        commands.add(new CommandButtonConfig(
                "§7Инвентарь",
                "invsee {player}",
                "Инвентарь"
        ));
    }

    public static ModConfig getInstance() {
        if (instance == null) {
            // The instance is set before load is called because load writes into its fields.
            instance = new ModConfig();
            load();
        }
        return instance;
    }

    public static void load() {
        Path path = FabricLoader.getInstance().getConfigDir().resolve("greencheckmark.json");
        File f = path.toFile();

        if (f.exists()) {
            try (Reader reader = new FileReader(f)) {
                // fromJson returns null for an empty file; nothing is then copied and the
                // in-memory values stay.
                ModConfig loaded = GSON.fromJson(reader, ModConfig.class);
                if (loaded != null) {
                    // Fields are copied rather than replacing instance, so objects already holding
                    // the instance see the new values.
                    instance.checkmarkSymbol = loaded.checkmarkSymbol;
                    instance.hoverTooltip    = loaded.hoverTooltip;
                    instance.commands        = loaded.commands;
                }
            } catch (IOException e) {
                System.err.println("[GC] Config load error: " + e.getMessage());
                // A read failure overwrites the file with the values currently in memory.
                save(); 
            } catch (JsonSyntaxException e) {
                // A malformed file is left for the user to mend, and the current values are kept.
                System.err.println("[GC] Config parse error: " + e.getMessage());
            }
        } else {
            // On first run the constructor defaults are written out, so the user has a file to
            // edit.
            save();
        }
    }

    public static void save() {
        Path path = FabricLoader.getInstance().getConfigDir().resolve("greencheckmark.json");
        try (Writer writer = new FileWriter(path.toFile())) {
            GSON.toJson(instance, writer);
        } catch (IOException e) {
            System.err.println("[GC] Config save error: " + e.getMessage());
        }
    }

    public String getCheckmarkSymbol() {
        return checkmarkSymbol;
    }

    public void setCheckmarkSymbol(String checkmarkSymbol) {
        this.checkmarkSymbol = checkmarkSymbol;
    }

    public String getHoverTooltip() {
        return hoverTooltip;
    }

    public void setHoverTooltip(String hoverTooltip) {
        this.hoverTooltip = hoverTooltip;
    }

    /**
     * Returns the live list, not a copy; load swaps it for the parsed list.
     */
    public List<CommandButtonConfig> getCommands() {
        return commands;
    }

    public void setCommands(List<CommandButtonConfig> commands) {
        this.commands = commands;
    }
}
