/*
 * Persists each player's accumulated playtime in player.yml, in a section keyed by the UUID string
 * that holds a Playtime value in seconds. createPlayer seeds a zero entry once; updatePlayTime
 * writes the player manager's running total back and saves the file immediately.
 */
package me.pritalix.playtime.manager.type;

import java.util.UUID;

import me.pritalix.playtime.data.FileConfig;
import me.pritalix.playtime.manager.ManagerHandler;

import org.bukkit.configuration.file.FileConfiguration;

public class ConfigManager {
    private FileConfig playerConfig;
    public ConfigManager() {
        playerConfig = new FileConfig("player.yml");
    }

    public void createPlayer(UUID uuid) {
        FileConfiguration playerConfig = this.playerConfig.getConfig();
        String UUIDString = uuid.toString();
        if (!playerConfig.contains(UUIDString)) {
            playerConfig.createSection(UUIDString);
            playerConfig.set(UUIDString + ".Playtime", 0);
            this.playerConfig.save();
        }
    }

    /**
     * Both the file entry and an in-memory profile are ensured first, because getPlaytime reads
     * from both.
     */
    public void updatePlayTime(UUID uuid) {
        createPlayer(uuid);
        ManagerHandler.getPlayerManager().createPlayerProfile(uuid);
        FileConfiguration playerConfig = this.playerConfig.getConfig();
        String UUIDString = uuid.toString();
        long playtime = ManagerHandler.getPlayerManager().getPlaytime(uuid);
        playerConfig.set(UUIDString + ".Playtime", playtime);
        this.playerConfig.save();
    }


    public FileConfig getPlayerConfig() {
        return playerConfig;
    }
}
