// Bukkit stand-in
package org.bukkit.event.player;

/**
 * Empty, unlike Bukkit's, which has getPlayer.
 */
public class PlayerInteractEvent extends org.bukkit.event.Event
{
}
