// Bukkit stand-in
package org.bukkit.event;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

/**
 * Bukkit's base Event has none of these members.
 */
public class Event
{
	public Entity entity;
	public String text;
	boolean cancelled;
	
	public Entity getEntity()
	{
		return entity;
	}
	
	public Player getPlayer()
	{
		return (Player)entity;
	}
	
	public boolean isCancelled()
	{
		return cancelled;
	}
	
	public void setCancelled(boolean cancel)
	{
		cancelled = cancel;
	}
}
