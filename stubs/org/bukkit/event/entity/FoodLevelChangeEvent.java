// Bukkit stand-in
package org.bukkit.event.entity;

public class FoodLevelChangeEvent extends org.bukkit.event.Event
{
	int foodLevel;
	
	/**
	 * Stores any value, while Bukkit's clamps it to 0–20.
	 */
	public void setFoodLevel(int level)
	{
		foodLevel = level;
	}
}
