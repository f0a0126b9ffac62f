// Stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			// Malformed YAML escapes here as an unchecked exception. Bukkit logs it and returns an
			// empty configuration.
			Map<String, Object> root = new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
			config.root = root == null ? config.root : root;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return config;
	}
}
