// Stand-in for the Bukkit API: loads a plug-in through its plugin.yml, and its config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final Map<String, Command> commands = new HashMap<>();
	private File configFile;
	private FileConfiguration config;

	@SuppressWarnings("unchecked")
	public static JavaPlugin load(ClassLoader loader, File pluginsFolder) throws Exception {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		for (String name : ((Map<String, Object>) description.get("commands")).keySet())
			plugin.commands.put(name, new Command());
		plugin.configFile = new File(pluginsFolder, description.get("name") + "/config.yml");
		// Uses the saved file or else the jar's config.yml, whereas Bukkit loads the saved file
		// with the jar copy as defaults.
		try (InputStream in = plugin.configFile.exists() ? new FileInputStream(plugin.configFile) : loader.getResourceAsStream("config.yml")) {
			plugin.config = new FileConfiguration(in);
		}
		Bukkit.getPluginManager().clearPlugins();
		return plugin;
	}

	public void onEnable() {
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			config.save(configFile);
		} catch (IOException e) {
			// Bukkit logs this failure instead of throwing.
			throw new UncheckedIOException(e);
		}
	}
}
