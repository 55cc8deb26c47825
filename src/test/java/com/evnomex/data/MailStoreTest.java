/*
 * Adds 55 mails to a MailStore, saves it to a file and reloads it, then checks that only the
 * newest 50 remain, oldest first.
 */
package com.evnomex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evnomex.protocol.ChatLine;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

public class MailStoreTest {
	@Test
	public void mailsKeptOnTheDeviceAreTheFiftyNewest() throws Exception {
		MailStore store = new MailStore();
		for (int i = 1; i <= 55; i++) {
			store.addMail(ChatLine.newBuilder().setAccountId(i).setNickname("sender " + i).setRemark("mail " + i).build());
		}
		// The mails folder is never created here, so the save has to succeed even though its
		// parent directory is missing.
		File file = new File(Files.createTempDirectory("mail").toFile(), "mails/1.dat");
		assertTrue(store.saveToFile(file.getPath()));

		MailStore loaded = new MailStore();
		assertTrue(loaded.load(file.getPath()));
		assertEquals(50, loaded.getCount());
		// 55 − 50 = 5 mails are dropped, so index 0 holds account 6 and index 49 holds mail 55.
		assertEquals(6, loaded.getMail(0).getAccountId());
		assertEquals("mail 55", loaded.getMail(49).getRemark());
	}
}
