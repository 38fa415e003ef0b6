/*
 * Builds the quit broadcast from the configured prefix and quit text, inserting the leaving
 * player's display name and turning & colour codes into § codes.
 */
package de.valbetor.joinmsg.listener;

import de.valbetor.joinmsg.main.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitListener implements Listener {
	/**
	 * Read once when the listener is constructed, so Main.getPlugin() must already be set by then.
	 */
	FileConfiguration config = Main.getPlugin().getConfig();
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		String user = config.getString("Messages.Quit");
		user = user.replace("%player%", e.getPlayer().getDisplayName());
		user = user.replace("&", "§");
		
		String prefix = config.getString("Prefix");
		prefix = prefix.replace("&", "§");
		e.setQuitMessage(prefix + user);
	}
}
