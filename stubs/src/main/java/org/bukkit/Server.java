// Bukkit API stand-in.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final List<Player> players = new ArrayList<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<Object, JavaPlugin> commands = new HashMap<>();
	public File folder;

	public Server() { Bukkit.server = this; }
	public Server getPluginManager() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void callEvent(Object event) throws Exception {
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class))
					method.invoke(listener, event);
	}

	public JavaPlugin load() throws Exception {
		Map<String, ?> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		folder = new File("plugins", (String) description.get("name"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		((Map<?, ?>) description.get("commands")).keySet().forEach(name -> commands.put(name, plugin));
		return plugin;
	}

	/**
	 * An unknown command name throws NullPointerException here; Bukkit's dispatchCommand returns
	 * false.
	 */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		commands.get(words[0]).onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
