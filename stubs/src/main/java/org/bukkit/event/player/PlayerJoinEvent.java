// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {
	private String joinMessage;

	/**
	 * The message starts as null in this stub, whereas Bukkit's event carries the default join
	 * text.
	 */
	public PlayerJoinEvent(Player player) {
		super(player);
	}

	public String getJoinMessage() {
		return joinMessage;
	}

	public void setJoinMessage(String joinMessage) {
		this.joinMessage = joinMessage;
	}
}
