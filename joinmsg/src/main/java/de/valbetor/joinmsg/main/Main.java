/*
 * Plugin entry point: on enable it stores itself in a static field that the other classes read,
 * binds the RegenConfig command, and registers the join and quit listeners.
 */
package de.valbetor.joinmsg.main;

import de.valbetor.joinmsg.cmds.RegenConfig;
import de.valbetor.joinmsg.listener.JoinListener;
import de.valbetor.joinmsg.listener.QuitListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public static Main Plugin;
	@Override
	public void onEnable() {
		// This must come before the constructors below, because their field initializers call
		// getPlugin().
		Plugin = this;
		System.out.println("Plugin aktiviert by ExampleDev :D");
		getCommand("RegenConfig").setExecutor(new RegenConfig());
		
		PluginManager manager = Bukkit.getPluginManager();
		manager.registerEvents(new JoinListener(), this);
		manager.registerEvents(new QuitListener(), this);
	}
	public static Main getPlugin() {
		return Plugin;
	}
}
