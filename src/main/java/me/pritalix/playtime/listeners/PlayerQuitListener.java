package me.pritalix.playtime.listeners;

import java.util.UUID;

import me.pritalix.playtime.manager.ManagerHandler;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * Writes a leaving player's total, then ends the session by removing the profile.
 */
public class PlayerQuitListener implements Listener {

    @EventHandler
    public void onQuit(PlayerQuitEvent event) {
        UUID uuid = event.getPlayer().getUniqueId();
        // Runs before the profile is removed; the tests check that each session is added to the
        // stored total only once.
        ManagerHandler.getConfigManager().updatePlayTime(uuid);
        ManagerHandler.getPlayerManager().removePlayerProfile(uuid);
    }
}
