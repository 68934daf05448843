// Stand-in for the Bukkit server API: sounds.
package org.bukkit;

public enum Sound {
	ANVIL_LAND, BURP, DRINK, ENDERMAN_SCREAM, FIRE, FIZZ, STEP_SNOW, WATER
}
