// Stand-in for the Bukkit server API: world effects.
package org.bukkit;

public enum Effect {
	SMOKE, ENDER_SIGNAL, POTION_BREAK
}
