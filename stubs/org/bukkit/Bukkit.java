// Stand-in for Bukkit and the Minecraft server: main enables the plugin, then reads moves and commands.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {

    private static final Map<String, Player> players = new HashMap<>();

    /**
     * Exact, case-sensitive lookup in this stub, unlike Bukkit, whose getPlayer(String) falls back
     * to a case-insensitive name-prefix match.
     */
    public static Player getPlayer(String name) { return players.get(name); }

    public static Player getPlayer(UUID id) {
        for (Player p : players.values()) if (p.getUniqueId().equals(id)) return p;
        return null;
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) JavaPlugin.DESCRIPTION.get("main"))
                .getDeclaredConstructor().newInstance();
        plugin.onEnable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            if (words.length < 2) continue;
            Player p = players.computeIfAbsent(words[0], Player::new);
            if (!words[1].startsWith("/")) {
                p.teleport(new Location("world", Double.parseDouble(words[1]),
                        Double.parseDouble(words[2]), Double.parseDouble(words[3])));
                continue;
            }
            Command command = plugin.getCommand(words[1].substring(1));
            if (command == null) p.sendMessage("Unknown command: " + words[1]);
            else command.execute(p, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
        }
    }
}
