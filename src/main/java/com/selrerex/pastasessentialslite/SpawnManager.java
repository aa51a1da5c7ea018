/*
 * Sets and uses one shared spawn point, kept in the plugin config under the key spawn. /setspawn
 * stores the player's current location and saves the file at once. Any other command routed here
 * acts as /spawn: it reads the location back and teleports the player there. Only players are
 * served; other senders get true and nothing else. Replies are messages.* config strings passed
 * through ColorUtil.
 */
package com.selrerex.pastasessentialslite;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpawnManager implements CommandExecutor {

    private final PastasEssentialsLite plugin;

    public SpawnManager(PastasEssentialsLite plugin) { this.plugin = plugin; }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player p)) return true;

        if (cmd.getName().equalsIgnoreCase("setspawn")) {
            plugin.getConfig().set("spawn", p.getLocation());
            plugin.saveConfig();
            p.sendMessage(ColorUtil.color(
                    plugin.getConfig().getString("messages.spawn-set")));
            return true;
        }

        Location spawn = (Location) plugin.getConfig().get("spawn");
        if (spawn == null) {
            p.sendMessage(ColorUtil.color(
                    plugin.getConfig().getString("messages.spawn-not-set")));
            return true;
        }

        // Recorded before teleporting so that /back returns to the spot the player left.
        BackManager.save(p);
        p.teleport(spawn);
        p.sendMessage(ColorUtil.color(
                plugin.getConfig().getString("messages.teleported-spawn")));
        return true;
    }
}
