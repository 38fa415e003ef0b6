// Stand-in for a Bukkit server: loads and enables one plug-in, then plays the typed lines
// "join NAME", "quit NAME", "op NAME" and "NAME /COMMAND ARGS" (NAME "console" is the console).
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {
	private final JavaPlugin plugin;
	private final Map<String, Player> players = new HashMap<>();

	public StandInServer(ClassLoader loader, File pluginsFolder) throws Exception {
		plugin = JavaPlugin.load(loader, pluginsFolder);
		plugin.onEnable();
	}

	public void type(String line) throws Exception {
		String[] words = line.trim().split(" +");
		if (words.length < 2)
			return;
		boolean typesCommand = words[1].startsWith("/");
		// Players exist from their first mention, so unlike on a Bukkit server, a name can quit or
		// run commands without joining.
		Player player = players.computeIfAbsent(words[typesCommand ? 0 : 1], Player::new);
		if (typesCommand) {
			String label = words[1].substring(1);
			// An unknown label throws NullPointerException here, whereas Bukkit answers with an
			// unknown-command message.
			plugin.getCommand(label).execute(words[0].equals("console") ? new CommandSender() {} : player, label, Arrays.copyOfRange(words, 2, words.length));
		} else if (words[0].equals("join")) {
			PlayerJoinEvent event = new PlayerJoinEvent(player);
			Bukkit.getPluginManager().callEvent(event);
			System.out.println(event.getJoinMessage());
		} else if (words[0].equals("quit")) {
			PlayerQuitEvent event = new PlayerQuitEvent(player);
			Bukkit.getPluginManager().callEvent(event);
			System.out.println(event.getQuitMessage());
		} else if (words[0].equals("op"))
			player.setOp(true);
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(System.out, true, "UTF-8"));
		StandInServer server = new StandInServer(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }), new File("plugins"));
		Scanner in = new Scanner(System.in, "UTF-8");
		while (in.hasNextLine())
			server.type(in.nextLine());
	}
}
