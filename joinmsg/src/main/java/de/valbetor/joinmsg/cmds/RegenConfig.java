package de.valbetor.joinmsg.cmds;

import de.valbetor.joinmsg.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * Resets the five keys the listeners read to their default texts and writes them to disk. Any
 * other keys in the config stay as they are.
 */
public class RegenConfig implements CommandExecutor{
	/**
	 * The configuration is fetched once, when this executor is built.
	 */
	FileConfiguration config = Main.getPlugin().getConfig();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender.hasPermission("joinmsg.use")) {
			// Restore the default messages
			config.set("Prefix", "&8» &cSystem &8× &7");
			config.set("Messages.Join", "&7Der Spieler &c%player% &7hat das Spiel betreten");
			config.set("Messages.Quit", "&7Der Spieler &c%player% &7hat das Spiel verlassen");
			config.set("Messages.JoinTitle", "&aWillkommen");
			config.set("Messages.JoinSubTitle", "&7auf dem Server");
			
			// Writes the values set above to the config file; without this they stay in memory
			// only.
			Main.getPlugin().saveConfig();
			sender.sendMessage("§aDie Config wurde neu erstellt.");
		} else {
			sender.sendMessage("§cKeine Rechte");
		} 
		
		return true;
	}
	
}
