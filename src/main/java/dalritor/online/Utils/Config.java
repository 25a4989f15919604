/*
 * Holds settings and message values that are read once, when the class is first used, from the
 * same two files serverLock writes.
 */
package dalritor.online.Utils;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config
{
	static File file = new File("plugins/serverLock", "settings.yml");
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	static File messagesFile = new File("plugins/serverLock", "messages.yml");
	public static FileConfiguration msg = YamlConfiguration.loadConfiguration(messagesFile);
	/**
	 * These keys must exist by then; & becomes §, Minecraft's colour sign, so &a turns into §a.
	 */
	public static String login = msg.getString("Messages.login").replace("&", "§");
	public static String success = msg.getString("Messages.success").replace("&", "§");
	public static String kick = msg.getString("Messages.kick").replace("&", "§");
	
	public static String bypass = cfg.getString("permissions.bypass");
}
