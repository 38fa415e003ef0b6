// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {
	private String quitMessage;

	/**
	 * The message starts as null in this stub, whereas Bukkit's event carries the default quit
	 * text.
	 */
	public PlayerQuitEvent(Player player) {
		super(player);
	}

	public String getQuitMessage() {
		return quitMessage;
	}

	public void setQuitMessage(String quitMessage) {
		this.quitMessage = quitMessage;
	}
}
