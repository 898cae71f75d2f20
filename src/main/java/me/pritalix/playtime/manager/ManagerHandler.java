package me.pritalix.playtime.manager;

import me.pritalix.playtime.manager.type.ConfigManager;
import me.pritalix.playtime.manager.type.PlayerManager;

/**
 * Class that will manage the managers
 */
public class ManagerHandler {
    /**
     * Instances of managers, only will be accessed through here.
     */
    private static ConfigManager configManager;
    private static PlayerManager playerManager;
    /**
     * Constructor which is used to activate the managers.
     * Must be executed before anything else, otherwise it will cause incorrect behaviour.
     */
    public ManagerHandler() {
        // Order matters: PlayerManager's constructor creates profiles, and later calls go back
        // through these static fields.
        configManager = new ConfigManager();
        playerManager = new PlayerManager();
    }
    /**
     * Null until a ManagerHandler has been constructed.
     */
    public static ConfigManager getConfigManager() { return configManager; }
    public static PlayerManager getPlayerManager() { return playerManager; }
}
