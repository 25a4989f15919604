// Bukkit stand-in
package org.bukkit;

import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Scanner;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit
{
	static PluginManager pluginManager = new PluginManager();
	
	public static PluginManager getPluginManager()
	{
		return pluginManager;
	}
	
	/**
	 * Bukkit itself has no main; this stub enables the plugin class named in plugin.yml, then
	 * replays each input line "name event [text]" as an event and prints its outcome.
	 */
	public static void main(String[] args) throws Exception
	{
		String main = org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml"))).getString("main");
		((JavaPlugin)Class.forName(main).getConstructor().newInstance()).onEnable();
		HashMap<String, Player> players = new HashMap<String, Player>();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine())
		{
			String line = in.nextLine();
			String[] word = line.split(" ", 3);
			String text = word.length > 2 ? word[2] : "";
			if(word[1].equals("player.PlayerJoinEvent"))
			{
				players.put(word[0], new Player(word[0], text));
			}
			Player player = players.get(word[0]);
			Event event = (Event)Class.forName("org.bukkit.event." + word[1]).getConstructor().newInstance();
			event.entity = player == null ? new Entity() : player;
			event.text = text;
			if(player != null)
			{
				player.teleported = false;
			}
			pluginManager.callEvent(event);
			// A teleport during the move is where the player stays.
			if(event instanceof PlayerMoveEvent && !event.isCancelled() && !player.teleported)
			{
				player.getLocation().x++;
			}
			System.out.println(line + ": " + (event.isCancelled() ? "cancelled" : "done") + (player == null ? "" : ", at " + player.getLocation().x));
		}
	}
}
