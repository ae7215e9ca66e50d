// Stand-in for a Minecraft server: enables the plug-in and runs the commands typed.
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Scanner;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	
	public static void main(String[] args) throws Exception{
		YamlConfiguration description = new YamlConfiguration();
		// Permission names hold dots.
		description.options().pathSeparator('/');
		description.load(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml")));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File(args[0], description.getString("name"));
		plugin.onEnable();
		Player player = new Player(description);
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String line = in.nextLine().trim();
			CommandSender sender = line.startsWith("/") ? player : new CommandSender();
			String[] words = line.replaceFirst("^/", "").split(" +");
			if(words[0].equals("xp")){
				player.giveExpLevels(Integer.parseInt(words[1]));
			}else if(!plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))){
				// On false this stub sends the plugin.yml usage text unchanged, while Bukkit also
				// replaces <command> with the label typed.
				sender.sendMessage(description.getString("commands/" + words[0] + "/usage", "Unknown command."));
			}
			System.out.println("Level " + player.getLevel() + ", inventory " + player.getInventory());
		}
	}
}
