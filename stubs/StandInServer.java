// Minecraft server stand-in: starts the plug-in, then plays a player's part from standard input.
import java.io.File;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {

	public static void start() throws Exception {
		Properties yml = new Properties(); // plugin.yml's "key: value" lines
		yml.load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File("plugins", yml.getProperty("name"));
		plugin.onEnable();
	}

	public static void act(Player player, String line) throws Exception {
		var manager = Bukkit.getPluginManager();
		Scanner words = new Scanner(line);
		switch (words.next()) {
		case "join" -> {
			manager.callEvent(new PlayerJoinEvent(player));
			System.out.println("holds " + player.getInventory());
		}
		case "rightclick" -> {
			// A right click only sets the held slot and is always sent as RIGHT_CLICK_BLOCK.
			player.held = words.nextInt();
			manager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK));
		}
		case "click" -> {
			int slot = words.nextInt();
			var menu = player.open;
			if (menu == null) break;
			var click = new InventoryClickEvent(player, menu, menu.getItem(slot), new boolean[1]);
			manager.callEvent(click);
			if (!click.cancelled()[0]) menu.setItem(slot, null); // moved to the cursor
		}
		case "wait" -> Thread.sleep((long) (words.nextDouble() * 1000));
		}
	}

	public static void main(String[] args) throws Exception {
		start();
		Player player = new Player();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			System.out.println("> " + line);
			act(player, line);
		}
		System.exit(0);
	}
}
