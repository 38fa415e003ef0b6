/*
 * Runs the plug-in inside StandInServer and checks what gets printed: join and quit texts from the
 * default config, custom texts written to a temporary plugins folder before start, and RegenConfig
 * for an operator, the console and a player without rights. Each test first calls type() with no
 * lines to start a server, then types lines into that same server.
 */
package de.valbetor.joinmsg;

import static org.junit.jupiter.api.Assertions.*;

import de.valbetor.joinmsg.main.Main;
import java.io.*;
import java.nio.file.*;
import org.bukkit.StandInServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JoinMsgTest {
	/**
	 * The title line comes first because onJoin sends the title during the event, and the server
	 * prints the join message only after the event returns.
	 */
	static final String JOINED = "[Alice] title: §aWillkommen, subtitle: §7auf dem Server\n§8» §cSystem §8× §7§7Der Spieler §cAlice §7hat das Spiel betreten\n";

	@TempDir
	File plugins;
	StandInServer server;

	Path config() {
		new File(plugins, "JoinMsg").mkdir();
		return plugins.toPath().resolve("JoinMsg/config.yml");
	}

	// With no lines, starts the stand-in server as its main method does. Returns what is printed.
	String type(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is captured as UTF-8 so that § compares correctly, and finally restores
		// System.out even if a typed line throws.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			if (lines.length == 0)
				server = new StandInServer(Main.class.getClassLoader(), plugins);
			for (String line : lines)
				server.type(line);
		} finally {
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	@Test
	void startThenJoinShowsMessageAndTitle() throws Exception {
		assertEquals("Plugin aktiviert by ExampleDev :D\n", type());
		assertEquals(JOINED, type("join Alice"));
	}

	@Test
	void quitShowsMessage() throws Exception {
		type();
		assertEquals("§8» §cSystem §8× §7§7Der Spieler §cAlice §7hat das Spiel verlassen\n", type("quit Alice"));
	}

	@Test
	void ownTextsFillThePlaceholderBeforeOrAfterTheColourSwap() throws Exception {
		Files.writeString(config(), "Prefix: '&1P '\nMessages:\n  Join: '&2%player%'\n  Quit: '&3%player%'\n  JoinTitle: '&4%player%'\n  JoinSubTitle: '&5%player%'\n");
		type();
		// The join text and the title fill in the name before the & swap, so A&b becomes A§b, but
		// the subtitle swaps first and keeps A&b.
		assertEquals("[A&b] title: §4A§b, subtitle: §5A&b\n§1P §2A§b\n", type("join A&b"));
		assertEquals("§1P §3A§b\n", type("quit A&b"));
	}

	@Test
	void regenConfigResetsTheTextsAndKeepsOtherKeys() throws Exception {
		Files.writeString(config(), "Prefix: '&1P '\nOther: x\nMessages:\n  Join: '&2%player%'\n  Extra: y\n");
		type();
		assertEquals("[Alice] §aDie Config wurde neu erstellt.\n", type("op Alice", "Alice /RegenConfig"));
		assertEquals(JOINED, type("join Alice"));
		String saved = Files.readString(config());
		assertTrue(saved.contains("\nOther: x\n") && saved.contains("\n  Extra: y\n"), saved);
		// Restarting reads the file saved by the first reset, and the console passes the
		// permission check.
		type();
		assertEquals("§aDie Config wurde neu erstellt.\n", type("console /RegenConfig"));
		assertEquals(JOINED, type("join Alice"));
	}

	@Test
	void regenConfigWithoutPermissionIsRefused() throws Exception {
		type();
		assertEquals("[Alice] §cKeine Rechte\n", type("Alice /RegenConfig"));
		assertFalse(Files.exists(config()));
	}
}
