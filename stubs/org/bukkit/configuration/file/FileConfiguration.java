// Bukkit stand-in
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

public class FileConfiguration
{
	org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml;
	
	public String getString(String path)
	{
		return yaml.getString(path);
	}
	
	public void addDefault(String path, Object value)
	{
		yaml.addDefault(path, value);
	}
	
	/**
	 * Returns the configuration itself, not an options object as in Bukkit.
	 */
	public FileConfiguration options()
	{
		return this;
	}
	
	public void copyDefaults(boolean copy)
	{
		yaml.getOptions().setCopyDefaults(copy);
	}
	
	public void save(File file) throws IOException
	{
		file.getParentFile().mkdirs();
		yaml.save(file);
	}
}
