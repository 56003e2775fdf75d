/*
 * Runs the mod end to end through the launcher Main: each test feeds it lines on standard input,
 * then checks what it printed and what the config file holds. firstStart points fabric.configDir
 * at a new temporary folder, empties the ModConfig singleton and closes any open screen, so each
 * test begins as a first start. Later play calls in one test send /gcm reload to pick up a newly
 * written file.
 */
package ru.teltavel.greencheckmark;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.lang.reflect.Field;
import java.nio.file.*;
import net.minecraft.class_310;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import ru.teltavel.greencheckmark.config.ModConfig;

/** Each test starts the mod through the launcher, in a new config folder. */
class GreenCheckmarkClientTest {
    static final String RELOADED = "[chat] §a[✔] §fКонфигурация GreenCheckmark перезагружена!";
    /**
     * One command whose text uses both placeholders; opened for Steve, it is sent as /pay Steve
     * Steve, as the click test expects.
     */
    static final String PAY = "{\"commands\": [{\"name\": \"Pay\", \"command\": \"pay %player% {player}\"}]}";
    @TempDir
    Path dir;
    Path file;

    /** The config lives in a static, so it is cleared for each test to start as the first time. */
    @BeforeEach
    void firstStart() throws Exception {
        System.setProperty("fabric.configDir", dir.toString());
        file = dir.resolve("greencheckmark.json");
        // Setting the private static field instance to null makes the next getInstance load from
        // the new folder; renaming that field breaks every test.
        Field instance = ModConfig.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The client is one static object, so a screen left open by the last test would otherwise
        // receive this test's move and click lines.
        class_310.method_1551().method_1507(null);
    }

    /** Writes the config file unless json is null, plays the lines and returns what the launcher printed. */
    String play(String json, String... lines) throws Exception {
        if (json != null) {
            Files.writeString(file, json);
        }
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Main reads the joined lines back one by one; with no lines, stdin is empty and Main only
        // starts the mod.
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(UTF_8)));
        System.setOut(new PrintStream(out, true, UTF_8));
        try {
            Main.main(new String[0]);
        } finally {
            System.setOut(stdout);
        }
        return out.toString(UTF_8);
    }

    static void assertShows(String out, String... parts) {
        for (String part : parts) {
            assertTrue(out.contains(part), out);
        }
    }

    @Test
    void firstStartWritesDefaults() throws Exception {
        play(null);
        String json = Files.readString(file);
        assertShows(json, "\"checkmarkSymbol\": \"✔\",\n  \"hoverTooltip\": \"§aНажмите для действий с {player}\"");
        // Splitting on the key gives one piece more than its count, so 7 pieces mean 6 default
        // commands.
        assertEquals(7, json.split("\"command\":").length);
    }

    @Test
    void bothRootsOpenSixCommandButtonsAndClose() throws Exception {
        String out = play(null, "/gcm open Steve", "move 0 0", "/greencheckmark open Alex", "move 0 0");
        // Each move line draws 8 texts centred at x 213: the title, six command buttons and the
        // close button. Two moves give 16 matches and so 17 pieces.
        assertEquals(17, out.split("\ntext 213 ").length);
        assertShows(out, "background\ntext 213 56: §aПоздороваться", "text 213 176: §7Инвентарь\ntext 213 210: §cЗакрыть"
                + "\ntext 213 20: §aДействия с игроком: §eAlex");
        // A command without a command field still gets a button, and the close button moves up to
        // y 90, right after it.
        assertShows(play("{\"commands\": [{\"name\": \"Pay\"}]}", "/gcm reload", "/gcm open Steve", "move 0 0"), "56: Pay\ntext 213 90: §cЗакрыть");
    }

    @Test
    void commandButtonSendsAndClosesWhileCloseAndEscapeReturn() throws Exception {
        // Clicking 213,55 hits the first button. Alex's menu, opened over Steve's, is left first
        // by the close button at 213,90 and then by Escape, and each time the screen goes back to
        // Steve's menu.
        String out = play(PAY, "/gcm open Steve", "click 213 55", "/gcm open Steve", "/gcm open Alex", "click 213 90", "/gcm open Alex", "esc");
        assertShows(out, "[server] /pay Steve Steve\n[screen] none");
        assertTrue(out.endsWith("Steve\n[screen] GreenCheckmark — Alex\n[screen] GreenCheckmark — Steve\n"), out);
    }

    @Test
    void hoverDrawsTooltipOrElseCommand() throws Exception {
        String out = play(null, "/gcm open Steve", "move 213 55", "move 5 5");
        assertShows(out, "tooltip 213 55: Отправить ЛС");
        assertFalse(out.contains("tooltip 5 5"));
        // A command with no tooltip of its own shows its command text, with the player filled in.
        assertShows(play(PAY, "/gcm reload", "/gcm open Steve", "move 213 55"), "tooltip 213 55: pay Steve Steve");
    }

    @Test
    void bothRootsReloadTheFileWholeOrRewriteItWhenDeleted() throws Exception {
        play(null);
        for (String root : new String[] {"gcm", "greencheckmark"}) {
            assertShows(play(PAY.replace("Pay", root), "/" + root + " reload", "/gcm open Steve", "move 0 0"),
                    RELOADED, "56: " + root + "\ntext 213 90: §cЗакрыть");
        }
        // After the file is deleted, reload writes it back from the values loaded last, so it
        // names the greencheckmark command rather than the defaults.
        Files.delete(file);
        play(null, "/gcm reload");
        assertShows(Files.readString(file), "\"name\": \"greencheckmark\"");
    }

    @Test
    void absentFieldsKeepDefaultsAndEmptyOrBrokenFileKeepsValues() throws Exception {
        // Broken JSON still reports a reload and leaves the file untouched.
        assertShows(play("{\"commands\": [", "/gcm reload"), RELOADED);
        assertEquals("{\"commands\": [", Files.readString(file));
        play("{\"checkmarkSymbol\": \"+\"}", "/gcm reload");
        ModConfig config = ModConfig.getInstance();
        assertEquals("+", config.getCheckmarkSymbol());
        assertEquals("§aНажмите для действий с {player}", config.getHoverTooltip());
        assertEquals(6, config.getCommands().size());
        // An empty file also reports a reload and keeps the + read before.
        assertShows(play("", "/gcm reload"), RELOADED);
        assertEquals("+", config.getCheckmarkSymbol());
    }
}
