// Stand-in for the Bukkit API's JavaPlugin; its data folder is plugins/<name>.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    public static final Map<String, Object> DESCRIPTION = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));

    private final File configFile = new File("plugins/" + DESCRIPTION.get("name"), "config.yml");
    private final Map<String, Command> commands = new HashMap<>();
    private FileConfiguration config;

    public void onEnable() {}

    public Logger getLogger() { return Logger.getLogger((String) DESCRIPTION.get("name")); }

    public Command getCommand(String name) {
        if (!((Map<?, ?>) DESCRIPTION.get("commands")).containsKey(name)) return null;
        return commands.computeIfAbsent(name, Command::new);
    }

    public void saveDefaultConfig() {
        if (configFile.exists()) return;
        configFile.getParentFile().mkdirs();
        try {
            Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        // Loads config.yml without the jar's copy as defaults and throws if the file is missing,
        // unlike Bukkit, which loads an empty config with those defaults.
        if (config == null) config = new FileConfiguration(configFile);
        return config;
    }

    public void saveConfig() { getConfig().save(configFile); }
}
