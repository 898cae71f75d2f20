// Stand-in for Bukkit's JavaPlugin, loaded from the plugin.yml on the classpath.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private Map<String, Object> commands;
    private File dataFolder;

    // Creates plugin.yml's main class, with the data folder plugins/NAME and the declared commands.
    @SuppressWarnings("unchecked")
    public static JavaPlugin load(File pluginsFolder) throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
        plugin.commands = (Map<String, Object>) description.get("commands");
        plugin.commands.replaceAll((name, entry) -> new Command());
        return plugin;
    }

    public void onEnable() {}

    public void onDisable() {}

    /**
     * Names match exactly here; Bukkit lowercases them first.
     */
    public Command getCommand(String name) { return (Command) commands.get(name); }

    public File getDataFolder() { return dataFolder; }
}
