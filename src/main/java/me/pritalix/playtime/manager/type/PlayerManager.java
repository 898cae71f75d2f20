/*
 * Keeps one in-memory profile per player UUID, recording when the current session began, and adds
 * it to the stored total to give live playtime. Profiles are created lazily by any lookup, and by
 * the constructor for players already online when the plugin enables.
 */
package me.pritalix.playtime.manager.type;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import me.pritalix.playtime.manager.ManagerHandler;
import me.pritalix.playtime.player.PlayerProfile;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PlayerManager {
    private Map<UUID, PlayerProfile> playerProfiles;

    public PlayerManager() {
        playerProfiles = new HashMap<>();
        if (Bukkit.getOnlinePlayers().size() > 0) {
            for (Player all : Bukkit.getOnlinePlayers()) {
                createPlayerProfile(all.getUniqueId());
            }
        }
    }


    public void createPlayerProfile(UUID uuid) {
        if (!playerProfiles.containsKey(uuid)) {
            playerProfiles.put(uuid, new PlayerProfile(uuid));
        }
    }
    public void removePlayerProfile(UUID uuid) {
        if (playerProfiles.containsKey(uuid)) {
            playerProfiles.remove(uuid);
        }
    }

    public PlayerProfile getPlayerProfile(UUID uuid){
        createPlayerProfile(uuid);
        return playerProfiles.get(uuid);
    }

    public long getPlaytime(UUID uuid) {
        createPlayerProfile(uuid);
        ManagerHandler.getConfigManager().createPlayer(uuid);
        String UUIDString = uuid.toString();
        long playtime = ManagerHandler.getConfigManager().getPlayerConfig().getConfig().getLong(UUIDString + ".Playtime");
        // This is the elapsed session in whole seconds; for example, a session started 90500 ms
        // ago adds 90. The stored value holds earlier sessions, so the sum is the live total.
        long currentPlaytime = (System.currentTimeMillis() - getPlayerProfile(uuid).getSessionStart()) / 1000;
        return playtime + currentPlaytime;
    }

    public Map<UUID, PlayerProfile> getPlayerProfiles() {
        return playerProfiles;
    }
}
