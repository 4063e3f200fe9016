// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
	private final String name;
	private final Location location;
	public ItemStack itemInHand = new ItemStack(Material.AIR);
	public boolean op;
	public final Set<String> permissions = new HashSet<>();
	public final Set<Player> hidden = new HashSet<>();
	public Location compassTarget;
	public final List<String> messages = new ArrayList<>();

	public Player(String name, Location location) { this.name = name; this.location = location; }
	public Player getPlayer() { return this; }
	public Location getLocation() { return location; }
	public Object getWorld() { return location.world; }
	public boolean canSee(Player player) { return !hidden.contains(player); }
	public void setCompassTarget(Location location) { compassTarget = location; }
	public String getDisplayName() { return name; }
	public ItemStack getItemInHand() { return itemInHand; }
	public boolean isOp() { return op; }
	/**
	 * Ignores op; in Bukkit an op holds any permission defaulting to op, which undeclared
	 * permissions do.
	 */
	public boolean hasPermission(String name) { return permissions.contains(name); }

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("to " + name + ": " + message);
	}
}
