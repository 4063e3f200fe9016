// Bukkit API stand-in.
package org.bukkit;

public class Location {
	private final double x, y, z;
	public Object world;
	public Location(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public double distance(Location o) {
		// Only world identity is compared, so two null worlds pass; Bukkit throws when either
		// world is null.
		if (world != o.world) throw new IllegalArgumentException();
		return Math.hypot(x - o.x, Math.hypot(y - o.y, z - o.z));
	}
}
