// Stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Map<String, Object> root = new LinkedHashMap<>();

	Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<String, Object>) value).get(key) : null;
		}
		return value;
	}

	/**
	 * The deep flag is ignored and only top-level keys are returned. With true, Bukkit also lists
	 * nested paths.
	 */
	public Set<String> getKeys(boolean deep) { return root.keySet(); }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	public int getInt(String path) { return (int) getDouble(path); }
	public double getDouble(String path) { return get(path) instanceof Number ? ((Number) get(path)).doubleValue() : 0; }
	public String getString(String path) { return get(path) == null ? null : get(path).toString(); }

	public FileConfiguration getConfigurationSection(String path) {
		FileConfiguration section = new FileConfiguration();
		section.root = (Map<String, Object>) get(path);
		return section.root == null ? null : section;
	}

	/**
	 * Items are read from "type" and "amount" keys, not from Bukkit's serialized ItemStack form.
	 */
	public ItemStack getItemStack(String path) {
		FileConfiguration item = getConfigurationSection(path);
		return item == null ? null : new ItemStack(item.getString("type"), item.getInt("amount"));
	}

	public void set(String path, Object value) {
		String[] keys = path.split("\\.", 2);
		if (keys.length > 1) {
			root.computeIfAbsent(keys[0], key -> new LinkedHashMap<>());
			getConfigurationSection(keys[0]).set(keys[1], value);
		} else if (value instanceof ItemStack) {
			set(path + ".type", ((ItemStack) value).type);
			set(path + ".amount", ((ItemStack) value).amount);
		} else if (value == null) {
			root.remove(path);
		} else {
			root.put(path, value);
		}
	}

	public void save(File file) throws IOException {
		Files.write(file.toPath(), new Yaml().dump(root).getBytes("UTF-8"));
	}
}
