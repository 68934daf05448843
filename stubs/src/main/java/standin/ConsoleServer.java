// Stand-in for a Bukkit server: loads the plug-in of plugin.yml and plays one player's lines from standard input.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer implements Server, PluginManager {
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();
	private final Map<String, Map<String, String>> commands;
	private final JavaPlugin plugin;
	private final ConsolePlayer player;
	private final PrintStream out;
	private final CommandSender console = new CommandSender() {
		@Override
		public void sendMessage(String message) {
			out.println("console: " + message);
		}

		@Override
		public boolean hasPermission(String name) {
			return true;
		}
	};

	public ConsoleServer(PrintStream out) throws ReflectiveOperationException {
		this.out = out;
		player = new ConsolePlayer(out);
		Map<String, Object> description = new Yaml().load(ConsoleServer.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Map<String, String>>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this);
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		ConsoleServer server = new ConsoleServer(new PrintStream(System.out, true, "UTF-8"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			server.handle(line);
		}
		server.stop();
	}

	public void handle(String line) {
		String[] words = line.trim().split(" +");
		try {
			if (words[0].equals("/op")) {
				player.op = true;
			} else if (words[0].equals("/give")) {
				player.inventory.addItem(new ItemStack(Material.valueOf(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1));
			} else if (words[0].startsWith("/")) {
				command(player, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
			} else if (words[0].equals("console")) {
				command(console, words[1], Arrays.copyOfRange(words, 2, words.length));
			} else if (words[0].equals("slot") && words[1].matches("[0-8]")) {
				player.held = Integer.parseInt(words[1]);
			} else {
				call(new PlayerInteractEvent(player, Action.valueOf(words[0])));
			}
		} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
			out.println("not understood: " + line);
		}
	}

	public void stop() {
		plugin.onDisable();
	}

	private void command(CommandSender sender, String label, String[] args) {
		// Only the command's own name is looked up, whereas Bukkit also accepts the aliases listed
		// in plugin.yml.
		Map<String, String> command = commands.get(label.toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command");
		} else if (!plugin.onCommand(sender, new Command(), label, args)) {
			sender.sendMessage(command.get("usage").replace("<command>", label));
		}
	}

	private void call(Object event) {
		for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
			if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
				try {
					handler.getKey().invoke(handler.getValue(), event);
				} catch (ReflectiveOperationException e) {
					// A failing handler ends the whole call with this exception, whereas Bukkit
					// logs the failure and still runs the other handlers.
					throw new IllegalStateException(e);
				}
			}
		}
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.put(method, listener);
			}
		}
	}
}
