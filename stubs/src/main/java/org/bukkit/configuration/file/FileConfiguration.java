// Stand-in for Bukkit's FileConfiguration: values on dotted paths, kept as nested maps.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

@SuppressWarnings("unchecked")
public class FileConfiguration {
    Map<String, Object> root = new LinkedHashMap<>();

    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<String, Object>) value).get(key) : null;
        }
        return value;
    }

    public boolean contains(String path) { return get(path) != null; }

    public void createSection(String path) { set(path, new LinkedHashMap<String, Object>()); }

    /**
     * Makes the sections on the path where they are missing.
     */
    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> map = root;
        for (int i = 0; i < keys.length - 1; i++) {
            map = (Map<String, Object>) map.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
        }
        // A null value is kept as a key holding null, while Bukkit's set removes the key.
        map.put(keys[keys.length - 1], value);
    }

    public long getLong(String path) {
        return get(path) instanceof Number ? ((Number) get(path)).longValue() : 0;
    }

    public void save(File file) throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        // Unlike Bukkit's save, this does not create missing parent folders.
        Files.writeString(file.toPath(), new Yaml(options).dump(root));
    }
}
