// Stand-in for a player: whole levels, an inventory, and the permissions plugin.yml gives players.
package org.bukkit.entity;

import java.util.ArrayList;

import org.bspfsystems.yamlconfiguration.configuration.ConfigurationSection;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
	
	private final ConfigurationSection description;
	private final Inventory inventory = new Inventory();
	private int level;
	
	public Player(ConfigurationSection description){
		this.description = description;
	}
	
	@Override
	public boolean hasPermission(String name){
		return description.getBoolean("permissions/" + name + "/default");
	}
	
	public int getLevel(){
		return level;
	}
	
	public void giveExpLevels(int amount){
		level = Math.max(0, level + amount);
	}
	
	/**
	 * Fixed at zero in this stub, as is getExp, while Bukkit reports the player's actual
	 * experience.
	 */
	public int getTotalExperience(){
		return 0;
	}
	
	public float getExp(){
		return 0;
	}
	
	public int getExpToLevel(){
		return level < 15 ? 7 + 2 * level : level < 30 ? 37 + 5 * (level - 15) : 112 + 9 * (level - 30);
	}
	
	public Inventory getInventory(){
		return inventory;
	}
	
	public static class Inventory extends ArrayList<ItemStack> {
		
		public void addItem(ItemStack item){
			add(item);
		}
	}
}
