// Stand-in for the Bukkit server API: potion effect types.
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED, SLOW, FAST_DIGGING, REGENERATION, DAMAGE_RESISTANCE, CONFUSION, BLINDNESS, HUNGER, NIGHT_VISION, POISON, HEALTH_BOOST, SATURATION
}
