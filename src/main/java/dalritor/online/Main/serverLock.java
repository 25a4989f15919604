/*
 * Locks each joining player who is neither an operator nor a bypass holder until they type the
 * configured key in chat. onEnable writes default settings and messages to disk. Every handler
 * then checks the shared lock map, where an entry means the player is still locked. For a locked
 * player, movement is reset and block, interact, command, hunger and damage events are cancelled.
 * A correct chat line removes the entry, any other chat line kicks the player, and quitting drops
 * the entry.
 */
package dalritor.online.Main;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

import dalritor.online.Utils.Config;

public class serverLock extends JavaPlugin implements Listener
{
	
	/**
	 * cfg and msg are loaded when the class loads, before onEnable adds defaults, so they start
	 * with whatever was last saved under plugins/serverLock.
	 */
	static File file = new File("plugins/serverLock", "settings.yml");
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	static File messagesFile = new File("plugins/serverLock", "messages.yml");
	public static FileConfiguration msg = YamlConfiguration.loadConfiguration(messagesFile);
	/**
	 * Players still awaiting the key; only membership is checked, and the Boolean value is never
	 * read.
	 */
	public HashMap<Player, Boolean> lock = new HashMap<Player, Boolean>();
	
	public void onEnable()
	{
		Bukkit.getPluginManager().registerEvents(this, this);
		
		cfg.addDefault("lock.key",  "6212115420420715112115912228");
		cfg.addDefault("permissions.bypass", "serverLock.bypass");
		// copyDefaults makes save write missing default keys while keeping values already present
		// in the files.
		cfg.options().copyDefaults(true);
		
		msg.addDefault("Messages.login", "&cPlease login whit the server lock-key!");
		msg.addDefault("Messages.success", "&aYou are logged in!");
		msg.addDefault("Messages.kick", "&cServerLock &8- &9Thats the wrong key!");
		msg.options().copyDefaults(true);
		
		
		try
		{
			// Saving here creates the files on first start, so Config, which reads the same paths
			// when first used, finds the permission and message keys.
			cfg.save(file);
			msg.save(messagesFile);
		} catch (IOException e) {e.printStackTrace();}
	
		
	}
	
	@EventHandler
	public void onLoginIn(PlayerJoinEvent e)
	{
		// Operators and bypass holders never enter the lock map, so no handler restricts them.
		if(e.getPlayer().isOp() || e.getPlayer().hasPermission(Config.bypass))
		{
			return;
		}
			lock.put(e.getPlayer(), true);
			e.getPlayer().sendMessage(Config.login);
		
	}
	
	@EventHandler
	public void playerMove(PlayerMoveEvent e)
	{
		Player p = e.getPlayer();
		if(lock.containsKey(p))
		{
			// keep locked players in place until they enter the key
			p.teleport(p.getLocation());
		}
	}
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e)
	{
		Player p = e.getPlayer();
		if(lock.containsKey(p))
		{
			e.setCancelled(true);
		}
	}
		
	@EventHandler
	public void onBreak(BlockBreakEvent e)
	{
		Player p = e.getPlayer();
		if(lock.containsKey(p))
		{
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e)
	{
		Player p = e.getPlayer();
		if(lock.containsKey(p))
		{
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e)
	{
		Player p = e.getPlayer();
		if(lock.containsKey(p))
		{
			// Blocking commands means the key can only be entered as a plain chat message, so the
			// prompt is repeated.
			e.setCancelled(true);
			p.sendMessage(Config.login);
		}
	}
		
	@EventHandler
	public void onFood(FoodLevelChangeEvent e)
	{
		Player p = (Player)e.getEntity();
		if(lock.containsKey(p))
		{
			e.setFoodLevel(20);
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onDamage(EntityDamageEvent e)
	{
		if(!(e.getEntity() instanceof Player))
		{
			return;
		}
		Player p = (Player)e.getEntity();
		if(lock.containsKey(p))
		{
			
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onChat(PlayerChatEvent e)
	{
		Player p = e.getPlayer();
		
		if(lock.containsKey(p))
		{
		// Matching is exact, including case and spaces, against the in-memory cfg that holds the
		// default key.
		if(e.getMessage().equals(cfg.getString("lock.key")))
		{
			lock.remove(p);
			// Cancelling keeps the key out of public chat.
			e.setCancelled(true);
			p.sendMessage(Config.success);
		}
		else 
		{
			// One wrong line ends the session, and on rejoin onLoginIn locks the player again.
			p.kickPlayer(Config.kick);
			e.setCancelled(true);
		}
		}
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e)
	{
		// Keeps departed Player objects out of the map.
		lock.remove(e.getPlayer());
	}
	
	
}
