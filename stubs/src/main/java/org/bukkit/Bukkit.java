// Bukkit API stand-in.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public class Bukkit {
	static Server server;
	public static Server getServer() { return server; }
	/**
	 * Hands out the live list; Bukkit's collection is read-only.
	 */
	public static Collection<Player> getOnlinePlayers() { return server.players; }
}
