// Stand-in for the Bukkit server API: a player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public interface Player extends CommandSender {
	ItemStack getItemInHand();

	PlayerInventory getInventory();

	boolean addPotionEffect(PotionEffect effect);

	boolean addPotionEffect(PotionEffect effect, boolean force);

	Location getLocation();

	World getWorld();

	void playSound(Location location, Sound sound, float volume, float pitch);

	void updateInventory();
}
