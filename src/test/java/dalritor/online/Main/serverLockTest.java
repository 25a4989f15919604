/*
 * Runs the plugin once through the stub server on a scripted player session read from standard
 * input, keeps all it prints, and lets each test search that output or the settings file.
 */
package dalritor.online.Main;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.*;

public class serverLockTest
{
	static String out, actions = "block.BlockPlaceEvent block.BlockBreakEvent player.PlayerInteractEvent player.PlayerCommandPreprocessEvent entity.FoodLevelChangeEvent entity.EntityDamageEvent";
	static Path settings = Path.of("plugins/serverLock/settings.yml");
	
	@BeforeClass
	public static void start() throws Exception
	{
		Files.createDirectories(settings.getParent());
		Files.writeString(settings, "lock:\n  key: sesame\n");
		// Each action becomes three lines: "entity.EntityDamageEvent" gives "Bo
		// entity.EntityDamageEvent", then the same for Op and Vip.
		String locked = actions.replaceAll("(\\S+) ?", "Bo $1\nOp $1\nVip $1\n");
		// Bo joins plain, Op as operator and Vip with the bypass permission; Zed never joins, Al
		// sends a wrong key, then Bo sends the key, moves once and repeats every action.
		System.setIn(new ByteArrayInputStream(("Bo player.PlayerJoinEvent\nOp player.PlayerJoinEvent op\nVip player.PlayerJoinEvent serverLock.bypass\nBo player.PlayerMoveEvent\n" + locked
			+ "Zed entity.EntityDamageEvent\nAl player.PlayerJoinEvent\nAl player.PlayerChatEvent sesam\n"
			+ "Bo player.PlayerChatEvent sesame\nBo player.PlayerMoveEvent\n" + locked).getBytes()));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes));
		Bukkit.main(null);
		out = bytes.toString();
	}
	
	static void has(String text, String... parts)
	{
		for(String part : parts)
		{
			assertTrue(part, text.contains(part));
		}
	}
	
	@Test
	public void enableKeepsEditsAndAddsDefaults() throws Exception
	{
		has(Files.readString(settings), "key: sesame", "bypass: serverLock.bypass");
	}
	
	@Test
	public void joinLocksAllButOperatorsAndBypassHolders()
	{
		has(out, "§cPlease login whit the server lock-key!\nBo player.PlayerJoinEvent", "Op entity.EntityDamageEvent: done", "Vip block.BlockBreakEvent: done");
	}
	
	@Test
	public void keyUnlocksAndOtherLinesKick()
	{
		has(out, "Al kicked: §cServerLock §8- §9", "sesam: cancelled", "§aYou are logged in!\nBo player.PlayerChatEvent sesame: cancelled");
	}
	
	@Test
	public void lockedPlayerIsHeldBack()
	{
		// Bo's first move is not cancelled yet stays at 0.0, so he was teleported; after
		// unlocking, one move puts him at 1.0.
		has(out, "MoveEvent: done, at 0.0", "key!\nBo player.PlayerCommandPreprocessEvent", "Zed entity.EntityDamageEvent: done");
		for(String action : actions.split(" "))
		{
			has(out, action + ": cancelled, at 0.0", action + ": done, at 1.0");
		}
	}
}
