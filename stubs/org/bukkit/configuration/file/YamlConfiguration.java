// Bukkit stand-in
package org.bukkit.configuration.file;

import java.io.File;

/**
 * loadConfiguration delegates parsing to another YAML library.
 */
public class YamlConfiguration extends FileConfiguration
{
	public static YamlConfiguration loadConfiguration(File file)
	{
		YamlConfiguration config = new YamlConfiguration();
		config.yaml = org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(file);
		return config;
	}
}
