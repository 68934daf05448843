// Stand-in for the Bukkit server API: chat colours, printed as the section sign and the colour's code.
package org.bukkit;

public enum ChatColor {
	DARK_GREEN('2'), GOLD('6'), GRAY('7'), BLUE('9'), GREEN('a'), AQUA('b'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
