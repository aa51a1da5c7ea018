// Stand-in for the Bukkit API's Location; SnakeYAML writes and reads its public fields.
package org.bukkit;

import java.math.BigDecimal;

public class Location {

    public String world;
    public double x, y, z;

    public Location() {}

    public Location(String world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; }

    private static String number(double d) { return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString(); }

    @Override
    public String toString() { return world + " " + number(x) + " " + number(y) + " " + number(z); }
}
