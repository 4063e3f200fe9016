// Bukkit API stand-in.
package org.bukkit;

public enum Material {
	/**
	 * Real Bukkit defines far more materials.
	 */
	AIR, COMPASS, STICK;

	public static Material getMaterial(String name) {
		try {
			return valueOf(name);
		} catch (RuntimeException e) {
			return null;
		}
	}
}
