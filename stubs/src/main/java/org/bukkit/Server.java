// Stand-in for a Minecraft server: loads the plug-in, joins and quits players, runs commands.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    final Map<String, Player> players = new LinkedHashMap<>();
    final PluginManager pluginManager = new PluginManager();
    private final File pluginsFolder;
    private JavaPlugin plugin;

    public Server(File pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
        // Each new Server silently becomes the one Bukkit's static calls reach, whereas
        // Bukkit.setServer refuses a second server.
        Bukkit.server = this;
    }

    public void start() throws ReflectiveOperationException {
        plugin = JavaPlugin.load(pluginsFolder);
        plugin.onEnable();
    }

    public Player join(String name) throws ReflectiveOperationException {
        players.put(name, new Player(name));
        pluginManager.callEvent(new PlayerJoinEvent(players.get(name)));
        return players.get(name);
    }

    public void quit(String name) throws ReflectiveOperationException {
        pluginManager.callEvent(new PlayerQuitEvent(players.get(name)));
        players.remove(name);
    }

    public void dispatch(CommandSender sender, String line) {
        // Drops the first character as a slash, while Bukkit's dispatchCommand takes the command
        // line without one.
        String[] words = line.trim().substring(1).split(" +");
        plugin.getCommand(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public void stop() {
        plugin.onDisable();
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Server server = new Server(new File("plugins"));
        server.start();
        Scanner in = new Scanner(System.in);
        String line;
        while (in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop")) {
            String[] words = line.split(" +", 2);
            if (line.startsWith("/")) {
                server.dispatch(System.out::println, line);
            } else if (line.startsWith("join ")) {
                server.join(words[1]);
            } else if (line.startsWith("quit ")) {
                server.quit(words[1]);
            } else if (server.players.containsKey(words[0])) {
                server.dispatch(server.players.get(words[0]), words[1]);
            }
        }
        server.stop();
    }
}
