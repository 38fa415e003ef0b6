/*
 * Per player join, fills config templates with the display name and colour codes, shows a title
 * and subtitle, and sets the join broadcast.
 */
package de.valbetor.joinmsg.listener;

import de.valbetor.joinmsg.main.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener{
	/**
	 * Fetched once at construction, so the plugin instance must exist by then.
	 */
	FileConfiguration config = Main.getPlugin().getConfig();
	
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		// A missing key yields null here, and the replace below then throws.
		String user = config.getString("Messages.Join");
		user = user.replace("%player%", e.getPlayer().getDisplayName());
		// Converts & colour codes to the § form Minecraft renders.
		user = user.replace("&", "§");
		String prefix = config.getString("Prefix");
		prefix = prefix.replace("&", "§");
		String title = config.getString("Messages.JoinTitle");
		title = title.replace("%player%", e.getPlayer().getDisplayName());
		title = title.replace("&", "§");
		String subtitle = config.getString("Messages.JoinSubTitle");
		subtitle = subtitle.replace("&", "§");
		subtitle = subtitle.replace("%player%", e.getPlayer().getDisplayName());
		e.getPlayer().sendTitle(title, subtitle);
		
		e.setJoinMessage(prefix+user);
	}
	
}
