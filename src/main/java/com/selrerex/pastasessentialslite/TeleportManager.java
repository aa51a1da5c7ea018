/*
 * Implements teleport requests: /tpa records a request from the sender to a named online player,
 * /tpaccept moves the requester to the accepting player, and /tpdeny drops the request. Requests
 * live in a static map keyed by target, which the separate executors for the three commands share.
 */
package com.selrerex.pastasessentialslite;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TeleportManager implements CommandExecutor {

    private final PastasEssentialsLite plugin;
    /**
     * Maps target to requester, so a target holds only one pending request. A later /tpa to the
     * same player replaces the earlier requester.
     */
    private static final HashMap<UUID, UUID> requests = new HashMap<>();

    public TeleportManager(PastasEssentialsLite plugin) { this.plugin = plugin; }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player p)) return true;

        if (cmd.getName().equalsIgnoreCase("tpa")) {
            // A missing name or an offline target ends silently, with no message.
            if (args.length == 0) return true;
            Player target = Bukkit.getPlayer(args[0]);
            if (target == null) return true;
            requests.put(target.getUniqueId(), p.getUniqueId());
            target.sendMessage(ColorUtil.color(
                    plugin.getConfig().getString("messages.tpa-request")));
            return true;
        }

        if (cmd.getName().equalsIgnoreCase("tpaccept")) {
            UUID requester = requests.get(p.getUniqueId());
            if (requester == null) return true;

            Player t = Bukkit.getPlayer(requester);
            if (t != null) {
                BackManager.save(t);
                t.teleport(p.getLocation());
            }

            // Cleared whether or not the requester was still online.
            requests.remove(p.getUniqueId());
            return true;
        }

        if (cmd.getName().equalsIgnoreCase("tpdeny")) {
            requests.remove(p.getUniqueId());
            return true;
        }

        return true;
    }
}
