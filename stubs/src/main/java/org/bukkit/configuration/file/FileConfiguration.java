// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.yaml.snakeyaml.*;

/**
 * Concrete and built straight from a file here; Bukkit's FileConfiguration is abstract.
 */
public class FileConfiguration {
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private final Map<String, Object> values = new LinkedHashMap<>();

	public FileConfiguration(File file) {
		try (Reader in = Files.newBufferedReader(file.toPath())) {
			read("", new Yaml().load(in));
		} catch (NoSuchFileException e) {
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private void read(String path, Object value) {
		if (value instanceof Map) ((Map<?, ?>) value).forEach((key, child) -> read(path + "." + key, child));
		else if (value != null) values.put(path.substring(1), value);
	}

	@SuppressWarnings("unchecked")
	public void save(File file) {
		Map<String, Object> root = new LinkedHashMap<>();
		values.forEach((path, value) -> {
			Map<String, Object> map = root;
			String[] keys = path.split("\\.");
			for (int i = 0; i < keys.length - 1; i++)
				map = (Map<String, Object>) map.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
			map.put(keys[keys.length - 1], value);
		});
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer out = Files.newBufferedWriter(file.toPath())) {
			new Yaml(options).dump(root, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private Object get(String path) { return values.getOrDefault(path, defaults.get(path)); }
	public String getString(String path) { return Objects.toString(get(path), null); }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	public void addDefault(String path, Object value) { defaults.put(path, value); }
	public FileConfiguration options() { return this; }
	/**
	 * Copies at once only defaults already added; in Bukkit copyDefaults just sets a flag and
	 * returns the options.
	 */
	public void copyDefaults(boolean value) { if (value) defaults.forEach(values::putIfAbsent); }
}
