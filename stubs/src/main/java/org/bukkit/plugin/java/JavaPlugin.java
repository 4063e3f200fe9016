// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	private final File file = new File(Bukkit.getServer().folder, "config.yml");
	private FileConfiguration config;

	public abstract void onEnable();
	public abstract void onDisable();
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
	public Server getServer() { return Bukkit.getServer(); }
	/**
	 * Reads only the data-folder file; Bukkit also adds the jar's config.yml as defaults.
	 */
	public void reloadConfig() { config = new FileConfiguration(file); }
	public void saveConfig() { getConfig().save(file); }

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}
}
