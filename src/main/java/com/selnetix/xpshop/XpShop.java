/*
 * Bukkit plugin that sells items for experience levels. onEnable seeds a default STICK price of
 * 100, then loadConfig copies every entry under "shop.items" into the in-memory map. The add
 * command writes a price to the config, saves it and reloads the map. The buy command requires the
 * item to be in the map but reads its price back from the config.
 */
package com.selnetix.xpshop;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class XpShop extends JavaPlugin {
	
	/**
	 * Config key under "shop.items" to price in levels; buy accepts only names present here.
	 */
	private HashMap<String, Integer> values = new HashMap<String, Integer>();
	
	@Override
	public void onEnable(){
		int price = 100;
		// With copyDefaults on, saveConfig writes the STICK default unless the config already sets
		// that key.
		getConfig().options().copyDefaults(true);
		getConfig().addDefault("shop.items." + Material.STICK.toString(), price);
		saveConfig();
		saveDefaultConfig();
		loadConfig();
	}
	
	public void loadConfig(){
		reloadConfig();
		// getKeys(false) returns only direct children such as "STICK", not deeper paths.
		for(String option : getConfig().getConfigurationSection("shop.items").getKeys(false)){
			values.put(option, getConfig().getInt("shop.items." + option));
		}
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if(cmd.getName().equalsIgnoreCase("add") && sender.hasPermission("xpshop.add") && args.length == 2){
			if(isMaterial(args[0].toUpperCase())){
				try{
					// A non-numeric price returns false, so Bukkit shows the command's usage.
					getConfig().set("shop.items." + args[0].toUpperCase(), Integer.valueOf(args[1]));
				}catch(NumberFormatException e){
					return false;
				}
				saveConfig();
				// Reloading puts the new item into values so buy accepts it at once.
				loadConfig();
				sender.sendMessage(ChatColor.GREEN + "You successfully added " + Material.valueOf(args[0].toUpperCase()).toString() + " to the shop for sale for " + getConfig().getInt("shop.items." + args[0].toUpperCase()) + " experience!");
				return true;
			}
		}
		// Console senders can use add but never buy.
		if(sender instanceof Player){
			Player player = (Player) sender;
			if(cmd.getName().equalsIgnoreCase("buy") && player.hasPermission("xpshop.buy") && args.length == 1){
				if(values.containsKey(args[0].toUpperCase())){
					if(isMaterial(args[0].toUpperCase())){
						// Price is compared against levels, not experience points: a price of 100
						// needs level 100 or higher.
						if(player.getLevel() >= getConfig().getInt("shop.items." + args[0].toUpperCase())){
							player.sendMessage(String.valueOf(player.getTotalExperience()));
							player.sendMessage(String.valueOf(player.getExp()));
							player.sendMessage(String.valueOf(player.getExpToLevel()));
							player.getInventory().addItem(new ItemStack(Material.valueOf(args[0].toUpperCase())));
							// A negative argument removes that many levels.
							player.giveExpLevels(-getConfig().getInt("shop.items." + args[0].toUpperCase()));
							player.sendMessage(ChatColor.GREEN + "You successfully purchased " + Material.valueOf(args[0].toUpperCase()).toString() + " for " + getConfig().getInt("shop.items." + args[0].toUpperCase()) + " experience!");
							return true;
						}
						if(player.getLevel() < getConfig().getInt("shop.items." + args[0].toUpperCase())){
							player.sendMessage(ChatColor.RED + "You don't have enough experience! You need " + getConfig().getInt("shop.items." + args[0].toUpperCase()) + " experience!");
							return true;
						}
					}
				}else if(args[0].equalsIgnoreCase("options")){
					// Lists every item on sale with its price
					for(Map.Entry<String, Integer> entry : values.entrySet()){
						// An entry prints as key=value, for example "STICK=100".
						player.sendMessage(entry.toString().toUpperCase());
					}
					return true;
				}
			}
		}
		return false;
	}
	
	private boolean isMaterial(String s) {
        for (Material mat : Material.values()) {
            // Matches enum constant names regardless of case.
            if (s.equalsIgnoreCase(mat.toString())) {
                return true;
            }
        }
        return false;
    }
}
