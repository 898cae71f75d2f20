/*
 * Keeps one YAML file from the plugin's data folder in memory, writing the file out on first use
 * and writing changes back whenever save is called.
 */
package me.pritalix.playtime.data;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import me.pritalix.playtime.Playtime;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * A YAML file in the plugin's data folder, made with its folder when missing.
 */
public class FileConfig {
    private File file;
    private FileConfiguration config;

    public FileConfig(String name) {
        file = new File(Playtime.getInstance().getDataFolder(), name);
        // Loaded before the existence check, so a missing file gives an empty config, which save
        // then writes out as a new file.
        config = YamlConfiguration.loadConfiguration(file);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            save();
        }
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void save() {
        try {
            config.save(file);
        } catch (IOException e) {
            // Rethrown unchecked, so callers need not declare IOException, but a failed write
            // still ends the calling code.
            throw new UncheckedIOException(e);
        }
    }
}
