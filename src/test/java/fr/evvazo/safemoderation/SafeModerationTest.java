/*
 * Runs the plug-in end to end on the stub server. Before each test a new Server loads the plug-in
 * through plugin.yml into a temporary plugins folder. The tests then send commands and fire events
 * at one stub player. They check that staff mode is saved and restored across a restart, that the
 * console is refused, and that each restriction lifts under its permission node or its config key.
 */
package fr.evvazo.safemoderation;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class SafeModerationTest {

	@TempDir
	Path plugins;
	Server server;
	Player player;

	@BeforeEach
	void start() throws Exception {
		server = new Server(getClass().getClassLoader(), plugins.toFile());
		// The player is kept across a second start() call, so a simulated restart still sees the
		// same UUID and inventory.
		player = player == null ? new Player(new Location(Bukkit.getWorld("world"), 1.5, 64, -3)) : player;
	}

	// How many of the nine restrictions hold for the player.
	int restricted() throws Exception {
		PlayerDeathEvent death = new PlayerDeathEvent();
		// Starting at 7 lets the death rule show up as the experience being cut to 0.
		death.droppedExp = 7;
		int restricted = 0;
		for (Event event : Arrays.asList(new BlockPlaceEvent(), new BlockBreakEvent(), new PlayerDropItemEvent(), new PlayerPickupItemEvent(),
				new PlayerPickupArrowEvent(), new PlayerInteractEvent(), new EntityDamageByEntityEvent(), new InventoryClickEvent(), death)) {
			event.entity = player;
			restricted += server.getPluginManager().callEvent(event).cancelled ? 1 : 0;
		}
		// The death rule adds one only when the inventory is kept and droppedExp went from 7 to 0.
		// With everything restricted, the eight other events plus this give 9.
		return death.keepInventory && death.droppedExp == 0 ? restricted + 1 : restricted;
	}

	@Test
	void staffSavesThePlayerAndRestoresItAfterRestart() throws Exception {
		PlayerInventory inventory = player.getInventory();
		inventory.setItem(39, new ItemStack("HELMET", 1));
		inventory.setItemInOffHand(new ItemStack("SHIELD", 1));
		player.setTotalExperience(42);
		server.dispatchCommand(player, "staff");
		// Entering staff mode must leave all 41 slots empty, the experience at 0 and the game mode
		// creative.
		assertEquals(Arrays.asList(Arrays.asList(new ItemStack[41]), 0, GameMode.CREATIVE), Arrays.asList(Arrays.asList(inventory.getContents()), player.getTotalExperience(), player.mode));

		// start() builds a new Server and plug-in over the same data folder, so leaving staff mode
		// must restore the location moved away here, plus the items and experience.
		player.teleport(null);
		start();
		server.dispatchCommand(player, "staff");
		ItemStack[] items = inventory.getContents();
		Location location = player.getLocation();
		// After leaving staff mode, players.yml must hold only an empty map.
		assertEquals(Arrays.asList("HELMET", "SHIELD", 42, "world", 1.5, 64.0, -3.0, GameMode.SURVIVAL, 0, "{}"),
				Arrays.asList(items[39].type, items[40].type, player.getTotalExperience(), location.getWorld().getName(),
						location.getX(), location.getY(), location.getZ(), player.mode, restricted(), new String(Files.readAllBytes(plugins.resolve("SafeModeration/players.yml"))).trim()));
		assertEquals(Arrays.asList("§aVous êtes désormais en mode de modération", "§cVous n'êtes plus en mode de modération"), player.messages);
	}

	@Test
	void staffIsRefusedToTheConsole() throws Exception {
		List<String> console = new ArrayList<>();
		server.dispatchCommand(console::add, "staff");
		assertEquals(Arrays.asList("§cCette commande ne peut pas être envoyé depuis la console"), console);
	}

	@Test
	void restrictionsHoldForModeratorsWithoutNodeOrConfigKey() throws Exception {
		// Outside staff mode even a chest view gives a count of 0.
		player.view = () -> () -> InventoryType.CHEST;
		assertEquals(0, restricted());
		server.dispatchCommand(player, "staff");
		for (InventoryType type : InventoryType.values()) {
			player.view = () -> () -> type;
			// The click restriction counts only with a CHEST top inventory, giving 9. Every other
			// type gives 8.
			assertEquals(type == InventoryType.CHEST ? 9 : 8, restricted());
		}
		EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent();
		hit.entity = new Entity() {};
		// A damager that is not a Player is never cancelled.
		assertFalse(server.getPluginManager().callEvent(hit).cancelled);
		for (String key : Arrays.asList("block-place", "block-break", "drop-item", "pickup-item", "interact", "hit-entity", "container", "death")) {
			player.permissions.add("safemoderation." + key.replace("-", ""));
			// Node names drop the dash, e.g. safemoderation.pickupitem. That one node lifts both
			// the item and the arrow pickup, hence 7.
			assertEquals(key.equals("pickup-item") ? 7 : 8, restricted(), key);
			player.permissions.clear();
		}
		Path config = plugins.resolve("SafeModeration/config.yml");
		// Turning every false in config.yml to true must lift all restrictions once a fresh start
		// reloads the file.
		Files.write(config, new String(Files.readAllBytes(config)).replace("false", "true").getBytes());
		start();
		assertEquals(0, restricted());
	}
}
