/*
 * Bukkit plugin entry point: on enable it stores itself in a static field, builds the managers,
 * then registers the join and quit listeners and the playtime command. On disable it writes each
 * tracked player's total playtime to the file and drops that player's profile.
 */
package me.pritalix.playtime;

import java.util.ArrayList;

import me.pritalix.playtime.commands.PlaytimeCommand;
import me.pritalix.playtime.listeners.PlayerJoinListener;
import me.pritalix.playtime.listeners.PlayerQuitListener;
import me.pritalix.playtime.manager.ManagerHandler;
import me.pritalix.playtime.player.PlayerProfile;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Playtime extends JavaPlugin {

    private static Playtime instance;

    private void registerListeners() {
        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new PlayerJoinListener(), this);
        pm.registerEvents(new PlayerQuitListener(), this);
    }

    private void registerCommands() {
        getCommand("playtime").setExecutor(new PlaytimeCommand());
    }

    @Override
    public void onEnable() {
        // Plugin startup logic
        instance = this;
        // The managers must exist before the listeners or the command can run, because both reach
        // them through static getters.
        new ManagerHandler();
        registerListeners();
        registerCommands();
    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic; iterate a copy since profiles are removed inside the loop
        for (PlayerProfile playerProfile : new ArrayList<>(ManagerHandler.getPlayerManager().getPlayerProfiles().values())) {
            // This saves the stored total plus the running session. The profile is dropped on the
            // next line so that the same session time cannot be added to the stored total a second
            // time.
            ManagerHandler.getConfigManager().updatePlayTime(playerProfile.getIdentifier());
            ManagerHandler.getPlayerManager().removePlayerProfile(playerProfile.getIdentifier());
        }
    }

    public static Playtime getInstance() {
        return instance;
    }
}
