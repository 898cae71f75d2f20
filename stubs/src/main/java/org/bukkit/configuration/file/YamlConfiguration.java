// Stand-in for Bukkit's YamlConfiguration, read by snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    /**
     * Empty when the file is missing or empty.
     */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (file.exists()) {
            try (Reader reader = Files.newBufferedReader(file.toPath())) {
                config.root = Objects.requireNonNullElse(new Yaml().load(reader), config.root);
            } catch (IOException e) {
                // Bukkit's loadConfiguration logs a read failure and returns the empty config
                // instead of throwing.
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }
}
