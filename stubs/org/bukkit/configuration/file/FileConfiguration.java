// Stand-in for the Bukkit API's FileConfiguration: a YAML file as nested maps, with dotted paths.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Location;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private static final Yaml yaml = yaml();
    private final Map<String, Object> root;

    public FileConfiguration(File file) {
        try {
            root = yaml.load(Files.readString(file.toPath()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Reads back saved Locations, and no other class.
    private static Yaml yaml() {
        LoaderOptions options = new LoaderOptions();
        options.setTagInspector(tag -> tag.getClassName().equals(Location.class.getName()));
        return new Yaml(options);
    }

    public Object get(String path) {
        Object node = root;
        for (String key : path.split("\\.")) node = node instanceof Map<?, ?> map ? map.get(key) : null;
        return node;
    }

    /**
     * A non-string value throws ClassCastException in this stub, unlike Bukkit, whose getString
     * returns the value's toString.
     */
    public String getString(String path) { return (String) get(path); }

    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> node = root;
        for (int i = 0; i < keys.length - 1; i++)
            node = (Map<String, Object>) node.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
        node.put(keys[keys.length - 1], value);
    }

    public void save(File file) {
        try {
            Files.writeString(file.toPath(), yaml.dump(root));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
