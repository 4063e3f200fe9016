/*
 * Static entry points that forward to the listener's tracking methods; they rely on its static
 * plugin field, so the plugin must be enabled first.
 */
package talretix.tracker;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class TrackerAPI {

	TrackerAPI api;
	static String prefix1;
	static String prefix;
	
	public TrackerAPI() {
		prefix1 = track.plugin.getConfig().getString("Config.Messages.Prefix");
		prefix = ChatColor.translateAlternateColorCodes('&', prefix1 + " ");
	}
	
	public static void TrackNearestPlayer(Player player){
		track.TrackNearestPlayer(player);
	}
	
	public static void TrackPlayer(Player player, Player target) {
		// The constructor rereads the static prefix from the current config before it is passed
		// on.
		new TrackerAPI();
		track.TrackPlayer(player, target, prefix);
	}
	
}
