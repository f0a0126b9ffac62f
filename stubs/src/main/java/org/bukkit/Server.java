// Stand-in for a server: loads a plug-in by its plugin.yml, hands it commands and events.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * This is a class, where Bukkit's Server is an interface. It creates the plugin.yml main class
 * itself and calls onEnable.
 */
public class Server {
	final PluginManager pluginManager = new PluginManager();
	final Map<String, Object> description;
	public final JavaPlugin plugin;

	public Server(ClassLoader loader, File pluginsFolder) throws ReflectiveOperationException {
		description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		plugin.server = this;
		plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
		plugin.onEnable();
	}

	public PluginManager getPluginManager() { return pluginManager; }

	/**
	 * Commands not listed in plugin.yml are silently dropped and nothing is returned. Bukkit's
	 * dispatchCommand returns a boolean.
	 */
	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		if (((Map<?, ?>) description.get("commands")).containsKey(words[0])) {
			plugin.onCommand(sender, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public static void main(String[] args) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader());
		Server server = new Server(loader, new File("plugins"));
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			server.dispatchCommand(System.out::println, in.nextLine());
		}
		server.plugin.onDisable();
	}
}
