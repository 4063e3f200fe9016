/*
 * Plugin entry point: on enable it registers the interaction listener, adds default config values
 * and caches a colored message prefix. It also answers the /tracker command, whose only action is
 * reloading the config for ops or holders of pt.reload.
 */
package talretix.tracker;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.fusesource.jansi.Ansi;

public class Start extends JavaPlugin {

	
	
	/**
	 * Defaults must be added before the prefix is read; otherwise a config without
	 * Config.Messages.Prefix gives null, and the prefix becomes the text "null ".
	 */
	public void onEnable() {
		registerEvents();
		loadConfiguration();
		prefix1 = this.getConfig().getString("Config.Messages.Prefix");
		// Turns & codes into section-sign colors and appends one space, so "&6Track&b>" becomes a
		// colored "Track> ".
		prefix = ChatColor.translateAlternateColorCodes('&', prefix1 + " ");
		System.out.println(Ansi.ansi().fg(Ansi.Color.GREEN) + "PlayerTracker by ExampleDev enabled" + Ansi.ansi().fg(Ansi.Color.DEFAULT));
	}
	
	/**
	 * Read once in onEnable, after the defaults are added. A later
	 * /tracker reload does not change this value.
	 */
	String prefix1;
	/**
	 * Used only as the header of the no-permission reply in onCommand.
	 */
	String prefix;
	
	public void onDisable() {
		System.out.println(Ansi.ansi().fg(Ansi.Color.RED) + "PlayerTracker by ExampleDev disabled" + Ansi.ansi().fg(Ansi.Color.DEFAULT));
	}
	
	private void registerEvents() {
	new track(this);
	}
	
	public static String replaceColors(String string) {
        string = string.replaceAll("(?i)&([a-f0-9])", "\u00A7$1");
        return string;
    }
	
	/**
	 * copyDefaults fills in only missing keys, so values a user already set are kept, and
	 * saveConfig writes the merged result to disk.
	 */
	public void loadConfiguration() {
		this.getConfig().addDefault("Config.Messages.Prefix", "&6Track&b>");
		this.getConfig().addDefault("Config.Messages.NoPlayer", "&cNo Player found !");
		this.getConfig().addDefault("Config.Messages.TrackedMessage", "&aThe Player &b%PLAYER_NAME%&a is &b%BLOCKS%&a Blocks away !");
		this.getConfig().addDefault("Config.Settings.TrackerItem", "COMPASS");
		this.getConfig().addDefault("Config.Settings.EnableTracker", true);
		this.getConfig().addDefault("Config.Settings.ShowMessageOnTrack", true);
		this.getConfig().addDefault("Config.Settings.ShowNoPlayerFoundMessage", true);
		this.getConfig().options().copyDefaults(true);
        saveConfig();
	}
	
	/**
	 * An empty or unknown first argument prints the same help box. Returning true in every case
	 * means Bukkit never shows the command's usage text.
	 */
	public boolean onCommand(CommandSender p, Command cmd, String cmdlabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("tracker")) {
			
			if(args.length < 1) {
				
				p.sendMessage("§1[================================]");
				p.sendMessage("§aPlayerTrackerPlus§3 by§b ExampleDev");
				p.sendMessage("§3/tracker reload§7 Reload The Config");
				p.sendMessage("§1[================================]");
			}
			else if(args[0].equalsIgnoreCase("reload")) {
				if(!p.isOp() && !p.hasPermission("pt.reload")) {
				p.sendMessage(prefix + "§cNo Permissions !");
				}
				else {
				// The listener reads the config on every click, so new settings and messages apply
				// at once.
				reloadConfig();
				p.sendMessage("§aConfig Reloadet !!!");
				}
			} else {
				p.sendMessage("§1[================================]");
				p.sendMessage("§aPlayerTrackerPlus§3 by§b ExampleDev");
				p.sendMessage("§3/tracker reload§7 Reload The Config");
				p.sendMessage("§1[================================]");
			}
		}
		return true;
		
	}
	
	
	
}
