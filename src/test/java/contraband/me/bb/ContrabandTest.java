/*
 * Tests the plug-in end to end. Each test feeds command, give and click lines to a ConsoleServer
 * that writes into an in-memory stream. It then checks the printed messages, potion effects and
 * inventory lines. A fresh server gives a newly enabled plug-in and an empty player, because slots
 * and effects carry over between lines.
 */
package contraband.me.bb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.logging.Handler;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.junit.Before;
import org.junit.Test;

import standin.ConsoleServer;

public class ContrabandTest {
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private ConsoleServer server;

	@Before
	public void start() throws Exception {
		server = new ConsoleServer(new PrintStream(printed, true, "UTF-8"));
	}

	/**
	 * Clears earlier output first, so the result holds only what these lines printed. It also
	 * turns the platform line separator into \n, so the expected strings match on any system.
	 */
	private String play(String... lines) throws Exception {
		printed.reset();
		for (String line : lines) {
			server.handle(line);
		}
		return printed.toString("UTF-8").replace(System.lineSeparator(), "\n");
	}

	@Test
	public void logsEnableAndDisable() throws Exception {
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		Handler handler = new StreamHandler(log, new SimpleFormatter());
		// The handler is attached before start(), so the enable message from the new server is
		// caught. It is flushed before reading because StreamHandler buffers its output.
		Logger.getLogger("Minecraft").addHandler(handler);
		start();
		server.stop();
		handler.flush();
		Logger.getLogger("Minecraft").removeHandler(handler);
		assertTrue(log.toString(), log.toString().contains("[DrugLife] has been enabled!") && log.toString().contains("[DrugLife] has been disabled!"));
	}

	@Test
	public void eachItemRightClickedInAirTakesEffectAndGoes() throws Exception {
		String[][] items = { { "SUGAR", "Enjoy That Cocaine...", "SPEED 250 1" },
				{ "BROWN_MUSHROOM", "Enjoy Those Shrooms...", "CONFUSION 300 10" },
				{ "POTION", "Don't drink and drive!", "SATURATION 400 2" },
				{ "WHEAT", "Enjoy That Weed...", "NIGHT_VISION 300 1" },
				{ "SULPHUR", "Enjoy That Brown Brown...", "POISON 250 1" },
				{ "QUARTZ", "Enjoy That Meth...", "BLINDNESS 300 1" },
				{ "PAPER", "I hope that bandage helped!", "REGENERATION 300 2" } };
		for (String[] item : items) {
			// A new server for each item keeps slot 0 free and clears active effects, which the
			// player would otherwise refuse to replace with weaker ones.
			start();
			// Giving two and expecting 0:TYPE x1 afterwards proves that exactly one was used up.
			String output = play("/give " + item[0] + " 2", "RIGHT_CLICK_AIR");
			assertTrue(output, output.contains(item[1] + "\n") && output.contains("potion: " + item[2] + "\n"));
			assertTrue(output, output.contains("inventory: 0:" + item[0] + " x1\n"));
			assertFalse(output, output.contains("GLASS_BOTTLE"));
		}
	}

	@Test
	public void slimeBallForcesEffectsToZeroLength() throws Exception {
		// SUGAR leaves SPEED 250 1 active, and the player refuses a weaker effect unless forced,
		// so SPEED 0 0 is printed only if the plug-in passes force.
		play("/give SUGAR", "RIGHT_CLICK_AIR", "/give SLIME_BALL 2");
		String output = play("RIGHT_CLICK_AIR");
		assertTrue(output, output.contains("You are no longer addicted...\npotion: REGENERATION 0 0\n"));
		assertTrue(output, output.contains("potion: SPEED 0 0\n") && output.endsWith("inventory: 0:SLIME_BALL x1\n"));
	}

	@Test
	public void clickOnBlockLeftClickOrEmptyHandDoesNothing() throws Exception {
		// Slot 1 is empty, so the hand holds AIR and nothing at all is printed.
		assertEquals("", play("/give SUGAR", "RIGHT_CLICK_BLOCK", "LEFT_CLICK_AIR", "slot 1", "RIGHT_CLICK_AIR"));
	}

	@Test
	public void druglifeSendsVersionToPlayerOrConsole() throws Exception {
		String[] lines = play("/druglife").split("\n");
		assertEquals(2, lines.length);
		assertTrue(lines[0].endsWith("DrugLife Plugin v1.5 by PluginAuthor"));
		assertTrue(lines[1].endsWith("Make sure the version is up to date! http://updates.example/plugin "));
		// \S+ takes the colour codes that come ahead of the text.
		assertTrue(play("console druglife").matches("console: \\S+DrugLife Plugin v1.5 by PluginAuthor\nconsole: .+\n"));
	}

	@Test
	public void drugsGivesFiveItemsOnlyToPlayerWithPermission() throws Exception {
		// Without /op, hasPermission is false, and the expected reply is the usage line the server
		// sends when onCommand returns false.
		assertEquals("message: /drugs\n", play("/drugs", "RIGHT_CLICK_AIR"));
		assertEquals("console: /drugs\n", play("console drugs"));
		// The check that /drugs is absent shows no usage line was sent, so onCommand accepted the
		// command once the player was op.
		String output = play("/op", "/drugs", "RIGHT_CLICK_AIR");
		assertTrue(output, output.contains(" Drugs Received...\n") && !output.contains("/drugs"));
		assertTrue(output, output.endsWith("inventory: 1:WHEAT x1, 2:BROWN_MUSHROOM x1, 3:SUGAR x1, 4:POTION x1\n"));
	}
}
