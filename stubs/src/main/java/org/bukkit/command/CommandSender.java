// Stand-in for the Bukkit API: by default the console, which holds every permission.
package org.bukkit.command;

public interface CommandSender {
	default void sendMessage(String message) {
		System.out.println(message);
	}

	default boolean hasPermission(String permission) {
		return true;
	}
}
