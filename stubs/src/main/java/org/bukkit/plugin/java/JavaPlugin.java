// Stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;

public class JavaPlugin {
	public Server server;
	public File dataFolder;
	FileConfiguration config;

	public Server getServer() { return server; }
	public File getDataFolder() { return dataFolder; }
	/**
	 * This gives null until reloadConfig runs. Bukkit's getConfig loads the file on first use and
	 * adds the bundled defaults.
	 */
	public FileConfiguration getConfig() { return config; }
	public void reloadConfig() { config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml")); }

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		dataFolder.mkdirs();
		try {
			if (!file.exists()) {
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
