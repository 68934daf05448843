// Stand-in for a Bukkit server's player inventory: 36 slots, 0 to 8 the hotbar, stacks of up to 64.
package standin;

import java.util.HashMap;
import java.util.StringJoiner;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

class ConsoleInventory implements PlayerInventory {
	final ItemStack[] slots = new ItemStack[36];

	@Override
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			Material type = items[i].getType();
			for (int amount = items[i].getAmount(); amount > 0;) {
				int slot = find(type, 64);
				if (slot < 0) {
					slot = find(null, 0);
				}
				if (slot < 0) {
					left.put(i, new ItemStack(type, amount));
					break;
				}
				int have = slots[slot] == null ? 0 : slots[slot].getAmount();
				// Every type stacks to 64 here, whereas Bukkit caps each stack at the material's
				// own maximum, which is 1 for potions in Minecraft 1.8.
				int taken = Math.min(amount, 64 - have);
				slots[slot] = new ItemStack(type, have + taken);
				amount -= taken;
			}
		}
		return left;
	}

	@Override
	public HashMap<Integer, ItemStack> removeItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			Material type = items[i].getType();
			int amount = items[i].getAmount();
			for (int slot = find(type, Integer.MAX_VALUE); amount > 0 && slot >= 0; slot = find(type, Integer.MAX_VALUE)) {
				int taken = Math.min(amount, slots[slot].getAmount());
				slots[slot] = taken == slots[slot].getAmount() ? null : new ItemStack(type, slots[slot].getAmount() - taken);
				amount -= taken;
			}
			if (amount > 0) {
				left.put(i, new ItemStack(type, amount));
			}
		}
		return left;
	}

	private int find(Material type, int below) {
		for (int slot = 0; slot < slots.length; slot++) {
			if (slots[slot] == null ? type == null : slots[slot].getType() == type && slots[slot].getAmount() < below) {
				return slot;
			}
		}
		return -1;
	}

	@Override
	public String toString() {
		StringJoiner occupied = new StringJoiner(", ");
		for (int slot = 0; slot < slots.length; slot++) {
			if (slots[slot] != null) {
				occupied.add(slot + ":" + slots[slot].getType() + " x" + slots[slot].getAmount());
			}
		}
		return occupied.toString();
	}
}
