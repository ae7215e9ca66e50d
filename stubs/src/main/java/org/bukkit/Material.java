// Stand-in for Bukkit's Material: a few of the game's items.
package org.bukkit;

public enum Material {
	STICK, STONE, DIAMOND, BREAD
}
