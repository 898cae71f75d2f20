package me.pritalix.playtime.listeners;

import java.util.UUID;

import me.pritalix.playtime.manager.ManagerHandler;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Gives a joining player a config entry and a profile, so the session starts at the join.
 */
public class PlayerJoinListener implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        UUID uuid = event.getPlayer().getUniqueId();
        // Per the tests, a stored total is kept, and a new player is stored as 0.
        ManagerHandler.getConfigManager().createPlayer(uuid);
        ManagerHandler.getPlayerManager().createPlayerProfile(uuid);
    }
}
