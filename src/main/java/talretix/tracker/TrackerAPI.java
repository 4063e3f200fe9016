package talretix.tracker;

import org.bukkit.entity.Player;

public class TrackerAPI {

	TrackerAPI api;
	static String prefix1;
	static String prefix;
	
	public TrackerAPI() {
		throw new Error("Unresolved compilation problems: \n\tplugin cannot be resolved\n\ttc cannot be resolved or is not a field\n\tdist cannot be resolved or is not a field\n\tbw cannot be resolved or is not a field\n");
	}
	
	public static void TrackNearestPlayer(Player player){
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public static void TrackPlayer(Player player, Player target) {
		throw new Error("Unresolved compilation problems: \n\ttc cannot be resolved or is not a field\n\tdist cannot be resolved or is not a field\n\tbw cannot be resolved or is not a field\n");
	}
	
}
