// Bukkit API stand-in.
package org.bukkit;

public class ChatColor {
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		// Keeps the code letter's case; Bukkit lowercases it.
		return textToTranslate.replaceAll("(?i)\\Q" + altColorChar + "\\E([0-9a-fk-or])", "\u00A7$1");
	}
}
