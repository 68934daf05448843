// Stand-in for a Bukkit server's player: prints each call the plug-in makes.
package standin;

import java.io.PrintStream;
import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

class ConsolePlayer implements Player {
	final ConsoleInventory inventory = new ConsoleInventory();
	private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
	private final PrintStream out;
	boolean op;
	int held;

	ConsolePlayer(PrintStream out) {
		this.out = out;
	}

	@Override
	public void sendMessage(String message) {
		out.println("message: " + message);
	}

	@Override
	public boolean hasPermission(String name) {
		// Any permission is granted to an op and refused otherwise, whatever its name, whereas
		// Bukkit checks the named permission.
		return op;
	}

	@Override
	public ItemStack getItemInHand() {
		ItemStack hand = inventory.slots[held];
		return hand == null ? new ItemStack(Material.AIR) : hand;
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public boolean addPotionEffect(PotionEffect effect) {
		return addPotionEffect(effect, false);
	}

	@Override
	public boolean addPotionEffect(PotionEffect effect, boolean force) {
		PotionEffect active = effects.get(effect.getType());
		if (!force && active != null && (active.getAmplifier() > effect.getAmplifier() || active.getDuration() > effect.getDuration())) {
			return false;
		}
		effects.put(effect.getType(), effect);
		out.println("potion: " + effect.getType() + " " + effect.getDuration() + " " + effect.getAmplifier());
		return true;
	}

	@Override
	public Location getLocation() {
		return new Location();
	}

	@Override
	public World getWorld() {
		return (location, effect, data) -> out.println("effect: " + effect + " " + data);
	}

	@Override
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		out.println("sound: " + sound);
	}

	@Override
	public void updateInventory() {
		out.println("inventory: " + inventory);
	}
}
