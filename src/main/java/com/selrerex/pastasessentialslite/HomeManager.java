/*
 * Handles /sethome and /home with one home per player, stored in the plugin config under that
 * player's UUID so that it survives restarts. Setting a home writes the current location and saves
 * the file. Going home reads it back, records the current spot for /back, then teleports.
 */
package com.selrerex.pastasessentialslite;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HomeManager implements CommandExecutor {

    private final PastasEssentialsLite plugin;

    public HomeManager(PastasEssentialsLite plugin) { this.plugin = plugin; }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player p)) return true;

        String path = "homes." + p.getUniqueId();

        // Any command name other than sethome is treated as the home lookup.
        if (cmd.getName().equalsIgnoreCase("sethome")) {
            plugin.getConfig().set(path, p.getLocation());
            plugin.saveConfig();
            p.sendMessage(ColorUtil.color(
                    plugin.getConfig().getString("messages.home-set")));
            return true;
        }

        Location home = (Location) plugin.getConfig().get(path);
        if (home == null) {
            p.sendMessage(ColorUtil.color(
                    plugin.getConfig().getString("messages.home-not-set")));
            return true;
        }

        // Saved before the teleport so that /back returns to where the player stood.
        BackManager.save(p);
        p.teleport(home);
        p.sendMessage(ColorUtil.color(
                plugin.getConfig().getString("messages.teleported-home")));
        return true;
    }
}
