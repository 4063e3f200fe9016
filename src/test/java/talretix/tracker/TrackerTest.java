package talretix.tracker;

import static org.bukkit.event.block.Action.*;
import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.Arrays;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.*;
import org.yaml.snakeyaml.Yaml;

public class TrackerTest {
	/**
	 * Chat line expected when Far is tracked, with the config's & codes turned into § codes.
	 */
	static final String TRACKED = "§6Track§b> §aThe Player §bFar§a is §b5.0§a Blocks away !";
	final Path config = Paths.get("plugins/PlayerTracker/config.yml");
	final Server server = new Server();
	/**
	 * Near is 3 blocks from the tracker and Far is farther, so Near wins whenever it is visible.
	 */
	final Player tracker = new Player("Tracker", new Location(0, 0, 0)), near = new Player("Near", new Location(0, 3, 0)), far = new Player("Far", new Location(3, 4, 1));

	@Before
	public void start() throws Exception {
		Files.deleteIfExists(config);
		server.load().onEnable();
		hold(Material.COMPASS);
		tracker.permissions.add("pt.use");
		tracker.hidden.add(near);
		server.players.addAll(Arrays.asList(tracker, near, far));
	}

	void hold(Material item) { tracker.itemInHand = new ItemStack(item); }

	void click(Action action) throws Exception { server.callEvent(new PlayerInteractEvent(tracker, action)); }

	/**
	 * Rewrites config.yml after one text replacement and returns the parsed YAML as a map string;
	 * edit("", "") only reads the file back.
	 */
	String edit(String from, String to) throws Exception {
		String text = String.join("\n", Files.readAllLines(config)).replace(from, to);
		Files.write(config, Arrays.asList(text));
		return new Yaml().load(text).toString();
	}

	@Test
	public void enableWritesDefaultsAndKeepsFileValues() throws Exception {
		String defaults = "{Config={Messages={Prefix=&6Track&b>, NoPlayer=&cNo Player found !, TrackedMessage=&aThe Player &b%PLAYER_NAME%&a is &b%BLOCKS%&a Blocks away !}, "
				+ "Settings={TrackerItem=COMPASS, EnableTracker=true, ShowMessageOnTrack=true, ShowNoPlayerFoundMessage=true}}}";
		assertEquals(defaults, edit("", ""));
		edit("&6Track&b>", "&cX>");
		// A fresh plugin enabled over the edited file must keep the changed prefix rather than
		// restore the default.
		new Server().load().onEnable();
		assertEquals(defaults.replace("&6Track&b>", "&cX>"), edit("", ""));
	}

	@Test
	public void rightClickTracksNearestVisiblePlayer() throws Exception {
		click(RIGHT_CLICK_AIR);
		// Op status alone must also allow tracking, and a block right-click counts like an air
		// one.
		tracker.permissions.clear();
		tracker.op = true;
		click(RIGHT_CLICK_BLOCK);
		assertSame(far.getLocation(), tracker.compassTarget);
		tracker.hidden.clear();
		edit("ShowMessageOnTrack: true", "ShowMessageOnTrack: false");
		// Reloading makes the edited flag apply, so the next track, now of Near, adds no message.
		track.plugin.reloadConfig();
		click(RIGHT_CLICK_AIR);
		assertSame(near.getLocation(), tracker.compassTarget);
		// With only the tracker online, the no-player message still shows, since its own flag
		// stays true.
		server.players.removeAll(Arrays.asList(near, far));
		click(RIGHT_CLICK_AIR);
		assertEquals(Arrays.asList(TRACKED, TRACKED, "§6Track§b> §cNo Player found !"), tracker.messages);
	}

	@Test
	public void otherClicksDoNothing() throws Exception {
		click(LEFT_CLICK_AIR);
		hold(Material.STICK);
		click(RIGHT_CLICK_AIR);
		hold(Material.COMPASS);
		tracker.permissions.clear();
		click(RIGHT_CLICK_AIR);
		tracker.op = true;
		edit("EnableTracker: true", "EnableTracker: false");
		track.plugin.reloadConfig();
		click(RIGHT_CLICK_AIR);
		assertNull(tracker.compassTarget);
		assertTrue(tracker.messages.isEmpty());
	}

	@Test
	public void trackerAndUnknownArgumentShowHelp() {
		server.dispatch(tracker, "tracker");
		// A method-reference sender still routes the help into the tracker's message list.
		server.dispatch(tracker.messages::add, "tracker foo");
		String bar = "§1[================================]", help = "§aPlayerTrackerPlus§3 by§b ExampleDev", reload = "§3/tracker reload§7 Reload The Config";
		assertEquals(Arrays.asList(bar, help, reload, bar, bar, help, reload, bar), tracker.messages);
	}

	@Test
	public void reloadNeedsRightsAndReadsConfigAgain() throws Exception {
		server.dispatch(tracker, "tracker reload");
		// The file now names STICK as tracker item; the reload allowed by pt.reload rereads it, so
		// the stick click tracks Far.
		edit("COMPASS", "STICK");
		hold(Material.STICK);
		tracker.permissions.add("pt.reload");
		server.dispatch(tracker, "tracker reload");
		click(RIGHT_CLICK_AIR);
		assertEquals(Arrays.asList("§6Track§b> §cNo Permissions !", "§aConfig Reloadet !!!", TRACKED), tracker.messages);
	}

	@Test
	public void apiTrackPlayer() {
		// Near is hidden from the tracker yet is targeted, 3.0 blocks away.
		TrackerAPI.TrackPlayer(tracker, near);
		assertSame(near.getLocation(), tracker.compassTarget);
		assertEquals(Arrays.asList("§6Track§b> §aThe Player §bNear§a is §b3.0§a Blocks away !"), tracker.messages);
	}

	@Test
	public void apiTrackNearestPlayer() {
		// Near gets a different world object, and the expected message is still the one for Far.
		near.getLocation().world = new Object();
		TrackerAPI.TrackNearestPlayer(tracker);
		assertEquals(Arrays.asList(TRACKED), tracker.messages);
	}
}
