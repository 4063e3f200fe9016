// Bukkit API stand-in.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
	/**
	 * These defaults grant everything; in Bukkit both are abstract.
	 */
	default boolean isOp() { return true; }
	default boolean hasPermission(String name) { return true; }
}
