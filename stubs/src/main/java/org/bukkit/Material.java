// Stand-in for the Bukkit server API: item types with their Minecraft 1.8 ids.
package org.bukkit;

public enum Material {
	AIR(0), BROWN_MUSHROOM(39), SULPHUR(289), WHEAT(296), PAPER(339), SLIME_BALL(341), SUGAR(353), POTION(373), GLASS_BOTTLE(374), QUARTZ(406);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
