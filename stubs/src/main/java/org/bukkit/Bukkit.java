// Stand-in for the Bukkit API's static calls, which reach the running stand-in Server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    static Server server;

    public static PluginManager getPluginManager() { return server.pluginManager; }

    public static Collection<Player> getOnlinePlayers() { return server.players.values(); }

    /**
     * Exact names only here; Bukkit also matches name prefixes.
     */
    public static Player getPlayer(String name) { return server.players.get(name); }
}
