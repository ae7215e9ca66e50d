/*
 * Drives the stub server end to end: console and player lines go in through System.in, all output
 * is captured, and one regular expression checks the whole transcript in order.
 */
package com.selnetix.xpshop;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Test;

public class XpShopTest {
	
	@Test
	public void runsTheShop() throws Exception{
		System.setIn(new ByteArrayInputStream("add diamond 5\n/add stone 2\n/buy stick\nxp 130\n/buy STICK\n/buy diamond\n/buy bread\n/buy options\n".getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out));
		// Returns only after every scripted line is read; the new temp directory holds the
		// plugin's data folder, so no config.yml exists yet.
		Server.main(new String[]{Files.createTempDirectory("plugins").toString()});
		System.setOut(stdout);
		String printed = out.toString();
		assertTrue(printed, printed.matches("(?s).*added DIAMOND.*Player: /add <.*need 100 .*Level 25, inventory \\[ItemStack\\[type=STICK\\], ItemStack\\[type=DIAMOND\\]\\]\nPlayer: /buy <.*DIAMOND=5\nPlayer: STICK=100\n.*"));
	}
}
