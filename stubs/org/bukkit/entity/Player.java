// Stand-in for the Bukkit API's Player: prints what it is told and where it goes.
// Ops, named in the system property ops (-Dops=ann,bob), hold every permission.
package org.bukkit.entity;

import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    private final String name;
    private Location location = new Location("world", 0, 0, 0);

    public Player(String name) { this.name = name; }

    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }

    public boolean hasPermission(String permission) { return List.of(System.getProperty("ops", "").split(",")).contains(name); }

    public Location getLocation() { return location; }

    public void teleport(Location to) {
        location = to;
        System.out.println(name + " is at " + to);
    }

    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
