/*
 * Handles /warp. With "set <name>" and the set permission, it stores the current location under
 * warps.<name> in the config and saves it. Otherwise it treats the first argument as a warp name,
 * records the current spot for /back and teleports there.
 */
package com.selrerex.pastasessentialslite;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WarpManager implements CommandExecutor {

    private final PastasEssentialsLite plugin;

    public WarpManager(PastasEssentialsLite plugin) { this.plugin = plugin; }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player p)) return true;

        if (args.length == 0) {
            p.sendMessage("Usage: /warp <name>");
            return true;
        }

        // Read before the set check. For /warp set with no second argument, the length test fails
        // and this looks up a warp literally named "set".
        String name = args[0];

        if (cmd.getName().equalsIgnoreCase("warp")
                && args.length == 2
                && args[0].equalsIgnoreCase("set")) {

            // A player without the permission gets no message.
            if (!p.hasPermission("pastasessentialslite.warp.set")) return true;
            plugin.getConfig().set("warps." + args[1], p.getLocation());
            plugin.saveConfig();
            p.sendMessage(ColorUtil.color(
                    plugin.getConfig().getString("messages.warp-set")));
            return true;
        }

        Location warp = (Location) plugin.getConfig().get("warps." + name);

        if (warp == null) {
            p.sendMessage(ColorUtil.color(
                    plugin.getConfig().getString("messages.warp-not-found")));
            return true;
        }

        BackManager.save(p);
        p.teleport(warp);
        return true;
    }
}
