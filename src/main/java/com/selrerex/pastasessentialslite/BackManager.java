/*
 * Remembers where each player stood before their latest home, warp or accepted teleport, and
 * returns them there on /back; the other handlers call save right before they teleport a player.
 */
package com.selrerex.pastasessentialslite;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BackManager implements CommandExecutor {

    private final PastasEssentialsLite plugin;
    /**
     * Static so that every executor instance shares one map. There is one entry per player, and
     * each save overwrites it.
     */
    private static final HashMap<UUID, Location> last = new HashMap<>();

    public BackManager(PastasEssentialsLite plugin) { this.plugin = plugin; }

    public static void save(Player p) {
        last.put(p.getUniqueId(), p.getLocation());
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player p)) return true;

        Location loc = last.get(p.getUniqueId());
        if (loc == null) {
            p.sendMessage(ColorUtil.color(
                    plugin.getConfig().getString("messages.back-not-found")));
            return true;
        }

        // The entry is neither removed nor refreshed here, so repeated /back returns to the same
        // spot.
        p.teleport(loc);
        return true;
    }
}
