// Example start: the stand-in server's part only.
import java.util.Arrays;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Example {
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = server.load();
		plugin.onEnable();
		// Unlike Bukkit, where Player is an interface, this stub constructs players directly and
		// sets public fields.
		Player alice = new Player("Alice", new Location(0, 0, 0)), bob = new Player("Bob", new Location(2, 0, 0));
		alice.itemInHand = new ItemStack(Material.COMPASS);
		alice.op = true;
		alice.hidden.add(bob);
		server.players.addAll(Arrays.asList(alice, bob, new Player("Carol", new Location(12, 0, 5.4))));
		server.callEvent(new PlayerInteractEvent(alice, Action.RIGHT_CLICK_AIR));
		server.dispatch(alice, "tracker");
		server.dispatch(alice, "tracker reload");
		plugin.onDisable();
	}
}
