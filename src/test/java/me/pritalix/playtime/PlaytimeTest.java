/*
 * Runs the plugin end to end through org.bukkit.Server in a temporary plugins folder, seeding
 * player.yml first when a test needs stored totals. Tests join and quit players, run /playtime and
 * sleep just over a second so that a session counts one second. Results come either from the saved
 * file or from captured standard output, where players print each message after their name in
 * brackets.
 */
package me.pritalix.playtime;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;

class PlaytimeTest {
    @TempDir
    File plugins;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    private static String uuid(String name) {
        // Player derives the UUID from the name alone, so this matches the key the plugin writes
        // for that player.
        return new Player(name).getUniqueId().toString();
    }

    private long stored(String name) {
        // Reads the file afresh, so it sees only what the plugin has saved; a missing entry gives
        // 0.
        return YamlConfiguration.loadConfiguration(new File(plugins, "Playtime/player.yml")).getLong(uuid(name) + ".Playtime");
    }

    // A server not started yet, its output captured, its player.yml holding the given YAML, if any.
    private Server server(String yaml) throws Exception {
        if (!yaml.isEmpty()) {
            new File(plugins, "Playtime").mkdirs();
            Files.writeString(new File(plugins, "Playtime/player.yml").toPath(), yaml);
        }
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        return new Server(plugins);
    }

    @Test
    void startGivesOnlinePlayersASessionAndTheCommandItsExecutor() throws Exception {
        Server server = server("");
        Player alice = server.join("Alice");
        server.start();
        Thread.sleep(1100);
        server.dispatch(alice, "/playtime");
        assertEquals("[Alice] §aYour Playtime: §600:01\n", out.toString(StandardCharsets.UTF_8));
    }

    @Test
    void joinKeepsAStoredTotalAndQuitAddsTheSessionOnce() throws Exception {
        Server server = server(uuid("Alice") + ": {Playtime: 100}");
        server.start();
        server.join("Alice");
        Thread.sleep(1100);
        server.quit("Alice");
        assertEquals(101, stored("Alice"));
        server.join("Alice");
        // A rejoin that lasts no whole second adds nothing, so 101 shows the first session was not
        // counted again.
        server.quit("Alice");
        assertEquals(101, stored("Alice"));
    }

    @Test
    void joinStartsAtZeroStopSavesEveryOnlinePlayerAndRestartReadsThemBack() throws Exception {
        Server first = server("");
        first.start();
        first.join("Alice");
        first.join("Bob");
        assertEquals(0, stored("Bob"));
        Thread.sleep(1100);
        first.stop();
        // Stop saved Bob's second although Bob never quit.
        assertEquals(1, stored("Bob"));
        Server second = server("");
        second.start();
        // The new server reads the file the first one left, so Alice starts at one second.
        second.dispatch(second.join("Alice"), "/playtime");
        assertEquals("[Alice] §aYour Playtime: §600:01\n", out.toString(StandardCharsets.UTF_8));
    }

    @Test
    void playtimeShowsMinutesThenWholeHoursAndRefusesOthers() throws Exception {
        // Totals are seconds: 125 shows as 02:05, 3725 as 01:02:05 and 90125 as 25:02:05, with
        // hours never folded into days.
        Server server = server(uuid("Alice") + ": {Playtime: 125}\n" + uuid("Bob") + ": {Playtime: 3725}\n"
                + uuid("Carol") + ": {Playtime: 90125}");
        server.start();
        server.dispatch(server.join("Alice"), "/playtime");
        Player bob = server.join("Bob");
        server.dispatch(bob, "/playtime");
        server.join("Carol");
        server.dispatch(bob, "/playtime Carol");
        server.dispatch(bob, "/playtime Dave");
        // A method reference is a sender that is not a Player, so the command refuses it.
        server.dispatch(System.out::println, "/playtime");
        assertEquals("[Alice] §aYour Playtime: §602:05\n[Bob] §aYour Playtime: §601:02:05\n"
                + "[Bob] §aCarol's Playtime: §625:02:05\n[Bob] §cPlayer was not found!\n"
                + "§cThis command can only be executed by a player!\n", out.toString(StandardCharsets.UTF_8));
    }
}
