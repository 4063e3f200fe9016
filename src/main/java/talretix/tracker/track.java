/*
 * Handles right-clicks with the configured item by pointing the clicker's compass at the nearest
 * visible player in the same world. It may also send a message with that player's name and rounded
 * distance.
 */
package talretix.tracker;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class track implements Listener {
	
	static Start plugin ;
	
	public track(Start tracker) {
		plugin = tracker;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		
	}

	@EventHandler 
	public void onPlayerInteractTRACK (PlayerInteractEvent e) {
		Player ply = e.getPlayer();
		if(!plugin.getConfig().getBoolean("Config.Settings.EnableTracker")) return;
		String materials = plugin.getConfig().getString("Config.Settings.TrackerItem");
		if(e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
			// Material.getMaterial returns null for an unknown name; then no held item matches,
			// and the click is ignored.
			if(ply.getItemInHand().getType() == Material.getMaterial(materials)) {
				if (ply.hasPermission("pt.use")||ply.isOp()) {
					
					TrackNearestPlayer(ply);
				
				}
			}

			
		}
	}
	
	// players the tracking player can't see, skipped while searching for the nearest one
	static ArrayList<Player> Vanish = new ArrayList<Player>();
	
	public static void TrackNearestPlayer(Player pl){
		String np1 = plugin.getConfig().getString("Config.Messages.NoPlayer");
		String np = ChatColor.translateAlternateColorCodes('&', np1);
		String prefix1 = plugin.getConfig().getString("Config.Messages.Prefix");
		String prefix = ChatColor.translateAlternateColorCodes('&', prefix1 + " ");
			Player result = null;
			{
				double lastDistance = Double.MAX_VALUE;
				// Requiring the same world matters because Location.distance throws when the two
				// locations are in different worlds.
				for(Player p : Bukkit.getOnlinePlayers()){
					if (!Vanish.contains(p)){
						if(pl.getPlayer() != p && p.getWorld() == pl.getWorld()){
							double distance = pl.getPlayer().getLocation().distance(p.getLocation());
							if(distance < lastDistance){
								lastDistance = distance;
								result = p;
							}
						}
					}
				}
			}
			if(result != null){
				// A nearest player who can't be seen is excluded and the search reruns, with one
				// more player excluded on each pass. The search ends when a visible player is
				// found or none are left, and both outcomes clear the list.
				if(pl.canSee(result)){
					Vanish.clear();
					TrackPlayer(pl, result, prefix);
				} else {
					Vanish.add(result);
					TrackNearestPlayer(pl);
				}
			}
			else {
				Vanish.clear();
				if(plugin.getConfig().getBoolean("Config.Settings.ShowNoPlayerFoundMessage") == true){
					pl.getPlayer().sendMessage(prefix + np);
				}
			}
	}
	public static void TrackPlayer(Player pl, Player result, String prefix){
		pl.setCompassTarget(result.getPlayer().getLocation());
		if(plugin.getConfig().getBoolean("Config.Settings.ShowMessageOnTrack")== true) {
			Double blocks = pl.getPlayer().getLocation().distance(result.getLocation());
			String tc1 = plugin.getConfig().getString("Config.Messages.TrackedMessage");
			String tc2 = ChatColor.translateAlternateColorCodes('&', tc1);
			pl.getPlayer().sendMessage(prefix + tc2.replace("%PLAYER_NAME%", result.getDisplayName()).replaceAll("%BLOCKS%", Double.toString(round(blocks))));
		}
	}
	/**
	 * Pattern "#" rounds half-even and is parsed back, so 12.6 gives 13.0, shown as "13.0", and
	 * 12.5 gives 12.0.
	 */
	public static double round(double d) {
		DecimalFormat wholeNumber = new DecimalFormat("#");
		return Double.valueOf(wholeNumber.format(d));
	}
	
}
