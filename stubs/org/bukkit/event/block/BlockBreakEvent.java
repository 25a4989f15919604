// Bukkit stand-in
package org.bukkit.event.block;

/**
 * Empty, unlike Bukkit's, which has getPlayer and getBlock.
 */
public class BlockBreakEvent extends org.bukkit.event.Event
{
}
