// Bukkit stand-in
package org.bukkit.entity;

import org.bukkit.Location;

public class Player extends Entity
{
	String name, permission;
	Location location = new Location();
	public boolean teleported;
	
	public Player(String name, String permission)
	{
		this.name = name;
		this.permission = permission;
	}
	
	public boolean isOp()
	{
		return permission.equals("op");
	}
	
	/**
	 * Checks only the single name given on joining, unlike Bukkit's permission system.
	 */
	public boolean hasPermission(String name)
	{
		return permission.equals(name);
	}
	
	public void sendMessage(String message)
	{
		System.out.println("to " + name + ": " + message);
	}
	
	public void kickPlayer(String message)
	{
		System.out.println(name + " kicked: " + message);
	}
	
	public Location getLocation()
	{
		return location;
	}
	
	public void teleport(Location location)
	{
		this.location = location;
		teleported = true;
	}
}
